/*
 * Base for records that carry three audit strings, which can be loaded from a SOAP object or a
 * database cursor and written back as ContentValues; the same constants name both the SOAP
 * properties and the table columns.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;
import android.database.Cursor;

import org.ksoap2.serialization.SoapObject;

public abstract class Audits {

	private String auditCD;
	private String auditMD;
	private String auditRD;

	public final static String AUDIT_CD = "auditCD";
	public final static String AUDIT_MD = "auditMD";
	public final static String AUDIT_RD = "auditRD";

	Audits() {
	}

	Audits(SoapObject soapObject) {
		auditCD = soapObject.getPropertySafelyAsString(AUDIT_CD);
		auditMD = soapObject.getPropertySafelyAsString(AUDIT_MD);
		auditRD = soapObject.getPropertySafelyAsString(AUDIT_RD);
	}

	/**
	 * The cursor must contain all three columns, because getColumnIndex returns -1 for a missing
	 * one and that is not a valid index to read.
	 */
	public Audits(Cursor cursor) {
		auditCD = cursor.getString(cursor.getColumnIndex(AUDIT_CD));
		auditMD = cursor.getString(cursor.getColumnIndex(AUDIT_MD));
		auditRD = cursor.getString(cursor.getColumnIndex(AUDIT_RD));
	}

	/**
	 * Null and empty audits are both stored as SQL NULL, so an empty string taken from SOAP is
	 * read back from the database as null.
	 */
	public ContentValues getContentValues() {
		ContentValues contentValues = new ContentValues();
		if (auditCD == null || auditCD.length() == 0)
			contentValues.putNull(AUDIT_CD);
		else
			contentValues.put(AUDIT_CD, auditCD);
		if (auditMD == null || auditMD.length() == 0)
			contentValues.putNull(AUDIT_MD);
		else
			contentValues.put(AUDIT_MD, auditMD);

		if (auditRD == null || auditRD.length() == 0)
			contentValues.putNull(AUDIT_RD);
		else
			contentValues.put(AUDIT_RD, auditRD);
		return contentValues;
	}

	public String getAuditCD() {
		return auditCD;
	}

	public String getAuditMD() {
		return auditMD;
	}

	public String getAuditRD() {
		return auditRD;
	}
}
