/*
 * Stores a Realm record that pairs a reward with a price plan under its own id, plus three
 * wish-list and checked flags. Its image list comes from the wrapped reward.
 */
package com.talronor.clm.data.model;

import com.talronor.clm.mobileapp.base.ImagesOwner;
import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@RealmClass
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RewardExt extends RealmObject implements ImagesOwner, PrimaryKeyOwner {

    private Reward reward;

    private PricePlan plan;

    @PrimaryKey
    private String id;

    private boolean isOnWishList;

    private boolean isCheckedOnDetails;

    private boolean isCheckedOnWishlist;

    @Override
    public RealmList<File> getImages() {
        // Delegates to the reward, so calling this on a record built without a reward throws
        // NullPointerException.
        return this.reward.getImages();
    }
}
