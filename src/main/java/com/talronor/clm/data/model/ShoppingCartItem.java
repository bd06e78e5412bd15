/*
 * Stores a shopping cart line in Realm under a string id. It implements RealmModel with
 * @RealmClass rather than extending RealmObject, so it inherits no Realm instance methods.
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

@RealmClass
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ShoppingCartItem implements RealmModel, PrimaryKeyOwner {

    /**
     * Amount, quantity and points are boxed, so each may be null.
     */
    private Double amount;
    private Integer quantity;
    @PrimaryKey
    private String id;
    private Long points;
    private String name;
    private String sku;
    private String code;

}
