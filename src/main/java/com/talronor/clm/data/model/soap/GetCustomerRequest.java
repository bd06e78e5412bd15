/*
 * Builds the GetCustomer SOAP call with the mobile context and a data element holding the login
 * code and a lastUpdate value.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class GetCustomerRequest extends SoapObject {
    MobileContext context;
    SoapObject data = new SoapObject();

    public GetCustomerRequest(MobileContext context, String code, String lastUpdate) {
        super("http://talronor.com/clm/cmi", "GetCustomer");
        this.context = context;
        addProperty("context", this.context);
        data.addProperty("login", code);
        data.addProperty("lastUpdate", lastUpdate);
        addProperty("data", data);
    }
}
