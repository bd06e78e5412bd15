/*
 * Dynamic attribute tied to a customer: it adds a customerId column to the row that the base
 * DynamicAttribute reads and writes. Construction from SOAP or from a name and value leaves
 * customerId at 0 until setCustomerId is called, whereas the cursor constructor reads it from the
 * row.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;
import android.database.Cursor;

import org.ksoap2.serialization.SoapObject;

public class CLMCustomerDynamicAttribute extends DynamicAttribute {
    public static final String CUSTOMER_ID = "customerId";

    public CLMCustomerDynamicAttribute(SoapObject soapObject) {
        super(soapObject);
    }

    public CLMCustomerDynamicAttribute(String name, String value) {
        super(name, value);
    }

    public CLMCustomerDynamicAttribute(Cursor cursor) {
        super(cursor);
        customerId = cursor.getLong(cursor.getColumnIndex(CUSTOMER_ID));
    }

    /**
     * Adds to the base columns instead of replacing them, so the customer link is saved together
     * with the attribute's own fields.
     */
    @Override
    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.putAll(super.getContentValues());
        contentValues.put(CUSTOMER_ID, customerId);
        return contentValues;
    }

    private long customerId;


    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }
}
