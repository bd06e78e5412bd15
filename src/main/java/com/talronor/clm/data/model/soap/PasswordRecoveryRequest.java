/*
 * Builds the SOAP PasswordRecovery request, sending the context, token, login and email as
 * top-level properties rather than inside a data element.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class PasswordRecoveryRequest extends SoapObject {
    SoapObject data = new SoapObject();

    public PasswordRecoveryRequest(MobileContext context, String token, String login, String email) {
        super("http://vendor.example/clm/cmi", "PasswordRecovery");
        addProperty("context", context);
        addProperty("token", token);
        addProperty("login", login);
        addProperty("email", email);
    }
}
