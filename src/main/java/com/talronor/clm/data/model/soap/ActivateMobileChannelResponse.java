/*
 * Parses the reply to ActivateMobileChannel: after the base Response handles the raw reply, it
 * reads the session and account ids from the nested response element and scans that element's
 * properties for identifier tags.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ActivateMobileChannelResponse extends Response {

    public final static String IDENTIFIER = "identifier";

    private String sessionId;
    private String accountId;
    private Tag identifier;

    public ActivateMobileChannelResponse(SoapObject res) {
        super(res);
        SoapObject response = (SoapObject) res.getProperty("response");
        // When the reply has no response element, all three fields stay null.
        if (response != null) {
            this.sessionId = response.getPropertySafelyAsString("sessionId");
            this.accountId = response.getPropertySafelyAsString("accountId");
            // Walks the properties by index because several entries can share the identifier name;
            // each default tag overwrites the previous one, so with defaults at positions 1 and 3
            // the tag at 3 is kept, and identifier stays null when none is default.
            for (int i = 0; i < response.getPropertyCount(); i++) {
                PropertyInfo propertyInfo = new PropertyInfo();
                response.getPropertyInfo(i, propertyInfo);

                if (propertyInfo.name.equals(IDENTIFIER)) {
                    Tag tag = new Tag((SoapObject) response.getProperty(i));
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
