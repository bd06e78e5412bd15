/*
 * Declares the Realm accessor pairs for each stored RewardCategory field. Its images are held as a
 * RealmList of File objects.
 */
package io.realm;

import com.talronor.clm.data.model.File;

public interface RewardCategoryRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * parentId is a plain String id, not a link to another category object.
     */
    public String realmGet$parentId();
    public void realmSet$parentId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * cRewardCount is a primitive int and is stored independently of any reward list.
     */
    public int realmGet$cRewardCount();
    public void realmSet$cRewardCount(int value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * hasChild is a primitive boolean, while order below is a boxed Integer that may be null.
     */
    public boolean realmGet$hasChild();
    public void realmSet$hasChild(boolean value);
    public Integer realmGet$order();
    public void realmSet$order(Integer value);
    public RealmList<File> realmGet$images();
    public void realmSet$images(RealmList<File> value);
}
