/*
 * Realm-persisted coupon keyed by its string id, storing dates, use limit and value as raw
 * strings, plus a boolean flag. No parsing or checking happens here, and Lombok generates the
 * accessors and a builder over the all-fields constructor.
 */
package com.talronor.clm.data.model;

import io.realm.annotations.PrimaryKey;
import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.RealmObject;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Coupon extends RealmObject implements PrimaryKeyOwner {

    /**
     * Kept as text, so any date comparison must first parse it, since no format is enforced in
     * this class.
     */
    private String validFrom;

    private String expiryDate;

    private String generateDate;

    private String campaignDescription;

    /**
     * Realm primary key, so each stored coupon needs a distinct id.
     */
    @PrimaryKey
    private String id;

    private String posCode;

    private String type;

    private String useLimit;

    private String value;

    private String name;

    private String description;

    private String disclaimer;

    private boolean mcCoupon;

    public Coupon() {
    }

    @Builder
    public Coupon(String validFrom, String expiryDate, String generateDate, String campaignDescription, String id, String posCode, String type, String useLimit, String value, String name, String description, String disclaimer, boolean mcCoupon) {
        this.validFrom = validFrom;
        this.expiryDate = expiryDate;
        this.generateDate = generateDate;
        this.campaignDescription = campaignDescription;
        this.id = id;
        this.posCode = posCode;
        this.type = type;
        this.useLimit = useLimit;
        this.value = value;
        this.name = name;
        this.description = description;
        this.disclaimer = disclaimer;
        this.mcCoupon = mcCoupon;
    }
}
