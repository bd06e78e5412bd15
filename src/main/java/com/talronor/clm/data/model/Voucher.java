/*
 * Realm object that carries only its id; as the primary key, the id lets Realm store at most one
 * Voucher per value.
 */
package com.talronor.clm.data.model;

import io.realm.RealmObject;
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
public class Voucher extends RealmObject{

    @PrimaryKey
    private String id;
}
