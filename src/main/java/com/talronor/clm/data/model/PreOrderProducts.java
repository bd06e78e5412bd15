/*
 * Realm-stored pre-order product that Lombok gives constructors, getters, setters and a builder.
 * It keeps one main image and a list of images, which serve the ImageOwner and ImagesOwner
 * interfaces. The small image is the same object as the main image. Price is stored as text, while
 * stock and reward count are plain ints.
 */
package com.talronor.clm.data.model;

import com.talronor.clm.mobileapp.base.ImageOwner;
import com.talronor.clm.mobileapp.base.ImagesOwner;
import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@Builder
@RealmClass
public class PreOrderProducts implements RealmModel, ImagesOwner, ImageOwner, PrimaryKeyOwner {
    @PrimaryKey
    private String id;
    private String categoryId;
    private String name;
    private String price;
    /**
     * Gson reads and writes this field under the JSON key shown, not under the field name.
     */
    @SerializedName("decsription")
    @Expose
    private String description;
    private File image;
    private int stock;
    private Integer order;
    private int cRewardCount;
    private String shortDecsription;
    private RealmList<File> images;

    /**
     * Delegates to getImage, so it returns null whenever no main image is set.
     */
    @Override
    public File getSmallImage() {
        return getImage();
    }
}
