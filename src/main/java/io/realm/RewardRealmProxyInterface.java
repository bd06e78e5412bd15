/*
 * Declares the Realm getter and setter pair for each stored Reward field. Most scalar values,
 * dates and audit fields included, are Strings. Links to other stored objects are a RealmList of
 * File images, a RealmList of PricePlan objects and single RewardVoting, RewardCategory and
 * Partner references.
 */
package io.realm;

import com.talronor.clm.data.model.File;
import com.talronor.clm.data.model.Partner;
import com.talronor.clm.data.model.PricePlan;
import com.talronor.clm.data.model.RewardCategory;
import com.talronor.clm.data.model.RewardVoting;

public interface RewardRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * partner is a String kept apart from the linked Partner object reached through
     * realmGet$cPartner. Each has its own setter, so changing one leaves the other as it was.
     */
    public String realmGet$partner();
    public void realmSet$partner(String value);
    public String realmGet$cStartDate();
    public void realmSet$cStartDate(String value);
    public String realmGet$cEndDate();
    public void realmSet$cEndDate(String value);
    public String realmGet$auditCD();
    public void realmSet$auditCD(String value);
    public String realmGet$auditMD();
    public void realmSet$auditMD(String value);
    public String realmGet$auditRD();
    public void realmSet$auditRD(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * categoryId is likewise a String stored apart from the linked RewardCategory at
     * cRewardCategory.
     */
    public String realmGet$categoryId();
    public void realmSet$categoryId(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public Integer realmGet$order();
    public void realmSet$order(Integer value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * startDate, endDate, cStartDate and cEndDate are four distinct String fields.
     */
    public String realmGet$startDate();
    public void realmSet$startDate(String value);
    public String realmGet$endDate();
    public void realmSet$endDate(String value);
    public RealmList<File> realmGet$images();
    public void realmSet$images(RealmList<File> value);
    /**
     * isSuggested is a primitive boolean, while order above is a boxed Integer that may be null.
     */
    public boolean realmGet$isSuggested();
    public void realmSet$isSuggested(boolean value);
    /**
     * pricePlans is a list of linked PricePlan objects, and vote below is a single linked
     * RewardVoting.
     */
    public RealmList<PricePlan> realmGet$pricePlans();
    public void realmSet$pricePlans(RealmList<PricePlan> value);
    public RewardVoting realmGet$vote();
    public void realmSet$vote(RewardVoting value);
    public RewardCategory realmGet$cRewardCategory();
    public void realmSet$cRewardCategory(RewardCategory value);
    public Partner realmGet$cPartner();
    public void realmSet$cPartner(Partner value);

}
