/*
 * Shared fields for coded records (code, localized name and description, a date range and a
 * display order) layered on the audit strings, loaded from SOAP or a cursor and saved as
 * ContentValues. Name and description move through their raw string form, so the database keeps
 * the same raw text that SOAP supplied. The two loading paths differ: from SOAP a missing name or
 * description stays null, while from a cursor both wrappers are always created.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;
import android.database.Cursor;

import org.ksoap2.serialization.SoapObject;

public class BaseInfo extends Audits {

    private String code;
    private MultiLangString name;
    private MultiLangString description;
    private String startDate;
    private String endDate;
    /**
     * Display position; it stays 0 when SOAP omits it and is stored in the itemOrder column.
     */
    protected int order;

    public static final String CODE = "code";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String START_DATE = "startDate";
    public static final String END_DATE = "endDate";
    /**
     * This column name differs from the SOAP property "order" that the SOAP constructor reads.
     */
    public static final String ORDER = "itemOrder";

    public BaseInfo() {
        super();
    }

    BaseInfo(SoapObject soapObject) {
        super(soapObject);
        // Read with the non-safe accessor, so the SOAP object has to carry a code.
        code = soapObject.getPropertyAsString(CODE);
        if (soapObject.hasProperty(NAME)) {
            // The primitive property text becomes the raw value of the MultiLangString wrapper.
            name = new MultiLangString(soapObject.getPrimitivePropertySafelyAsString(NAME));
        }

        if (soapObject.hasProperty(DESCRIPTION)) {
            description = new MultiLangString(soapObject.getPrimitivePropertySafelyAsString(DESCRIPTION));
        }
        startDate = soapObject.getPropertySafelyAsString(START_DATE);
        endDate = soapObject.getPropertySafelyAsString(END_DATE);
        // SOAP names this property order, not itemOrder; Integer.parseInt throws
        // NumberFormatException for a non-integer value such as "1.5".
        if (soapObject.hasProperty("order")) {
            order = Integer.parseInt(soapObject.getPropertyAsString("order"));
        }
    }

    public BaseInfo(Cursor cursor) {
        super(cursor);
        code = cursor.getString(cursor.getColumnIndex(CODE));
        // The wrappers are always created, so a NULL column gives a non-null MultiLangString that
        // holds a null raw value.
        name = new MultiLangString();
        name.setRawValue(cursor.getString(cursor.getColumnIndex(NAME)));
        description = new MultiLangString();
        description.setRawValue(cursor.getString(cursor.getColumnIndex(DESCRIPTION)));
        startDate = cursor.getString(cursor.getColumnIndex(START_DATE));
        endDate = cursor.getString(cursor.getColumnIndex(END_DATE));
        order = cursor.getInt(cursor.getColumnIndex(ORDER));
    }

    /**
     * Builds a fresh map, copies the audit columns first and then adds its own; null wrappers and
     * null or empty dates become SQL NULL, while order is always written, for example 0 when SOAP
     * left it out.
     */
    @Override
    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.putAll(super.getContentValues());
        contentValues.put(CODE, getCode());
        if (name != null) {
            contentValues.put(NAME, name.getRawValue());
        } else {
            contentValues.putNull(NAME);
        }

        if (description != null) {
            contentValues.put(DESCRIPTION, description.getRawValue());
        } else {
            contentValues.putNull(DESCRIPTION);
        }
        if (getStartDate() == null || getStartDate().length() == 0)
            contentValues.putNull(START_DATE);
        else
            contentValues.put(START_DATE, getStartDate());
        if (getEndDate() == null || getEndDate().length() == 0)
            contentValues.putNull(END_DATE);
        else
            contentValues.put(END_DATE, getEndDate());
        contentValues.put(ORDER, order);
        return contentValues;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public MultiLangString getName() {
        return name;
    }

    public void setName(MultiLangString name) {
        this.name = name;
    }

    public MultiLangString getDescription() {
        return description;
    }

    public void setDescription(MultiLangString description) {
        this.description = description;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

}
