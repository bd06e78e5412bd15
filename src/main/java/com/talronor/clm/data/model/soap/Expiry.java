/*
 * Holds a points expiry entry, a date string and a point count. It is read from a SOAP object or a
 * cursor and written to ContentValues under the same keys.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;
import android.database.Cursor;

import org.ksoap2.serialization.SoapObject;

public class Expiry {
    public String date;
    public int points;

    public static final String  DATE = "date",
                                POINTS = "points";

    public Expiry(SoapObject soap) {
        this.date = soap.getPropertySafelyAsString(DATE);
        // parseInt throws NumberFormatException when the points element is not an integer, so the
        // constructor fails instead of defaulting to 0.
        this.points = Integer.parseInt(soap.getPropertySafelyAsString(POINTS));
    }

    public Expiry(Cursor cursor) {
        this.date = cursor.getString(cursor.getColumnIndex(DATE));
        this.points = cursor.getInt(cursor.getColumnIndex(POINTS));
    }

    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put(DATE, date);
        values.put(POINTS, points);
        return values;
    }
}
