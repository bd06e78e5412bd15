/*
 * Stores a vote count in Realm, keyed by a string id, with Lombok-generated accessors, builder and
 * constructors.
 */
package com.talronor.clm.data.model;

import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.RealmObject;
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
public class RewardVoting extends RealmObject implements PrimaryKeyOwner {

    @PrimaryKey
    private String id;

    /**
     * Boxed, so it is null until a count is set.
     */
    private Integer voting;
}
