/*
 * Realm-stored record holding one Partner under an integer primary key that defaults to 0, so
 * unless PK is set every instance shares the same key.
 */
package com.talronor.clm.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Builder
@AllArgsConstructor
@Setter
@RealmClass
public class NearbyModelHelper extends RealmObject {
    @Getter
    @PrimaryKey
    private int PK = 0;

    @Getter
    private Partner partner;
}
