/*
 * Realm-persisted colour variant keyed by a string id, holding one small image, an ordering
 * number, and lists of sizes and images. Lombok supplies the accessors and a builder over the full
 * constructor.
 */
package com.talronor.clm.data.model;

import io.realm.annotations.PrimaryKey;
import com.talronor.clm.mobileapp.base.ImageOwner;
import com.talronor.clm.mobileapp.base.ImagesOwner;
import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.RealmList;
import io.realm.RealmModel;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Color implements RealmModel, PrimaryKeyOwner, ImagesOwner, ImageOwner {

    @PrimaryKey
    private String id;

    private File smallImage;

    private Integer order;

    private RealmList<Size> sizes;

    private RealmList<File> images;

    /**
     * Realm needs this public no-argument constructor to create instances when reading from the
     * database.
     */
    public Color() {

    }

    @Builder
    public Color(String id, File smallImage, Integer order, RealmList<Size> sizes, RealmList<File> images) {
        this.id = id;
        this.smallImage = smallImage;
        this.order = order;
        this.sizes = sizes;
        this.images = images;
    }
}
