/*
 * Builds the GetDigitalStamp SOAP call in the service namespace, carrying the mobile context and
 * the requested stamp code.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class DigitalStampRequest extends SoapObject {
    public DigitalStampRequest(MobileContext mobileContext, String id) {
        super("http://talronor.com/clm/cmi", "GetDigitalStamp");
        addProperty("context", mobileContext);
        addProperty("code", id);
    }
}
