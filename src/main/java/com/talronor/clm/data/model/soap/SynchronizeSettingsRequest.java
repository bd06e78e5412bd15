/*
 * Builds the SynchronizeSettings SOAP call with the same layout as the Synchronize request: a
 * context property, then a nested data object holding lastUpdate and initUpdate.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class SynchronizeSettingsRequest extends SoapObject {
    MobileContext context;
    SoapObject data = new SoapObject();

    public SynchronizeSettingsRequest(MobileContext context, String lastUpdate, String initUpdate) {
        super("http://vendor.example/clm/cmi", "SynchronizeSettings");
        this.context = context;
        addProperty("context", context);
        data.addProperty("lastUpdate", lastUpdate);
        data.addProperty("initUpdate", initUpdate);
        addProperty("data", data);
    }

}
