/*
 * Builds the UpdateFirebaseToken SOAP call, sending the push token with the platform fixed to
 * ANDROID and the push permission always given as 1.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class FirebaseRequest extends SoapObject {
    public FirebaseRequest(MobileContext context, String token) {
        super("http://talronor.com/clm/cmi", "UpdateFirebaseToken");
        addProperty("context", context);
        addProperty("platform", "ANDROID");
        addProperty("token", token);
        addProperty("permissionPush", 1);
    }
}
