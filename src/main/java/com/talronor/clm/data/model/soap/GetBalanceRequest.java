/*
 * Builds the GetBalanceIn SOAP call, whose only argument is the mobile context, which is also kept
 * in a field.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class GetBalanceRequest extends SoapObject {

    MobileContext context;

    public GetBalanceRequest(MobileContext context) {
        super("http://talronor.com/clm/cmi", "GetBalanceIn");
        this.context = context;
        addProperty("context", this.context);
    }

}
