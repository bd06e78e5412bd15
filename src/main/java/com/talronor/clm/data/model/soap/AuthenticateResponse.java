/*
 * Parses the Authenticate reply: after the base Response processes it, the session and account ids
 * are read from the nested response element, and both stay null when that element is absent.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class AuthenticateResponse extends Response {

    private String sessionId;
	private String accountId;

    public AuthenticateResponse(SoapObject res) {
    	super(res);
        SoapObject response = (SoapObject) res.getProperty("response");
    	if (response != null) {
        	this.sessionId = response.getPropertySafelyAsString("sessionId");
        	this.accountId = response.getPropertySafelyAsString("accountId");
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAccountId() {
        return accountId;
    }

}
