/*
 * Realm model for a named attribute with a string value, a checked flag, audit strings and
 * attached image files, declared through @RealmClass and RealmModel instead of extending
 * RealmObject.
 */
package com.talronor.clm.data.model;

import com.talronor.clm.mobileapp.base.ImagesOwner;
import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
@RealmClass
public class DynamicAttribute implements PrimaryKeyOwner, ImagesOwner, RealmModel {
    @PrimaryKey
    private String id;

    @Required
    private String value;
    @Required
    private String name;
    @Required
    private Boolean checked;
    private String auditCD;
    private String auditMD;
    private RealmList<File> images;

    @Override
    public RealmList<File> getImages() {
        // Hands back the stored list itself, which stays null when a builder never set images.
        return images;
    }
}
