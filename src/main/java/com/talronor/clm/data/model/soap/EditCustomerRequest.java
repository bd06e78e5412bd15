/*
 * Builds the EditCustomer SOAP call with the mobile context at the top level. The customer,
 * serialised through toSoapObject, is nested inside a data element.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class EditCustomerRequest extends SoapObject {
    MobileContext context;
    SoapObject data = new SoapObject();

    public EditCustomerRequest(MobileContext context, Customer customer) {
        super("http://talronor.com/clm/cmi", "EditCustomer");
        this.context = context;
        addProperty("context", this.context);
        data.addProperty("customer", customer.toSoapObject());
        addProperty("data", data);
    }
}
