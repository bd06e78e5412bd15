package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class GetTransactionsRequest extends SoapObject {

    SoapObject data = new SoapObject();

    MobileContext context;

    public GetTransactionsRequest(MobileContext mobileContext, String repFromDate, String repToDate) {
        super("http://vendor.example/clm/cmi", "GetTransaction");
        this.context = mobileContext;
        addProperty("context", mobileContext);
        // repFromDate is sent under "from" and repToDate under "to", both nested inside the data
        // object.
        data.addProperty("from", repFromDate);
        data.addProperty("to", repToDate);
        addProperty("data", data);
    }
}
