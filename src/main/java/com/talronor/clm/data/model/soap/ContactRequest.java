/*
 * Builds the Contact SOAP request from the caller's context and the free-text notes, which are
 * wrapped in a nested data element.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class ContactRequest extends SoapObject {

	SoapObject data = new SoapObject();

	public ContactRequest(MobileContext context, String notes) {
		super("http://loyalty.example/clm/cmi", "Contact");
		addProperty("context", context);
		data.addProperty("notes", notes);
		addProperty("data", data);
	}

}
