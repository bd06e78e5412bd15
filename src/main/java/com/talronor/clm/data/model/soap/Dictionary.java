/*
 * Maps a dictionary entry from a SOAP object into fields and converts it to the app's Dictionary
 * model. When building database ContentValues, it adds its own columns on top of the inherited
 * code, value and audit columns. The SOAP constructor fills idn only when that element exists, and
 * builds a nested File image when an image element exists. imageId starts at -1 and is written to
 * its column unchanged.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;

import org.ksoap2.serialization.SoapObject;

public class Dictionary extends DynamicAttribute {
    public static final String IDN = "idn";
    public static final String DOMAIN = "domain";
    public static final String PARENT_CODE = "parentCode";
    public static final String IMAGE = "image";
    public static final String IMAGE_ID = "imageId";
    public String idn;
    public String domain;
    public String parentCode;
    private File image;
    private long imageId = -1;

    public Dictionary(String code, String value) {
        super(code, value);
    }

    public Dictionary(SoapObject soapObject) {
        super(soapObject);
        // idn is read only if the element exists, so a reply without it leaves idn null instead of
        // whatever the safe getter would return.
        if (soapObject.hasProperty(IDN))
            idn = soapObject.getPropertySafelyAsString(IDN);
        domain = soapObject.getPropertySafelyAsString(DOMAIN);
        parentCode = soapObject.getPropertySafelyAsString(PARENT_CODE);
        domain = soapObject.getPropertySafelyAsString(DOMAIN);
        if (soapObject.hasProperty(IMAGE)) image = new File((SoapObject) soapObject.getProperty(IMAGE));
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.putAll(super.getContentValues());
        values.put(IDN, idn);
        values.put(DOMAIN, domain);
        // A null or empty parent code is stored as SQL NULL, so every row without a parent is
        // matched by a single IS NULL test.
        if (parentCode == null || parentCode.length() == 0) {
            values.putNull(PARENT_CODE);
        } else {
            values.put(PARENT_CODE, parentCode);
        }
        // The value -1 is written when no image id has been set.
        values.put(IMAGE_ID, imageId);
        return values;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public File getImage() {
        return image;
    }

    public void setImage(File image) {
        this.image = image;
    }

    public long getImageId() {
        return imageId;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public String getIdn() {
        return idn;
    }

    public void setIdn(String idn) {
        this.idn = idn;
    }

    public com.talronor.clm.data.model.Dictionary toDictionary() {
        // Concatenating with "" turns a null idn into the text "null" rather than a null id.
        return com.talronor.clm.data.model.Dictionary.builder().id(idn + "").code(code).domain(domain).value(value).build();
    }
}
