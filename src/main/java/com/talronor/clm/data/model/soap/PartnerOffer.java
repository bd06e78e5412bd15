/*
 * Links an offer to a partner and a point of sale by their codes; an instance is built from a SOAP
 * element or a database cursor and turned back into ContentValues, with the same three names used
 * for SOAP properties and columns.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;
import android.database.Cursor;

import org.ksoap2.serialization.SoapObject;

public class PartnerOffer {

    public static final String OFFER_CODE = "offerCode";
    public static final String PARTNER_CODE = "partnerCode";
    public static final String POS_CODE = "posCode";

    private String offerCode;
    private String partnerCode;
    private String posCode;


    public PartnerOffer(SoapObject so) {
        offerCode = so.getPropertySafelyAsString(OFFER_CODE);
        partnerCode = so.getPropertySafelyAsString(PARTNER_CODE);
        posCode = so.getPropertySafelyAsString(POS_CODE);
    }

    /**
     * The cursor must hold all three columns, and each value is read as a string.
     */
    public PartnerOffer(Cursor cursor) {
        offerCode = cursor.getString(cursor.getColumnIndex(OFFER_CODE));
        partnerCode = cursor.getString(cursor.getColumnIndex(PARTNER_CODE));
        posCode = cursor.getString(cursor.getColumnIndex(POS_CODE));
    }

    /**
     * Only the three codes are written, with no audit columns.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put(OFFER_CODE, offerCode);
        values.put(PARTNER_CODE, partnerCode);
        values.put(POS_CODE, posCode);
        return values;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public String getPosCode() {
        return posCode;
    }
}
