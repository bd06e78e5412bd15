/*
 * Parses a LocalizeOffers SOAP reply into PartnerOffer objects, one for each child of the
 * "response" element named "partnerOffer", kept in the order they appear.
 */
package com.talronor.clm.data.model.soap;

import java.util.LinkedList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class LocalizeOffersResponse extends Response {

    public static final String PARTNER_OFFER = "partnerOffer";

    private List<PartnerOffer> partnerOffers = new LinkedList<>();

    public LocalizeOffersResponse(SoapObject so) {
        super(so);

        // Without a response element the list stays empty, and since the field is never
        // reassigned, getPartnerOffers never returns null.
        SoapObject result = (SoapObject) so.getPropertySafely("response");
        if (result != null) {
            for (int i = 0; i < result.getPropertyCount(); i++) {
                PropertyInfo pi = new PropertyInfo();
                result.getPropertyInfo(i, pi);

                if (pi.name.equals(PARTNER_OFFER)) {
                    partnerOffers.add(new PartnerOffer((SoapObject) result.getProperty(i)));
                }

            }
        }
    }

    public List<PartnerOffer> getPartnerOffers() {
        return partnerOffers;
    }
}
