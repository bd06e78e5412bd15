/*
 * Contract for models with a primary key and a RealmList of image Files.
 */
package com.talronor.clm.mobileapp.base;

import com.talronor.clm.data.model.File;

import io.realm.RealmList;

public interface ImagesOwner extends PrimaryKeyOwner {
    RealmList<File> getImages();
}
