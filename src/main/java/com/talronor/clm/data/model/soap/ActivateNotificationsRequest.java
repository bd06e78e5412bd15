/*
 * Builds the SOAP ActivateNotifications call; unlike the other requests, it puts the registration
 * id directly beside the mobile context instead of inside a nested data object.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class ActivateNotificationsRequest extends SoapObject {
    SoapObject data = new SoapObject();
    MobileContext context;

    public ActivateNotificationsRequest(MobileContext context, String registerId) {
        super("http://talronor.com/clm/cmi", "ActivateNotifications");
        this.context = context;
        this.addProperty("context", this.context);
        this.addProperty("registerId", registerId);
    }
}
