/*
 * Realm-stored partner record keyed by id, holding display text, images, redemption and issuance
 * flags, a sort order, and reward and offer counts.
 */
package com.talronor.clm.data.model;

import com.talronor.clm.mobileapp.base.ImagesOwner;
import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@NoArgsConstructor
@Setter
@AllArgsConstructor
@Builder
public class Partner extends RealmObject implements ImagesOwner, PrimaryKeyOwner {

    /**
     * Equals the order field's name, for sorting queries by it.
     */
    public static final String ORDERING_KEY_NAME = "order";

    @PrimaryKey
    private String id;
    private String name;
    private String description;
    private RealmList<File> images;
    private boolean redemption;
    private boolean issuance;
    /**
     * Boxed, so a partner may have no order value at all.
     */
    private Integer order;
    private String ibeaconUIID;
    private int rewardCount;
    private int offerCount;
}
