/*
 * Builds the Enroll SOAP call carrying the mobile context, plus a data element holding the
 * serialised customer and the chosen password.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class EnrollRequest extends SoapObject {
    SoapObject data = new SoapObject();

    public EnrollRequest(MobileContext context, Customer customer, String password) {
        super("http://talronor.com/clm/cmi", "Enroll");
        addProperty("context", context);
        data.addProperty("customer", customer.toSoapObject());
        data.addProperty("password", password);
        addProperty("data", data);
    }

}
