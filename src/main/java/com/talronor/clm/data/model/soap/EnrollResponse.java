/*
 * Reads an enrolment reply: the session and account ids from the response element, and one
 * identifier tag chosen among possibly several identifier children. All three fields stay null
 * when the response element is missing.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class EnrollResponse extends Response {
    public static final String IDENTIFIER = "identifier";
    private String sessionId;
    private String accountId;
    private Tag identifier;

    public EnrollResponse(SoapObject soapObject) {
        super(soapObject);
        SoapObject resp = (SoapObject) soapObject.getProperty("response");
        if (resp != null) {
            this.sessionId = resp.getPropertySafelyAsString("sessionId");
            this.accountId = resp.getPropertySafelyAsString("accountId");

            // Scans every child by name because identifier can repeat. Only a tag whose isDefault
            // is true is kept; if several are default the last one wins, and identifier stays null
            // when none is.
            for (int i = 0; i < resp.getPropertyCount(); i++) {
                PropertyInfo pi = new PropertyInfo();
                resp.getPropertyInfo(i, pi);
                String propertyName = pi.name;

                if (propertyName.equals("identifier")) {
                    SoapObject identifierObj = (SoapObject) resp.getProperty(i);
                    Tag tag = new Tag(identifierObj);
                    if (tag.isDefault()) {
                        identifier = tag;
                    }
                }
            }
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAccountId() {
        return accountId;
    }

    public Tag getIdentifier() {
        return identifier;
    }
}
