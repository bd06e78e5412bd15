/*
 * Balance entry that can come from a SOAP object or a database row, be written back as
 * ContentValues, and be converted to the app-level Balance model through its builder.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;
import android.database.Cursor;

import org.ksoap2.serialization.SoapObject;

public class Balance {

	/**
	 * SOAP-built instances keep -1 here, and getContentValues writes that value unless
	 * same-package code assigns the field first.
	 */
	long customerId = -1; // set only when getting from DB
	public String type;
	public double value;
	public boolean isDefault;

	/**
	 * Database row id; it stays 0 for SOAP-built instances, and toBalance passes it through
	 * unchanged.
	 */
	private int _id;

	public Balance(Cursor cursor) {
		_id = cursor.getInt(cursor.getColumnIndex("_id"));
		type = cursor.getString(cursor.getColumnIndex(TYPE));
		value = cursor.getDouble(cursor.getColumnIndex(VALUE));
		// Booleans are stored as integers, so only 1 reads back as true.
		isDefault = cursor.getInt(cursor.getColumnIndex(IS_DEFAULT)) == 1;
		customerId = cursor.getLong(cursor.getColumnIndex(CUSTOMER_ID));
	}

	public Balance(SoapObject soapObject) {
		type = soapObject.getPropertySafelyAsString(TYPE);
		// The value property must be a numeric string, because Double.valueOf throws
		// NumberFormatException otherwise.
		value = Double.valueOf(soapObject.getPropertySafelyAsString(VALUE));
		// parseBoolean yields true only for "true" in any letter case, so "1" or "yes" give false.
		isDefault = Boolean.parseBoolean(soapObject.getPropertySafelyAsString(IS_DEFAULT));
	}

	public ContentValues getContentValues() {
		ContentValues contentValues = new ContentValues();
		contentValues.put(TYPE, type);
		contentValues.put(VALUE, value);
		contentValues.put(IS_DEFAULT, isDefault);
		contentValues.put(CUSTOMER_ID, customerId);
		return contentValues;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getId() {
		return _id;
	}

	public com.talronor.clm.data.model.Balance toBalance() {
		return com.talronor.clm.data.model.Balance.builder()
			.isDefault(isDefault)
			.value(value)
			.type(type)
			.id(_id)
			.build();
	}

	/**
	 * Single-letter codes that the type field may hold; nothing in this class checks type against
	 * them.
	 */
	public interface BalanceType {
		public static final String FUEL_QUANTITY = "Q";
		public static final String FUEL_DISCOUNT = "F";
		public static final String SHOP_DISCOUNT = "S";
		public static final String MANUAL_CORRECTION = "M";
		public static final String ISSUANCE = "I";
		public static final String REDEMPTION = "R";
	}

	public static final String CUSTOMER_ID = "customerId";
	public static final String TYPE = "type";
	public static final String VALUE = "value";
	public static final String IS_DEFAULT = "isDefault";
}
