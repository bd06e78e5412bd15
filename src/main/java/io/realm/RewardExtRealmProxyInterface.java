/*
 * Declares the Realm accessor pairs for a record that, under its own id, links one Reward and one
 * PricePlan and adds three flags.
 */
package io.realm;

import com.talronor.clm.data.model.PricePlan;
import com.talronor.clm.data.model.Reward;

public interface RewardExtRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * reward and plan are links to other stored objects, not copied values.
     */
    public Reward realmGet$reward();
    public void realmSet$reward(Reward value);
    public PricePlan realmGet$plan();
    public void realmSet$plan(PricePlan value);
    /**
     * The three flags are primitive booleans, so they are never null.
     */
    public boolean realmGet$isOnWishList();
    public void realmSet$isOnWishList(boolean value);
    public boolean realmGet$isCheckedOnDetails();
    public void realmSet$isCheckedOnDetails(boolean value);
    public boolean realmGet$isCheckedOnWishlist();
    public void realmSet$isCheckedOnWishlist(boolean value);

}
