/*
 * Holds the context that every request here embeds under "context": language, session, device id,
 * a fixed client type and an optional reCAPTCHA token, all written as SOAP properties in the
 * constructor.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class MobileContext extends SoapObject {

    String langCode;
    String sessionId;
    String clientCode;


    public MobileContext(String language, String sessionID, String imei, String recaptchaToken) {
        super();
        this.langCode = language;
        this.sessionId = sessionID;
        addProperty("langCode", this.langCode);
        addProperty("sessionId", this.sessionId);
        // A null device id is sent as "-1" so the property is always present, while a null token
        // leaves its property out.
        if (imei == null) {
            addProperty("imei", "-1");
        } else {
            addProperty("imei", imei);
        }
        addProperty("clientCode", "ANDROID");
        if (recaptchaToken != null) {
            addProperty("recaptchaToken", recaptchaToken);
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
