/*
 * Stores one reward category as a Realm model, holding its images, a parent id and a count. As in
 * Reward, every getter and setter passes through a realmGet$/realmSet$ accessor so Realm's proxy
 * can serve managed instances. The class implements RealmModel instead of extending RealmObject,
 * so helpers for managed objects are reached through RealmObject's static methods rather than
 * inherited ones. A category is made with the no-argument constructor and setters, the all-field
 * constructor, or the nested builder.
 */
package com.talronor.clm.data.model;

import io.realm.annotations.PrimaryKey;
import com.talronor.clm.mobileapp.base.ImagesOwner;
import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RewardCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import lombok.ToString;

public class RewardCategory implements RealmModel, ImagesOwner, PrimaryKeyOwner, RewardCategoryRealmProxyInterface {

    /**
     * Equals the name of the order field, so it can be passed wherever Realm expects a field name,
     * such as when sorting categories by order.
     */
    public static final String ORDERING_KEY_NAME = "order";

    @PrimaryKey
    private String id;
    private String name;
    private String description;
    private RealmList<File> images;
    /**
     * A stored flag, not a derived one: nothing here checks whether any category names this one as
     * its parentId.
     */
    private boolean hasChild;
    /**
     * Boxed, so it is null until set, while cRewardCount, a primitive, starts at 0.
     */
    private Integer order;
    private int cRewardCount;
    /**
     * Holds only the parent's id string, not a linked object.
     */
    private String parentId;
    private String status;

    /**
     * On Realm's proxy subclass this injects the object context; on a plain instance the check
     * fails and the constructor does nothing.
     */
    public RewardCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static RewardCategoryBuilder builder() {
        return new RewardCategoryBuilder();
    }

    /**
     * Setters go through realmSet$ so they write to the stored object when this is a managed
     * proxy.
     */
    public void setCRewardCount(int cRewardCount) {
        this.realmSet$cRewardCount(cRewardCount);
    }

    public void setDescription(String description) {
        this.realmSet$description(description);
    }

    public void setHasChild(boolean hasChild) {
        this.realmSet$hasChild(hasChild);
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public void setImages(RealmList<File> images) {
        this.realmSet$images(images);
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public void setOrder(Integer order) {
        this.realmSet$order(order);
    }

    public void setParentId(String parentId) {
        this.realmSet$parentId(parentId);
    }

    public void setStatus(String status) {
        this.realmSet$status(status);
    }


    /**
     * Called by RewardCategoryBuilder.build(). The argument order there must match, because the
     * adjacent id, name and description Strings would accept a swap without a compile error.
     */
    public RewardCategory(String id, String name, String description, RealmList<File> images, boolean hasChild, Integer order, int cRewardCount, String parentId, String status) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(id);
        this.realmSet$name(name);
        this.realmSet$description(description);
        this.realmSet$images(images);
        this.realmSet$hasChild(hasChild);
        this.realmSet$order(order);
        this.realmSet$cRewardCount(cRewardCount);
        this.realmSet$parentId(parentId);
        this.realmSet$status(status);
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

    @Override
    public RealmList<File> getImages() {
        return realmGet$images();
    }

    public boolean isHasChild() {
        return realmGet$hasChild();
    }

    public Integer getOrder() {
        return realmGet$order();
    }

    public int getCRewardCount() {
        return realmGet$cRewardCount();
    }

    public String getParentId() {
        return realmGet$parentId();
    }

    public String getStatus() {
        return realmGet$status();
    }

    /**
     * These base accessors read and write only the Java fields; Realm's proxy replaces them for
     * managed objects.
     */
    public int realmGet$cRewardCount() {
        return this.cRewardCount;
    }

    public String realmGet$description() {
        return this.description;
    }

    public boolean realmGet$hasChild() {
        return this.hasChild;
    }

    public String realmGet$id() {
        return this.id;
    }

    public RealmList realmGet$images() {
        return this.images;
    }

    public String realmGet$name() {
        return this.name;
    }

    public Integer realmGet$order() {
        return this.order;
    }

    public String realmGet$parentId() {
        return this.parentId;
    }

    public String realmGet$status() {
        return this.status;
    }

    public void realmSet$cRewardCount(int cRewardCount) {
        this.cRewardCount = cRewardCount;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$hasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    /**
     * Raw RealmList, so the element type is not checked here; getImages returns it as
     * RealmList<File>.
     */
    public void realmSet$images(RealmList images) {
        this.images = images;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$order(Integer order) {
        this.order = order;
    }

    public void realmSet$parentId(String parentId) {
        this.parentId = parentId;
    }

    public void realmSet$status(String status) {
        this.status = status;
    }

    /**
     * Holds values until build(). cRewardCount and hasChild default to 0 and false; every other
     * field defaults to null.
     */
    @ToString
    public static class RewardCategoryBuilder {
        private String id;
        private String name;
        private String description;
        private RealmList<File> images;
        private boolean hasChild;
        private Integer order;
        private int cRewardCount;
        private String parentId;
        private String status;

        /**
         * Package-private; outside code gets a builder through RewardCategory.builder().
         */
        RewardCategoryBuilder() {
        }


        /**
         * Makes a new category on each call from the current values, so two builds share the same
         * images list reference.
         */
        public RewardCategory build() {
            return new RewardCategory(this.id, this.name, this.description, this.images, this.hasChild, this.order, this.cRewardCount, this.parentId, this.status);
        }

        /**
         * Chainable: RewardCategory.builder().id("c1").order(1).build() gives a category with id
         * c1, order 1, cRewardCount 0 and hasChild false.
         */
        public RewardCategoryBuilder cRewardCount(int cRewardCount) {
            this.cRewardCount = cRewardCount;
            return this;
        }

        public RewardCategoryBuilder description(String description) {
            this.description = description;
            return this;
        }

        public RewardCategoryBuilder hasChild(boolean hasChild) {
            this.hasChild = hasChild;
            return this;
        }

        public RewardCategoryBuilder id(String id) {
            this.id = id;
            return this;
        }

        public RewardCategoryBuilder images(RealmList<File> images) {
            this.images = images;
            return this;
        }

        public RewardCategoryBuilder name(String name) {
            this.name = name;
            return this;
        }

        public RewardCategoryBuilder order(Integer order) {
            this.order = order;
            return this;
        }

        public RewardCategoryBuilder parentId(String parentId) {
            this.parentId = parentId;
            return this;
        }

        public RewardCategoryBuilder status(String status) {
            this.status = status;
            return this;
        }
    }
}
