/*
 * Realm-stored basket entry that pairs a Reward with a quantity and a checked flag. Lombok
 * generates the builder, accessors and no-argument constructor.
 */
package com.talronor.clm.data.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Setter
@Getter
@NoArgsConstructor
@RealmClass
public class BasketItem implements RealmModel {

    /**
     * Realm primary key, so each id maps to one stored entry.
     */
    @PrimaryKey
    private String id;

    private Reward reward;

    private int quantity;

    private boolean isChecked;

    public BasketItem(String id, Reward reward, int quantity, boolean isChecked) {
        this.id = id;
        this.reward = reward;
        this.quantity = quantity;
        this.isChecked = isChecked;
    }
}
