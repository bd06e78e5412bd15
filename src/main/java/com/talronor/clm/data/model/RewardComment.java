/*
 * Stores a reward comment as a Realm object keyed by a string id. Lombok generates its accessors,
 * a builder and both constructors.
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
public class RewardComment extends RealmObject implements PrimaryKeyOwner {

    /**
     * Realm keeps only one stored object per id value.
     */
    @PrimaryKey
    private String id;

    private String text;

    private String author;

    private String type;

    private File authorImage;
}
