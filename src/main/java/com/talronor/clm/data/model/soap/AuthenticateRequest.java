/*
 * Builds the SOAP Authenticate call, adding the mobile context and a prebuilt AuthenticateData
 * object as the data element.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class AuthenticateRequest extends SoapObject {
    AuthenticateData data;
        
    public AuthenticateRequest(MobileContext context, AuthenticateData data) {
        super("http://talronor.com/clm/cmi", "Authenticate");
        this.data = data;
        this.addProperty("context", context);
        this.addProperty("data",data);
    }
}
