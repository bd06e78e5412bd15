/*
 * Builds the SOAP LocalizeOffers request from the caller's context and a geographic point, which
 * is wrapped as a default address inside the data element.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class LocalizeOffersRequest extends SoapObject {

    SoapObject data = new SoapObject();

    MobileContext context;

    public LocalizeOffersRequest(MobileContext context, double latitude, double longitude) {
        super("http://vendor.example/clm/cmi", "LocalizeOffers");
        this.context = context;
        addProperty("context", context);
        SoapObject address = new SoapObject();
        // The default flag and both coordinates go out as strings, e.g. a latitude of 52.5 becomes
        // "52.5" through String.valueOf.
        address.addProperty(ClmAddress.IS_DEFAULT, "true");
        address.addProperty(ClmAddress.LATITUDE, String.valueOf(latitude));
        address.addProperty(ClmAddress.LONGITUDE, String.valueOf(longitude));
        data.addProperty("address", address);
        addProperty("data", data);
    }
}
