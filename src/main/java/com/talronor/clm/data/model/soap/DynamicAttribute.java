/*
 * Holds a code and value pair on top of the inherited audit fields. The pair is filled from a SOAP
 * object, a database cursor or direct arguments, and written back as ContentValues for storage.
 * The value can be resolved for a context through MultiLangString, and toDynamicAttribute maps the
 * code to the model's name.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import org.ksoap2.serialization.SoapObject;

public class DynamicAttribute extends Audits {
    public String code;
    public String value;

    public static final String
        CODE = "code",
        VALUE = "value";

    public DynamicAttribute(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public DynamicAttribute(SoapObject soapObject) {
        super(soapObject);
        this.code = soapObject.getPropertySafelyAsString(CODE);
        this.value = soapObject.getPropertySafelyAsString(VALUE);
    }

    public DynamicAttribute(Cursor cursor) {
        super(cursor);
        // The cursor must include the code and value columns, since each is looked up by name.
        this.code = cursor.getString(cursor.getColumnIndex(CODE));
        this.value = cursor.getString(cursor.getColumnIndex(VALUE));
    }

    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        // Parent audit columns go in first, so the code and value keys added after them win on any
        // clash.
        values.putAll(super.getContentValues());
        values.put(CODE, code);
        values.put(VALUE, value);
        return values;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Wraps the stored value in MultiLangString and picks the text for the given context.
     */
    public String getValueMultiLang(Context context) {
        return new MultiLangString(getValue()).getValue(context);
    }

    public com.talronor.clm.data.model.DynamicAttribute toDynamicAttribute() {
        return com.talronor.clm.data.model.DynamicAttribute.builder()
                .name(code).value(value).build();
    }
}
