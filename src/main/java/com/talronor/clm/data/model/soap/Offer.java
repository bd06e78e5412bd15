/*
 * Reads an offer from a SOAP element on top of the fields handled by BaseInfo, then exposes it
 * either as ContentValues for a database row or, through toOffer, as the data-layer Offer made by
 * its builder. Nested images and the coupon are found by walking the element's children, while
 * flags and codes are read by name. Image row ids start at -1 and change only through their
 * setters.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;

import io.realm.RealmList;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class Offer extends BaseInfo {

    public static final String LARGE_IMAGE_ID = "largeImageId";
    public static final String SMALL_IMAGE_ID = "smallImageId";
    public static final String IS_OPTED_IN = "isOptedIn";
    public static final String IS_INTERACTIVE = "isInteractive";
    public static final String COUPON = "coupon";
    public static final String STATUS = "status";
    public static final String PARTNER_CODE = "partnerCode";
    public static final String UNREAD = "unread";

    private long largeImageId = -1;
    private long smallImageId = -1;
    /**
     * Each offer built here starts as unread; only setUnread changes it.
     */
    private boolean unread = true;

    private File smallImage, largeImage;
    private boolean isOptedIn, isInteractive;
    String status;
    private String partnerCode;
    Tag coupon;

    public Offer(SoapObject so) {
        super(so);
        // Each child is checked by name; if an image or coupon name occurs twice, the later child
        // overwrites the earlier one. These children are cast to SoapObject, so they must be
        // nested elements, not text.
        for (int i = 0; i < so.getPropertyCount(); i++) {
            PropertyInfo pi = new PropertyInfo();
            so.getPropertyInfo(i, pi);
            if (pi.getName().equals("smallImage")) {
                SoapObject object = (SoapObject) so.getProperty(i);
                smallImage = new File(object);
            } else if (pi.getName().equals("largeImage")) {
                SoapObject object = (SoapObject) so.getProperty(i);
                largeImage = new File(object);
            } else if (pi.getName().equals(COUPON)) {
                SoapObject object = (SoapObject) so.getProperty(i);
                coupon = new Tag(object);
            }
        }
        // Boolean.parseBoolean gives true only for "true" in any letter case; a missing, empty or
        // other value gives false.
        isOptedIn = Boolean.parseBoolean(so.getPropertySafelyAsString(IS_OPTED_IN));
        isInteractive = Boolean.parseBoolean(so.getPropertySafelyAsString(IS_INTERACTIVE));
        status = so.getPropertySafelyAsString(STATUS);
        partnerCode = so.getPropertySafelyAsString(PARTNER_CODE);
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.putAll(super.getContentValues());
        // The image ids are written as stored, so -1 reaches the row when no setter has been
        // called.
        values.put(LARGE_IMAGE_ID, largeImageId);
        values.put(SMALL_IMAGE_ID, smallImageId);
        values.put(IS_OPTED_IN, isOptedIn);
        values.put(IS_INTERACTIVE, isInteractive);
        values.put(STATUS, status);
        values.put(PARTNER_CODE, partnerCode);
        // The coupon column is always written as SQL null; the parsed coupon is not part of the
        // row.
        values.putNull(COUPON);
        values.put(UNREAD, unread);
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

    public boolean isOptedIn() {
        return isOptedIn;
    }

    public void setOptedIn(boolean optedIn) {
        isOptedIn = optedIn;
    }

    public boolean isInteractive() {
        return isInteractive;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public com.talronor.clm.data.model.Offer toOffer() {

        // Small image first, converted with false, then large with true, so the list holds zero to
        // two files.
        RealmList<com.talronor.clm.data.model.File> images = new RealmList<>();
        if (smallImage != null) {
            images.add(smallImage.toFile(false));
        }
        if (largeImage != null) {
            images.add(largeImage.toFile(true));
        }
        return com.talronor.clm.data.model.Offer.builder()
                .id(getCode())
                .name(getName() != null ? getName().getRawValue() : null)
                .description(getDescription() != null ? getDescription().getRawValue() : null)
                .startDate(getStartDate())
                .endDate(getEndDate())
                .auditCD(getAuditCD())
                .auditMD(getAuditMD())
                .auditRD(getAuditRD())
                .partnerId(partnerCode)
                .status(status)
                .optedIn(isOptedIn)
                .interactive(isInteractive)
                .images(images)
                .order(order)
                .build();
    }
}
