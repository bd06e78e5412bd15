/*
 * Realm-stored price plan keyed by id, holding money and points amounts with their maximums, a
 * conversion factor, channel and payment text codes, and audit strings. Lombok generates the
 * accessors and builder.
 */
package com.talronor.clm.data.model;

import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@Builder
@RealmClass
public class PricePlan implements PrimaryKeyOwner, RealmModel {
    @PrimaryKey
    private String id;
    /**
     * Lombok names this boolean's accessors isDefault and setDefault.
     */
    private boolean isDefault;
    private String code;
    private double money;
    private double maxMoney;
    private String paymentVariant;
    private long points;
    private long maxPoints;
    private String channel;
    private String pointsTypeId;
    private double volumeConversionFactor;
    private boolean cIsCheckedOnDetails;
    private boolean cIsCheckedOnWishlist;
    private long cDynamicPoints;
    private double cDynamicMoney;
    private String auditCD;
    private String auditMD;
    private String auditRD;
}
