/*
 * Realm-stored key and value pair, identified by its primary key id, with Lombok-generated
 * constructors, accessors and builder.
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

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@Builder
@RealmClass
public class PreferencesCustomer implements PrimaryKeyOwner, RealmModel {
    /**
     * Realm rejects a second object with an existing id on plain insert.
     */
    @PrimaryKey
    private String id;
    private String value;
}
