/*
 * Realm entity, declared via @RealmClass and RealmModel instead of extending RealmObject, holding
 * type, idnNo and a default flag.
 */
package com.talronor.clm.data.model;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.RealmModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@RealmClass
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class LookUpRewardModel implements RealmModel {

    @PrimaryKey
    private int PK = 0;

    private String type;
    private String idnNo;
    /**
     * Lombok names the accessors for this boolean isDefault() and setDefault(), not isIsDefault().
     */
    private boolean isDefault;
}
