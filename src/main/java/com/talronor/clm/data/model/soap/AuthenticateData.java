/*
 * Holds the login and password as properties of an unnamed SOAP object, which AuthenticateRequest
 * nests as its data element.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class AuthenticateData extends SoapObject {
    
	String login, password;
	
	public AuthenticateData(String login, String password) {
		super();
		this.login = login;
		this.password = password;
        this.addProperty("login", login);
        this.addProperty("password", password);
	}
	
}
