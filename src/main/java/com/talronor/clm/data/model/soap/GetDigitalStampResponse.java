/*
 * Extracts the digitalStamp element from a GetDigitalStamp reply, parses it through DigitalStamps
 * and keeps only the resulting DigitalStampsRealm model.
 */
package com.talronor.clm.data.model.soap;

import com.talronor.clm.data.model.DigitalStampsRealm;

import org.ksoap2.serialization.SoapObject;

public class GetDigitalStampResponse {
    private DigitalStampsRealm digitalStamps;
    public static final String DIGITAL_STAMP = "digitalStamp";

    public GetDigitalStampResponse(SoapObject soapObject) {

        SoapObject response = (SoapObject) soapObject.getPropertySafely("response");

        // The reply must contain a response element with a digitalStamp child; without them the
        // cast or the DigitalStamps constructor throws.
        SoapObject digitalStamp = (SoapObject) response.getProperty(DIGITAL_STAMP);
        DigitalStamps digitalStamps = new DigitalStamps(digitalStamp);
        this.digitalStamps = digitalStamps.toDigitalStampRealm();
    }

    public DigitalStampsRealm getDigitalStamps() {
        return digitalStamps;
    }

    public void setDigitalStamps(DigitalStampsRealm digitalStamps) {
        this.digitalStamps = digitalStamps;
    }
}
