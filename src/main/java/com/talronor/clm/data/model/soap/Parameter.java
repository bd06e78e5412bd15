/*
 * Represents a code/value setting that can be read from a SOAP element or a database cursor and
 * written back as a row, with audit columns handled by the Audits base class.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;
import android.database.Cursor;

import org.ksoap2.serialization.SoapObject;

public class Parameter extends Audits {

    /**
     * These names serve both as SOAP property names and as column names, so renaming one changes
     * both formats.
     */
    public static String CODE = "code";
    public static String VALUE = "value";

    private String code;
    private String value;

    public Parameter(SoapObject so) {
        super(so);
        code = so.getPropertySafelyAsString(CODE);
        value = so.getPropertySafelyAsString(VALUE);
    }


    public Parameter(Cursor cursor) {
        super(cursor);
        code = cursor.getString(cursor.getColumnIndex(CODE));
        value = cursor.getString(cursor.getColumnIndex(VALUE));
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.putAll(super.getContentValues());
        values.put(CODE, code);
        values.put(VALUE, value);
        return values;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
