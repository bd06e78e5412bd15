/*
 * Reads a partner from a SOAP element, with optional localized name and description, flags,
 * display order, images and address, then turns it into ContentValues for a database row or,
 * through toPartner, into the data-layer Partner made by its builder. Audit fields come from the
 * Audits base class. The row points to images and the address by numeric ids that start at -1.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;

import io.realm.RealmList;

import org.ksoap2.serialization.SoapObject;

public class Partner extends Audits {

    public static final String ISSUANCE = "issuance";
    public static final String SMALL_IMAGE_ID = "smallImageId";
    public static final String LARGE_IMAGE_ID = "largeImageId";
    public static final String REDEMPTION = "redemption";
    public static final String ADDRESS = "address";
    public static final String CODE = "code";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String ORDER = "partnerOrder";
    public static final String ADDRESS_ID = "addressId";
    public static final String SMALL_IMAGE = "smallImage";
    public static final String LARGE_IMAGE = "largeImage";

    private long smallImageId = -1;
    private long largeImageId = -1;

    boolean redemption;
    boolean issuance;
    private String code;
    private MultiLangString name;
    private MultiLangString description;
    private Integer order;
    private File smallImage, largeImage;
    ClmAddress address;
    /**
     * Written to the row as it stands; this class itself does not assign it.
     */
    long addressId = -1;

    public Partner(SoapObject so) {
        super(so);
        code = so.getPropertySafelyAsString(CODE);
        // Name and description stay null when the element lacks them, rather than becoming a
        // MultiLangString built from empty text.
        if (so.hasProperty(NAME)) {
            name = new MultiLangString(so.getPropertySafelyAsString(NAME));
        }
        if (so.hasProperty(DESCRIPTION)) {
            description = new MultiLangString(so.getPropertySafelyAsString(DESCRIPTION));
        }
        // Missing flags, or any text other than "true", parse as false.
        redemption = Boolean.parseBoolean(so.getPropertySafelyAsString(REDEMPTION));
        issuance = Boolean.parseBoolean(so.getPropertySafelyAsString(ISSUANCE));

        // the SOAP field is "order"; ORDER is the database column name
        if (so.hasProperty("order")) {
            // Integer.parseInt throws NumberFormatException for non-numeric text such as "" or
            // "1.5"; order stays null when the field is absent.
            this.order = Integer.parseInt(so.getPropertyAsString("order"));
        }
        if (so.hasProperty(SMALL_IMAGE)) {
            // Image and address children are cast to SoapObject, so they must be nested elements.
            smallImage = new File((SoapObject) so.getProperty(SMALL_IMAGE));
        }
        if (so.hasProperty(LARGE_IMAGE)) {
            largeImage = new File((SoapObject) so.getProperty(LARGE_IMAGE));
        }
        if (so.hasProperty(ADDRESS)) {
            address = new ClmAddress((SoapObject) so.getProperty(ADDRESS));
        }

    }

    @Override
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.putAll(super.getContentValues());
        values.put(CODE, code);
        // Stored as the raw encoding, keeping all languages in one column.
        values.put(NAME, name != null ? name.getRawValue() : null);
        values.put(DESCRIPTION, description != null ? description.getRawValue() : null);
        values.put(REDEMPTION, redemption);
        values.put(ISSUANCE, issuance);
        // A null order is written as SQL null.
        values.put(ORDER, order);
        values.put(LARGE_IMAGE_ID, largeImageId);
        values.put(SMALL_IMAGE_ID, smallImageId);
        // Only the address id is written; the parsed address object itself is not part of the row.
        values.put(ADDRESS_ID, addressId);
        return values;
    }

    public File getLargeImage() {
        return largeImage;
    }

    public long getLargeImageId() {
        return largeImageId;
    }

    public void setLargeImageId(long largeImageId) {
        this.largeImageId = largeImageId;
    }

    public File getSmallImage() {
        return smallImage;
    }

    public long getSmallImageId() {
        return smallImageId;
    }

    public void setSmallImageId(long smallImageId) {
        this.smallImageId = smallImageId;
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


    public com.talronor.clm.data.model.Partner toPartner() {

        // Small image first with false, large with true, giving zero to two entries.
        RealmList<com.talronor.clm.data.model.File> images = new RealmList<>();
        if (smallImage != null) {
            images.add(smallImage.toFile(false));
        }
        if (largeImage != null) {
            images.add(largeImage.toFile(true));
        }
        // The builder gets the SOAP code as id; the address and image ids are not passed on.
        return com.talronor.clm.data.model.Partner.builder()
                .id(getCode())
                .name(getName() != null ? getName().getRawValue() : null)
                .description(description != null ? description.getRawValue() : null)
                .images(images)
                .redemption(redemption)
                .issuance(issuance)
                .order(order)
                .build();
    }
}
