/*
 * Realm-stored category for pre-order items, keyed by id and linked to a parent category by id,
 * with one image plus an image list.
 */
package com.talronor.clm.data.model;

import com.talronor.clm.mobileapp.base.ImageOwner;
import com.talronor.clm.mobileapp.base.ImagesOwner;
import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@NoArgsConstructor
@Setter
@AllArgsConstructor
@Builder
@RealmClass
public class PreOrderCategory implements RealmModel, ImagesOwner, PrimaryKeyOwner, ImageOwner {

    /**
     * Equals the parentCategoryId field's name, for querying the children of a given category.
     */
    public static final String PARENT_CATEGORY_ID = "parentCategoryId";

    @PrimaryKey
    private String id;
    private String parentCategoryId;
    private String name;
    private String description;
    private File image;
    private Long order;
    private int cRewardCount;
    private String shortDecsription;
    private String url;
    private boolean promoted;
    private RealmList<File> images;

    /**
     * Satisfies ImageOwner by returning the single image field, which is null when no image is
     * set.
     */
    @Override
    public File getSmallImage() {
        return getImage();
    }
}
