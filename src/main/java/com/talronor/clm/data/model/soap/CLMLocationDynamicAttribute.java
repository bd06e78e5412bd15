/*
 * Extends the shared dynamic-attribute model with the id of the location that owns it, so one
 * attribute can be read from a SOAP element or a database row and written back as ContentValues.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;
import android.database.Cursor;

import org.ksoap2.serialization.SoapObject;

public class CLMLocationDynamicAttribute extends DynamicAttribute {

	public static final String LOCATION_ID = "locationId";

	private long locationId;
	
	public CLMLocationDynamicAttribute(SoapObject object) {
		super(object);
	}
	
	public CLMLocationDynamicAttribute(Cursor c) {
		super(c);
		locationId = c.getLong(c.getColumnIndex(LOCATION_ID));
	}

	@Override
	public ContentValues getContentValues() {
		ContentValues cv = new ContentValues();
		// Parent columns go in first; the locationId column is then added alongside them.
		cv.putAll(super.getContentValues());
		cv.put(LOCATION_ID, locationId);
		return cv;
	}

	public long getLocationId() {
		return locationId;
	}

	public void setLocationId(long locationId) {
		this.locationId = locationId;
	}
}
