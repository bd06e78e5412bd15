/*
 * Realm-persisted FAQ entry that also implements PrimaryKeyOwner; Lombok supplies accessors, a
 * builder and the no-arg constructor Realm requires.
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

@Getter
@AllArgsConstructor
@NoArgsConstructor
@RealmClass
@Builder
@Setter
public class Faq implements RealmModel, PrimaryKeyOwner {
    /**
     * Realm primary key, so each stored Faq needs a distinct id.
     */
    @PrimaryKey
    private String id;
    private String title;
    private String content;
    /**
     * Boxed, so an entry may carry no order.
     */
    private Integer order;
}
