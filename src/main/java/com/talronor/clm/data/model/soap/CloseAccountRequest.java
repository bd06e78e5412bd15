/*
 * Builds the RequestTerminationOfParticipation SOAP request from the caller's context and a fixed
 * reason string, so callers pass no reason.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class CloseAccountRequest extends SoapObject {

	public CloseAccountRequest(MobileContext context) {
		super("http://loyalty.example/clm/cmi", "RequestTerminationOfParticipation");
		addProperty("context", context);
		addProperty("reason", "nimborum in");
	}

}
