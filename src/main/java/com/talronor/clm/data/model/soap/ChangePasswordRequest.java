/*
 * Builds the ChangePassword SOAP request from the caller's MobileContext and a nested data element
 * holding the login, the current password and the new one.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class ChangePasswordRequest extends SoapObject {
	
	/**
	 * Each request builds its own child element, so the credentials sit under "data".
	 */
	SoapObject data = new SoapObject();

	public ChangePasswordRequest(MobileContext context, String login, String password, String newPassword) {
		super("http://loyalty.example/clm/cmi", "ChangePassword");
		addProperty("context", context);
		data.addProperty("login", login);
		data.addProperty("password", password);
		data.addProperty("newPassword", newPassword);
		addProperty("data", data);
	}

}
