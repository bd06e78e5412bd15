/*
 * Models a reward category from the web service. The same string constants name the SOAP
 * properties and the database columns, except order, which arrives as "order" and is stored as
 * "categoryOrder". The constructor fills the text fields, the order and an optional small image.
 * getContentValues produces a database row, toRewardCategory builds the app's model object, and
 * compareTo sorts categories by order. smallImageId and containsRewards are never read from SOAP
 * and come only from their setters.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;

import io.realm.RealmList;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * This is model of WebService class to present RewardCategory object.
 */

public class RewardCategory extends Audits implements Comparable<RewardCategory>{

    public static final String CODE = "code";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String URL = "url";
    public static final String ORDER = "categoryOrder";
    public static final String PARENT_CODE = "parentCode";
    public static final String SMALL_IMAGE = "smallImage";
    public static final String SMALL_IMAGE_ID = "smallImageId";

    private String code;
    private MultiLangString name;
    private MultiLangString description;
    private String url;
    /**
     * Integer so that an absent order can stay null; getOrder reports null as 0.
     */
    private Integer order;
    private String parentCode;
    /**
     * Stays -1 until setSmallImageId is called, and is written to the row as -1 in that case.
     */
    long smallImageId = -1;

    private File smallImage;

    public long getSmallImageId() {
        return smallImageId;
    }

    //Not read from WS.
    private boolean containsRewards = false;

    /**
     * name and description are always assigned a MultiLangString, which getContentValues relies on
     * when it calls getRawValue. A present but non-numeric order makes parseInt throw.
     */
    public RewardCategory(SoapObject soapObject) {
        super(soapObject);

        this.code = soapObject.getPropertySafelyAsString(CODE);
        this.name = new MultiLangString(soapObject.getPropertySafelyAsString(NAME));
        this.description = new MultiLangString(soapObject.getPropertySafelyAsString(DESCRIPTION));
        this.url = soapObject.getPropertySafelyAsString(URL);
        this.parentCode = soapObject.getPropertySafelyAsString(PARENT_CODE);
        // The WS sends the order as "order"; it is stored in the "categoryOrder" column.
        if(soapObject.hasProperty("order")) {
            this.order = Integer.parseInt(soapObject.getPropertyAsString("order"));
        }

       // Scans every property by index; if several smallImage children exist, the last one is
       // kept.
       for (int i = 0; i < soapObject.getPropertyCount(); i++) {
            PropertyInfo propertyInfo = new PropertyInfo();
            soapObject.getPropertyInfo(i, propertyInfo);
            switch(propertyInfo.name){
                case SMALL_IMAGE:
                    SoapObject soapProperty = (SoapObject) soapObject.getProperty(i);
                    this.smallImage = new File(soapProperty);
                    break;
            }
        }
    }

    public ContentValues getContentValues() {
        ContentValues cv = new ContentValues();
        cv.putAll(super.getContentValues());
        cv.put(CODE, this.code);
        cv.put(NAME, this.name.getRawValue());
        cv.put(DESCRIPTION, this.description.getRawValue());
        cv.put(URL, this.url);
        // A missing order is written as a null value rather than 0.
        cv.put(ORDER, this.order);
        if(this.parentCode == null || this.parentCode.length() == 0){
            cv.putNull(PARENT_CODE);
        }else{
            cv.put(PARENT_CODE, this.parentCode);
        }
        cv.put(SMALL_IMAGE_ID, this.smallImageId);
        return cv;
    }

    /**
     * Compares getOrder values, so a missing order counts as 0; e.g. orders 2, missing and -1 sort
     * as -1, missing, 2. Equal orders return 0, and Collections.sort keeps such categories in
     * their input order.
     */
    @Override
    public int compareTo(RewardCategory another) {
        if(this.getOrder() > another.getOrder()){return 1;}
        if(this.getOrder() < another.getOrder()){return -1;}
        return 0;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public MultiLangString getDescription() {
        return description;
    }

    public void setDescription(MultiLangString description) {
        this.description = description;
    }

    public MultiLangString getName() {
        return name;
    }

    public void setName(MultiLangString name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getOrder() {
        return order != null ? order : 0;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public File getSmallImage() {
        return smallImage;
    }

    public void setSmallImageId(long smallImageId) {
        this.smallImageId = smallImageId;
    }

    public boolean isContainsRewards() {
        return containsRewards;
    }

    public void setContainsRewards(boolean containsRewards) {
        this.containsRewards = containsRewards;
    }

    public com.talronor.clm.data.model.RewardCategory toRewardCategory() {

        // imagesList stays null, not empty, when there is no small image. order, url and
        // containsRewards are not passed to the model.
        RealmList<com.talronor.clm.data.model.File> imagesList = null;
        if(this.smallImage != null) {
            imagesList = new RealmList<com.talronor.clm.data.model.File>(){{add(RewardCategory.this.smallImage.toFile(false));}};
        }

        return com.talronor.clm.data.model.RewardCategory.builder()
                .id(this.code)
                .name(this.name != null ? this.name.getRawValue() : null)
                .description(this.description != null ? this.description.getRawValue() : null)
                .parentId(this.parentCode)
                .images(imagesList).build();
    }
}
