/*
 * Realm entity, declared via @RealmClass and RealmModel, holding an email and a phone string with
 * Lombok accessors and builder.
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

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
@RealmClass
public class LookUpRewardNumberResponse implements RealmModel {

    private String email;
    private String phone;

    /**
     * Defaults to 0, so instances stored without setting it share one key.
     */
    @PrimaryKey
    private int PK = 0;
}
