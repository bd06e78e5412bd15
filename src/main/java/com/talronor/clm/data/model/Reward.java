/*
 * Holds one reward as a Realm model: every public getter and setter passes through a realmGet$ or
 * realmSet$ accessor for its field, so when Realm supplies its proxy subclass those accessors can
 * read and write the stored object instead of the Java fields. A Reward is made in one of three
 * ways: with the no-argument constructor and setters, with the all-field constructor, or with the
 * nested builder, whose build() hands its values to that constructor. Related data is kept twice,
 * as string ids (categoryId, partner) and as linked objects (cRewardCategory, cPartner). Price
 * plans and images sit in Realm lists.
 */
package com.talronor.clm.data.model;

import io.realm.annotations.PrimaryKey;
import com.talronor.clm.mobileapp.base.ImagesOwner;
import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RewardRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import lombok.ToString;

/**
 * Extends RealmObject, so a Reward can be managed by a Realm directly. Implementing
 * RewardRealmProxyInterface obliges the class to supply the realmGet$/realmSet$ pair below for
 * every persisted field.
 */
public class Reward extends RealmObject implements ImagesOwner, PrimaryKeyOwner, ClmActiveObject,
        RewardRealmProxyInterface {

    public static final String CATEGORY_CODE_KEY_NAME = "categoryCode";

    private String type;
    private String categoryId;
    /**
     * Linked category object, set separately from categoryId. No code here keeps the two
     * consistent, so a caller that changes one must update the other itself.
     */
    private RewardCategory cRewardCategory;
    private RealmList<PricePlan> pricePlans;
    private RealmList<File> images;
    private String status;
    private boolean isSuggested;
    private String partner;
    /**
     * Linked partner object, held apart from the partner string in the same way as cRewardCategory
     * and categoryId.
     */
    private Partner cPartner;
    /**
     * Boxed, so it stays null when no order is given, unlike isSuggested, which defaults to false.
     */
    private Integer order;
    private RewardVoting vote;
    /**
     * Realm primary key: unique across stored Reward objects, and the value Realm matches on when
     * an object is copied in with update.
     */
    @PrimaryKey
    private String id;
    private String name;
    private String description;
    private String startDate;
    private String cStartDate;
    private String endDate;
    private String cEndDate;
    private String auditCD;
    private String auditMD;
    private String auditRD;

    /**
     * Used by Realm and by callers that fill fields through setters. On a plain instance the
     * instanceof test is false and nothing happens. On Realm's proxy subclass it injects the
     * object context before any field is touched.
     */
    public Reward() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Starts a fresh builder on each call, so one reward's values never leak into another's
     * builder.
     */
    public static RewardBuilder builder() {
        return new RewardBuilder();
    }

    /**
     * Each setter writes through realmSet$ rather than the field, so the same call works on an
     * unmanaged object (a plain field write) and on a managed proxy that overrides the accessor.
     */
    public void setAuditCD(String auditCD) {
        this.realmSet$auditCD(auditCD);
    }

    public void setAuditMD(String auditMD) {
        this.realmSet$auditMD(auditMD);
    }

    public void setAuditRD(String auditRD) {
        this.realmSet$auditRD(auditRD);
    }

    public void setCEndDate(String cEndDate) {
        this.realmSet$cEndDate(cEndDate);
    }

    public void setCPartner(Partner cPartner) {
        this.realmSet$cPartner(cPartner);
    }

    public void setCRewardCategory(RewardCategory cRewardCategory) {
        this.realmSet$cRewardCategory(cRewardCategory);
    }

    public void setCStartDate(String cStartDate) {
        this.realmSet$cStartDate(cStartDate);
    }

    public void setCategoryId(String categoryId) {
        this.realmSet$categoryId(categoryId);
    }

    public void setDescription(String description) {
        this.realmSet$description(description);
    }

    public void setEndDate(String endDate) {
        this.realmSet$endDate(endDate);
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    /**
     * On an unmanaged reward the given list reference is stored as is, so later changes to that
     * list show through this object.
     */
    public void setImages(RealmList<File> images) {
        this.realmSet$images(images);
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public void setOrder(Integer order) {
        this.realmSet$order(order);
    }

    public void setPartner(String partner) {
        this.realmSet$partner(partner);
    }

    public void setPricePlans(RealmList<PricePlan> pricePlans) {
        this.realmSet$pricePlans(pricePlans);
    }

    public void setStartDate(String startDate) {
        this.realmSet$startDate(startDate);
    }

    public void setStatus(String status) {
        this.realmSet$status(status);
    }

    /**
     * Named setSuggested to pair with isSuggested(), while the stored field keeps the name
     * isSuggested.
     */
    public void setSuggested(boolean isSuggested) {
        this.realmSet$isSuggested(isSuggested);
    }

    public void setType(String type) {
        this.realmSet$type(type);
    }

    public void setVote(RewardVoting vote) {
        this.realmSet$vote(vote);
    }


    /**
     * All-field constructor called by RewardBuilder.build(). The argument order there must match
     * this one exactly, because many neighbouring parameters are Strings and a swap would still
     * compile.
     */
    public Reward(String type, String categoryId, RewardCategory cRewardCategory, RealmList<PricePlan> pricePlans, RealmList<File> images, String status, boolean isSuggested, String partner, Partner cPartner, Integer order, RewardVoting vote, String id, String name, String description, String startDate, String cStartDate, String endDate, String cEndDate, String auditCD, String auditMD, String auditRD) {
        // Context injection runs first so that, on a proxy, the realmSet$ calls below go to an
        // object already bound to its Realm.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$type(type);
        this.realmSet$categoryId(categoryId);
        this.realmSet$cRewardCategory(cRewardCategory);
        this.realmSet$pricePlans(pricePlans);
        this.realmSet$images(images);
        this.realmSet$status(status);
        this.realmSet$isSuggested(isSuggested);
        this.realmSet$partner(partner);
        this.realmSet$cPartner(cPartner);
        this.realmSet$order(order);
        this.realmSet$vote(vote);
        this.realmSet$id(id);
        this.realmSet$name(name);
        this.realmSet$description(description);
        this.realmSet$startDate(startDate);
        this.realmSet$cStartDate(cStartDate);
        this.realmSet$endDate(endDate);
        this.realmSet$cEndDate(cEndDate);
        this.realmSet$auditCD(auditCD);
        this.realmSet$auditMD(auditMD);
        this.realmSet$auditRD(auditRD);
    }

    /**
     * Getters read through realmGet$ for the same reason the setters write through realmSet$: a
     * managed proxy can answer from the stored object.
     */
    public String getType() {
        return realmGet$type();
    }

    public String getCategoryId() {
        return realmGet$categoryId();
    }

    public RewardCategory getCRewardCategory() {
        return realmGet$cRewardCategory();
    }

    public RealmList<PricePlan> getPricePlans() {
        return realmGet$pricePlans();
    }

    /**
     * Required by one of the implemented interfaces. The raw list from realmGet$images is returned
     * as a typed RealmList<File>.
     */
    @Override
    public RealmList<File> getImages() {
        return realmGet$images();
    }

    @Override
    public String getStatus() {
        return realmGet$status();
    }

    public boolean isSuggested() {
        return realmGet$isSuggested();
    }

    public String getPartner() {
        return realmGet$partner();
    }

    public Partner getCPartner() {
        return realmGet$cPartner();
    }

    public Integer getOrder() {
        return realmGet$order();
    }

    public RewardVoting getVote() {
        return realmGet$vote();
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getStartDate() {
        return realmGet$startDate();
    }

    @Override
    public String getCStartDate() {
        return realmGet$cStartDate();
    }

    public String getEndDate() {
        return realmGet$endDate();
    }

    @Override
    public String getCEndDate() {
        return realmGet$cEndDate();
    }

    public String getAuditCD() {
        return realmGet$auditCD();
    }

    public String getAuditMD() {
        return realmGet$auditMD();
    }

    public String getAuditRD() {
        return realmGet$auditRD();
    }

    /**
     * These base accessors touch only the Java fields. An unmanaged Reward uses them, and Realm's
     * proxy replaces them on a managed one.
     */
    public String realmGet$auditCD() {
        return this.auditCD;
    }

    public String realmGet$auditMD() {
        return this.auditMD;
    }

    public String realmGet$auditRD() {
        return this.auditRD;
    }

    public String realmGet$cEndDate() {
        return this.cEndDate;
    }

    public Partner realmGet$cPartner() {
        return this.cPartner;
    }

    public RewardCategory realmGet$cRewardCategory() {
        return this.cRewardCategory;
    }

    public String realmGet$cStartDate() {
        return this.cStartDate;
    }

    public String realmGet$categoryId() {
        return this.categoryId;
    }

    public String realmGet$description() {
        return this.description;
    }

    public String realmGet$endDate() {
        return this.endDate;
    }

    public String realmGet$id() {
        return this.id;
    }

    /**
     * Raw type, so the element type is not checked here; getImages hands it out as RealmList<File>
     * without a check.
     */
    public RealmList realmGet$images() {
        return this.images;
    }

    public boolean realmGet$isSuggested() {
        return this.isSuggested;
    }

    public String realmGet$name() {
        return this.name;
    }

    public Integer realmGet$order() {
        return this.order;
    }

    public String realmGet$partner() {
        return this.partner;
    }

    public RealmList realmGet$pricePlans() {
        return this.pricePlans;
    }

    public String realmGet$startDate() {
        return this.startDate;
    }

    public String realmGet$status() {
        return this.status;
    }

    public String realmGet$type() {
        return this.type;
    }

    public RewardVoting realmGet$vote() {
        return this.vote;
    }

    /**
     * Plain field writes with no validation: null, empty and repeated values are all stored as
     * given.
     */
    public void realmSet$auditCD(String auditCD) {
        this.auditCD = auditCD;
    }

    public void realmSet$auditMD(String auditMD) {
        this.auditMD = auditMD;
    }

    public void realmSet$auditRD(String auditRD) {
        this.auditRD = auditRD;
    }

    public void realmSet$cEndDate(String cEndDate) {
        this.cEndDate = cEndDate;
    }

    public void realmSet$cPartner(Partner cPartner) {
        this.cPartner = cPartner;
    }

    public void realmSet$cRewardCategory(RewardCategory cRewardCategory) {
        this.cRewardCategory = cRewardCategory;
    }

    public void realmSet$cStartDate(String cStartDate) {
        this.cStartDate = cStartDate;
    }

    public void realmSet$categoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$endDate(String endDate) {
        this.endDate = endDate;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$images(RealmList images) {
        this.images = images;
    }

    public void realmSet$isSuggested(boolean isSuggested) {
        this.isSuggested = isSuggested;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$order(Integer order) {
        this.order = order;
    }

    public void realmSet$partner(String partner) {
        this.partner = partner;
    }

    /**
     * Raw parameter type, matching realmGet$pricePlans; setPricePlans narrows it to
     * RealmList<PricePlan> for callers.
     */
    public void realmSet$pricePlans(RealmList pricePlans) {
        this.pricePlans = pricePlans;
    }

    public void realmSet$startDate(String startDate) {
        this.startDate = startDate;
    }

    public void realmSet$status(String status) {
        this.status = status;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    public void realmSet$vote(RewardVoting vote) {
        this.vote = vote;
    }

    @ToString
    public static class RewardBuilder {
        private String type;
        private String categoryId;
        private RewardCategory cRewardCategory;
        private RealmList<PricePlan> pricePlans;
        private RealmList<File> images;
        private String status;
        private boolean isSuggested;
        private String partner;
        private Partner cPartner;
        private Integer order;
        private RewardVoting vote;
        private String id;
        private String name;
        private String description;
        private String startDate;
        private String cStartDate;
        private String endDate;
        private String cEndDate;
        private String auditCD;
        private String auditMD;
        private String auditRD;

        /**
         * Package-private, so code outside the package gets a builder only through
         * Reward.builder().
         */
        RewardBuilder() {
        }


        /**
         * Each builder method stores its value and returns this so calls can chain, e.g.
         * Reward.builder().id("r1").name("Gift").order(2).build().
         */
        public RewardBuilder auditCD(String auditCD) {
            this.auditCD = auditCD;
            return this;
        }

        public RewardBuilder auditMD(String auditMD) {
            this.auditMD = auditMD;
            return this;
        }

        public RewardBuilder auditRD(String auditRD) {
            this.auditRD = auditRD;
            return this;
        }

        /**
         * Passes every builder field to the all-field constructor. Any field never set stays null
         * (or false for isSuggested), so a built Reward has a null id unless id(...) was called.
         * The builder keeps its values, so a second build() yields another Reward that shares the
         * same list references.
         */
        public Reward build() {
            return new Reward(this.type, this.categoryId, this.cRewardCategory, this.pricePlans, this.images, this.status, this.isSuggested, this.partner, this.cPartner, this.order, this.vote, this.id, this.name, this.description, this.startDate, this.cStartDate, this.endDate, this.cEndDate, this.auditCD, this.auditMD, this.auditRD);
        }

        public RewardBuilder cEndDate(String cEndDate) {
            this.cEndDate = cEndDate;
            return this;
        }

        public RewardBuilder cPartner(Partner cPartner) {
            this.cPartner = cPartner;
            return this;
        }

        public RewardBuilder cRewardCategory(RewardCategory cRewardCategory) {
            this.cRewardCategory = cRewardCategory;
            return this;
        }

        public RewardBuilder cStartDate(String cStartDate) {
            this.cStartDate = cStartDate;
            return this;
        }

        public RewardBuilder categoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public RewardBuilder description(String description) {
            this.description = description;
            return this;
        }

        public RewardBuilder endDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public RewardBuilder id(String id) {
            this.id = id;
            return this;
        }

        public RewardBuilder images(RealmList<File> images) {
            this.images = images;
            return this;
        }

        /**
         * Unlike the Reward setter, this builder method keeps the isSuggested name.
         */
        public RewardBuilder isSuggested(boolean isSuggested) {
            this.isSuggested = isSuggested;
            return this;
        }

        public RewardBuilder name(String name) {
            this.name = name;
            return this;
        }

        public RewardBuilder order(Integer order) {
            this.order = order;
            return this;
        }

        public RewardBuilder partner(String partner) {
            this.partner = partner;
            return this;
        }

        public RewardBuilder pricePlans(RealmList<PricePlan> pricePlans) {
            this.pricePlans = pricePlans;
            return this;
        }

        public RewardBuilder startDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public RewardBuilder status(String status) {
            this.status = status;
            return this;
        }

        public RewardBuilder type(String type) {
            this.type = type;
            return this;
        }

        public RewardBuilder vote(RewardVoting vote) {
            this.vote = vote;
            return this;
        }
    }
}
