package com.talronor.clm.data.model.soap;

import com.talronor.clm.data.model.Address;

import org.ksoap2.serialization.SoapObject;

/**
 * Address element of the SOAP customer and location. The same element names are used for reading
 * and writing, so an address written by toSoapObject reads back with the same values.
 */
public class ClmAddress {

    public static final String IS_DEFAULT = "isDefault";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String LINE1 = "line1";
    public static final String HOUSE_NO = "houseNo";
    public static final String ADDITIONAL_INFO = "additionalInfo";
    public static final String ZIP_CODE = "zipCode";
    public static final String CITY = "city";
    public static final String COUNTRY = "country";
    public static final String EMAIL = "email";
    public static final String MOBILE = "mobile";

    public boolean isDefault;
    /**
     * 0 when the element carries no coordinate.
     */
    public double latitude;
    public double longitude;

    private String line1;
    private String houseNo;
    private String additionalInfo;
    private String zipCode;
    private String city;
    private String country;
    private String email;
    private String mobile;

    /**
     * An empty address, not flagged default, to be filled through the setters.
     */
    public ClmAddress() {
    }

    /**
     * A null element (an address property that is absent) gives an empty address like the no-arg
     * constructor. Absent text properties stay null. A coordinate that is present must be numeric,
     * e.g. "52.1", or Double.parseDouble throws NumberFormatException.
     */
    public ClmAddress(SoapObject soapObject) {
        if (soapObject == null) {
            return;
        }
        // Any text other than "true", ignoring case, yields false.
        isDefault = Boolean.parseBoolean(soapObject.getPropertySafelyAsString(IS_DEFAULT));
        latitude = parseCoordinate(soapObject.getPropertySafelyAsString(LATITUDE));
        longitude = parseCoordinate(soapObject.getPropertySafelyAsString(LONGITUDE));
        line1 = getTextOrNull(soapObject, LINE1);
        houseNo = getTextOrNull(soapObject, HOUSE_NO);
        additionalInfo = getTextOrNull(soapObject, ADDITIONAL_INFO);
        zipCode = getTextOrNull(soapObject, ZIP_CODE);
        city = getTextOrNull(soapObject, CITY);
        country = getTextOrNull(soapObject, COUNTRY);
        email = getTextOrNull(soapObject, EMAIL);
        mobile = getTextOrNull(soapObject, MOBILE);
    }

    private static String getTextOrNull(SoapObject soapObject, String name) {
        if (!soapObject.hasProperty(name)) {
            return null;
        }
        return soapObject.getPropertySafelyAsString(name);
    }

    private static double parseCoordinate(String value) {
        if (value == null || value.trim().length() == 0) {
            return 0;
        }
        return Double.parseDouble(value.trim());
    }

    /**
     * Null texts are left out and empty ones are sent as empty elements, so both read back as they
     * were. isDefault is always sent. A coordinate of 0 is left out, which the constructor reads
     * back as 0.
     */
    public SoapObject toSoapObject() {
        SoapObject so = new SoapObject();
        so.addPropertyIfValue(IS_DEFAULT, isDefault);
        if (Double.compare(latitude, 0d) != 0) {
            so.addPropertyIfValue(LATITUDE, latitude);
        }
        if (Double.compare(longitude, 0d) != 0) {
            so.addPropertyIfValue(LONGITUDE, longitude);
        }
        so.addPropertyIfValue(LINE1, line1);
        so.addPropertyIfValue(HOUSE_NO, houseNo);
        so.addPropertyIfValue(ADDITIONAL_INFO, additionalInfo);
        so.addPropertyIfValue(ZIP_CODE, zipCode);
        so.addPropertyIfValue(CITY, city);
        so.addPropertyIfValue(COUNTRY, country);
        so.addPropertyIfValue(EMAIL, email);
        so.addPropertyIfValue(MOBILE, mobile);
        return so;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Converts to the persisted model; line1 becomes postAddress. The flag and the coordinates are
     * not carried over, since the model has no place for them.
     */
    public Address toAddress() {
        return Address.builder()
                .postAddress(line1)
                .houseNo(houseNo)
                .additionalInfo(additionalInfo)
                .zipCode(zipCode)
                .city(city)
                .country(country)
                .email(email)
                .mobile(mobile)
                .build();
    }
}
