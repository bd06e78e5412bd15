/*
 * Maps a location between a SOAP response element, a database row and the app's location model.
 * The SOAP constructor reads code, name, partner, the nested address and every repeated dynamic
 * attribute. The Cursor constructor restores only the flat columns. getContentValues writes those
 * flat columns back, and toClmLocation builds the app model from the address and attributes.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;
import android.database.Cursor;

import io.realm.RealmList;

import java.util.LinkedList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ClmLocation extends Audits {
	public static final String NAME = "name";
	public static final String DYNAMIC_ATTRIBUTES = "dynamicAttributes";
	public static final String ADDRESS_ID = "addressId";
	public static final String ADDRESS = "address";
	public static final String PARTNER = "partner";
	public static final String CODE = "code";

	public Long id;

	public String code;
	public String name;
	public String partner;

	private ClmAddress address;
	private long addressId;
	/**
	 * Starts empty, so a location without dynamicAttributes elements, or one read from a Cursor,
	 * gives an empty list rather than null.
	 */
	private List<CLMLocationDynamicAttribute> dynamicAttributes = new LinkedList<>();

	/**
	 * Only flat columns are read here; the address object and the attribute list are not restored,
	 * and addressId stands in for the address.
	 */
	public ClmLocation(Cursor c) {
		super(c);
		id = c.getLong(c.getColumnIndex("_id"));
		code = c.getString(c.getColumnIndex(CODE));
		name = c.getString(c.getColumnIndex(NAME));
		partner = c.getString(c.getColumnIndex(PARTNER));
		addressId = c.getLong(c.getColumnIndex(ADDRESS_ID));
	}

	public ClmLocation(SoapObject location) {
		super(location);
		code = location.getPropertySafelyAsString(CODE);
		name = location.getPropertySafelyAsString(NAME);
		partner = location.getPropertySafelyAsString(PARTNER);

		address = new ClmAddress((SoapObject) location.getPropertySafely(ADDRESS));
		// Each property is walked by index because the response repeats dynamicAttributes once per
		// attribute, and a lookup by name returns a single property.
		for(int i = 0; i < location.getPropertyCount(); i++){
			PropertyInfo p = new PropertyInfo();
			location.getPropertyInfo(i, p);
			if(p.name.equals(DYNAMIC_ATTRIBUTES)){
				CLMLocationDynamicAttribute d = new CLMLocationDynamicAttribute((SoapObject) location.getProperty(i));
				dynamicAttributes.add(d);
			}
		}

	}

	@Override
	public ContentValues getContentValues() {
		ContentValues cv = new ContentValues();
		cv.putAll(super.getContentValues());
		cv.put(CODE, code);
		cv.put(NAME, name);
		cv.put(PARTNER, partner);
		cv.put(ADDRESS_ID, getAddressId());
		return cv;
	}

	public ClmAddress getAddress() {
		return address;
	}

	public void setAddress(ClmAddress address) {
		this.address = address;
	}

	public long getAddressId() {
		return addressId;
	}

	public void setAddressId(long addressId) {
		this.addressId = addressId;
	}

	public List<CLMLocationDynamicAttribute> getDynamicAttributes() {
		return dynamicAttributes;
	}

	public void setDynamicAttributes(List<CLMLocationDynamicAttribute> dynamicAttributes) {
		this.dynamicAttributes = dynamicAttributes;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public com.talronor.clm.data.model.ClmLocation toClmLocation() {
		// Each attribute is converted in list order into the model's own attribute type.
		RealmList list = new RealmList<>();
		for (CLMLocationDynamicAttribute attr : dynamicAttributes) {
			list.add(attr.toDynamicAttribute());
		}
		// The model's id is the location code, not the numeric row id; each coordinate is passed
		// twice, as text built by string concatenation and as its raw value.
		return com.talronor.clm.data.model.ClmLocation.builder()
				.id(code)
				.name(name)
				.partner(partner)
				.address(address.toAddress())
				.latitude(address.latitude + "")
				.cLat(address.latitude)
				.longitude(address.longitude + "")
				.cLng(address.longitude)
				.cDynamicAttributes(list)
				.build();
	}

}
