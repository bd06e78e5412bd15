package com.talronor.clm.data.model.soap;

import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * This class represents object which has to be sent to WebService to process codes.
 */

public class ProcessCodesRequest extends SoapObject {

    SoapObject data = new SoapObject();
    MobileContext context;

    /**
     * Each code is added as its own repeated "code" element under "data". An empty list sends an
     * empty data element.
     */
    public ProcessCodesRequest(MobileContext context, List<String> codes) {
        super("http://talronor.com/clm/cmi", "ProcessCodes");
        this.context = context;
        this.addProperty("context", context);
        for(String code:codes){
            data.addProperty("code", code);
        }
        addProperty("data", data);
    }
}
