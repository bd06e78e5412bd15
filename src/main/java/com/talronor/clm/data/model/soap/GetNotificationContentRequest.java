/*
 * Builds the GetNotificationContent SOAP call. The context, notification idn, token, type and code
 * are all added directly at the top level rather than inside a data element as in the other
 * requests.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class GetNotificationContentRequest extends SoapObject {

    MobileContext context;
    SoapObject data = new SoapObject();

    public GetNotificationContentRequest(MobileContext context, Long idn,
                                         String token, String type,
                                         String code) {
        super("http://talronor.com/clm/cmi", "GetNotificationContent");

        addProperty("context", context);
        addProperty("idn", idn);
        addProperty("token", token);
        addProperty("type", type);
        addProperty("code", code);
    }

}
