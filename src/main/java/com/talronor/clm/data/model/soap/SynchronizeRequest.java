/*
 * Builds the Synchronize SOAP call: the MobileContext goes in as the context property, and the
 * lastUpdate and initUpdate texts go inside a nested data object.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class SynchronizeRequest extends SoapObject {
    MobileContext context;
    SoapObject data = new SoapObject();

    public SynchronizeRequest(MobileContext context, String lastUpdate, String initUpdate) {
        super("http://vendor.example/clm/cmi", "Synchronize");
        this.context = context;
        addProperty("context", context);
        data.addProperty("lastUpdate", lastUpdate);
        data.addProperty("initUpdate", initUpdate);
        addProperty("data", data);
    }

}
