/*
 * Builds the SOAP addIdentifier call, with the mobile context at top level and the identifier
 * details in a nested data object.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class AddIdentifierRequest extends SoapObject {

    SoapObject data = new SoapObject();

    public AddIdentifierRequest(MobileContext context, String policy, String identifier) {
        super("http://talronor.com/clm/cmi", "addIdentifier");
        this.addProperty("context", context);
        // Mind the mapping: the identifier argument becomes idn and the policy argument becomes
        // idnSecurityCode.
        data.addProperty("idn", identifier);
        data.addProperty("idnSecurityCode", policy);
        this.addProperty("data", data);
    }
}
