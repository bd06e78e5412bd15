/*
 * Models a reward from the web service. The constructor reads the scalar fields, turns every
 * repeated "pricePlans" child into a PricePlan, and wraps the optional image objects in File.
 * getContentValues flattens the reward into one database row: images are linked only through ids
 * the caller sets with setLargeImageId and setSmallImageId, and price plans are left out. toReward
 * builds the app's model Reward, including images and converted price plans. rating and id are not
 * read from SOAP and come only from their setters.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;

import io.realm.RealmList;

import java.util.LinkedList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * This is model of WebService class to present Reward object.
 */

public class Reward extends BaseInfo{

    /**
     * Parsed with valueOf from the "type" property, so the incoming string must match one of these
     * names exactly or the constructor throws.
     */
    public enum RewardType{
        VOUCHER,
        DONATION,
        DEFAULT,
        HOME,
        SITE,
        PARTNER,
        NOT_APPLICABLE;
    }

    /**
     * Most keys are shared by SOAP reading and database columns; LARGE_IMAGE_ID, SMALL_IMAGE_ID
     * and RATING are only written to the row.
     */
    public static String LARGE_IMAGE = "largeImage";
    public static String SMALL_IMAGE = "smallImage";
    public static String CATEGORY_CODE = "categoryCode";
    public static String STATUS = "status";
    public static String REWARD_TYPE = "type";
    public static String IS_SUGGESTED = "isSuggested";
    public static String PARTNER = "partner";
    public static String PRICE_PLANS = "pricePlans";
    public static String RATING = "rating";
    public static String LARGE_IMAGE_ID = "largeImageId";
    public static String SMALL_IMAGE_ID = "smallImageId";
    public static String PRICE_PLAN_ID = "pricePlanId";

    String categoryCode;
    String status;
    RewardType type;
    boolean isSuggested;
    private String partner;
    private File largeImage;
    private File smallImage;

    /**
     * Filled in the order the plans appear in the SOAP object; getMobilePricePlan relies on that
     * order to pick the first matching plan.
     */
    private List<PricePlan> pricePlans = new LinkedList<>();

    private float rating;

    private long id = -1;
    private long largeImageId = -1;
    private long smallImageId = -1;

    /**
     * Boolean.parseBoolean yields true only for "true" (any case), so a missing or other
     * isSuggested value gives false. type is set only when present, but a present, unknown value
     * throws.
     */
    public Reward(SoapObject soapObject) {
        super(soapObject);


        this.categoryCode = soapObject.getPrimitivePropertySafelyAsString(CATEGORY_CODE);
        this.status = soapObject.getPropertySafelyAsString(STATUS);
        if(soapObject.hasProperty(REWARD_TYPE)){
            this.type = RewardType.valueOf((soapObject.getPropertySafelyAsString(REWARD_TYPE)));
        }
        this.isSuggested = Boolean.parseBoolean(soapObject.getPropertySafelyAsString(IS_SUGGESTED));
        this.partner = soapObject.getPropertySafelyAsString(PARTNER);

        // Walks every property by index so that each repeated pricePlans entry becomes its own
        // PricePlan; e.g. three pricePlans children give a list of three.
        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
            PropertyInfo propertyInfo = new PropertyInfo();
            soapObject.getPropertyInfo(i, propertyInfo);
            if(propertyInfo.name.equals(PRICE_PLANS)){
                pricePlans.add(new PricePlan((SoapObject) soapObject.getProperty(i)));
            }
        }

        if(soapObject.hasProperty(SMALL_IMAGE)) {
            this.smallImage = new File((SoapObject) soapObject.getProperty(SMALL_IMAGE));
        }
        if(soapObject.hasProperty(LARGE_IMAGE)) {
            this.largeImage = new File((SoapObject) soapObject.getProperty(LARGE_IMAGE));
        }

    }

    /**
     * The image ids are written even when still -1. A null type, and a null or empty partner, are
     * stored as NULL rather than an empty string.
     */
    public ContentValues getContentValues() {
        ContentValues cv = new ContentValues();
        cv.putAll(super.getContentValues());
        cv.put(CATEGORY_CODE, this.categoryCode);
        cv.put(LARGE_IMAGE_ID, this.largeImageId);
        cv.put(SMALL_IMAGE_ID, this.smallImageId);
        cv.put(STATUS, this.status);
        if(this.type != null){
            cv.put(REWARD_TYPE, this.type.toString());
        }else{
            cv.putNull(REWARD_TYPE);
        }
        cv.put(IS_SUGGESTED, this.isSuggested);
        if(this.partner == null || this.partner.length() == 0){
            cv.putNull(PARTNER);
        }else{
            cv.put(PARTNER, this.partner);
        }
        cv.put(RATING, this.rating);
        return cv;
    }

    /**
     * Returns the first plan whose channel is M, or null if there is none, e.g. when the list is
     * empty; callers must handle null.
     */
    public PricePlan getMobilePricePlan(){
        for(PricePlan pricePlan:this.pricePlans){
            if(pricePlan.getChannel() == PricePlan.PricePlanChannel.M){
                return pricePlan;
            }
        }
        return null;
    }

    public long getLargeImageId() {
        return largeImageId;
    }

    public void setLargeImageId(long largeImageId) {
        this.largeImageId = largeImageId;
    }

    public long getSmallImageId() {
        return smallImageId;
    }

    public void setSmallImageId(long smallImageId) {
        this.smallImageId = smallImageId;
    }

    public File getLargeImage() {
        return largeImage;
    }

    public File getSmallImage() {
        return smallImage;
    }

    public String getPartner() {
        return partner;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public List<PricePlan> getPricePlans() {
        return pricePlans;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The small image is added first with false and the large one with true, so the list holds
     * zero to two entries, small before large. code becomes id, and name and description pass as
     * raw values. partner, rating and the ids are not passed on.
     */
    public com.talronor.clm.data.model.Reward toReward(){
        RealmList<com.talronor.clm.data.model.File> imagesList = new RealmList<>();

        if(this.smallImage != null) {
            imagesList.add(this.smallImage.toFile(false));
        }

        if(this.largeImage != null) {
            imagesList.add(this.largeImage.toFile(true));
        }

        RealmList<com.talronor.clm.data.model.PricePlan> pricePlans = new RealmList<>();
        for(PricePlan pricePlan:this.pricePlans){
            pricePlans.add(pricePlan.toPricePlan());
        }
        return com.talronor.clm.data.model.Reward.builder()
                .id(this.getCode())
                .name(this.getName() != null ? this.getName().getRawValue() : null)
                .description(this.getDescription() != null ? this.getDescription().getRawValue() : null)
                .startDate(this.getStartDate())
                .endDate(this.getEndDate())
                .auditCD(this.getAuditCD())
                .auditMD(this.getAuditMD())
                .auditRD(this.getAuditRD())
                .status(this.status)
                .images(imagesList)
                .categoryId(this.categoryCode)
                .pricePlans(pricePlans)
                .isSuggested(this.isSuggested)
                .type(this.type != null ? this.type.name() : null).build();
    }
}
