/*
 * Product record stored in Realm, with Lombok generating its builder, both constructors, getters
 * and setters.
 */
package com.talronor.clm.data.model;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@RealmClass
@Builder
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Getter
public class Product implements RealmModel {
    /**
     * Primary key, so Realm identifies each stored product by this id.
     */
    @PrimaryKey
    private String id;
    private String name;
    private String shortDecsription;
    private String decsription;
    private String details;
    private String price;
    /**
     * Colors are held as a RealmList of Color objects.
     */
    private RealmList<Color> colors;
}
