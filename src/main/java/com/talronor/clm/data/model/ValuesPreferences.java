/*
 * Realm model keyed by id that holds a code, a value and an order, all as strings; it implements
 * RealmModel instead of extending RealmObject.
 */
package com.talronor.clm.data.model;

import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ValuesPreferences implements RealmModel, PrimaryKeyOwner {

    @PrimaryKey
    private String id;
    private String code;
    private String value;
    /**
     * The order is text, so sorting on it compares characters, e.g. "10" before "9".
     */
    private String order;
}
