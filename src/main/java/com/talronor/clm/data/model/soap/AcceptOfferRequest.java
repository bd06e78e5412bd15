/*
 * Builds the SOAP AcceptOffer call: the mobile context is a top-level property and the offer code
 * sits inside a separate nested data object.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class AcceptOfferRequest extends SoapObject {
    
	SoapObject data = new SoapObject();
	MobileContext context;
        
    public AcceptOfferRequest(MobileContext context, String code) {
        super("http://talronor.com/clm/cmi", "AcceptOffer");
        this.context = context;
        this.addProperty("context", context);
        data.addProperty("code", code);
        this.addProperty("data", data);
    }
}
