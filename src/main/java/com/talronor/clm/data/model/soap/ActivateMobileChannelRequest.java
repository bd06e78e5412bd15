/*
 * Builds the SOAP ActivateMobileChannel call, with the mobile context at top level and the login
 * and password inside a nested data object.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class ActivateMobileChannelRequest extends SoapObject {

	SoapObject data = new SoapObject();

	public ActivateMobileChannelRequest(MobileContext context, String login, String password) {
		super("http://talronor.com/clm/cmi", "ActivateMobileChannel");
		addProperty("context", context);
		data.addProperty("login", login);
		data.addProperty("password", password);
		addProperty("data", data);
	}

}
