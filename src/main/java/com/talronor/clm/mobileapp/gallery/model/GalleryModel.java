/*
 * Serializable carrier of the image ids to show and the owner class that fetched images are saved
 * against; the gallery views read it back from intent extras or fragment arguments.
 */
package com.talronor.clm.mobileapp.gallery.model;

import com.talronor.clm.mobileapp.base.ImagesOwner;

import java.io.Serializable;
import java.util.List;

public class GalleryModel<T extends ImagesOwner> implements Serializable {
    private List<String> ids;
    private Class<T> owner;
    public GalleryModel(List<String> ids, Class<T> owner) {
        this.ids = ids;
        this.owner=owner;
    }
    public List<String> getIds(){
        return ids;
    }

    public Class<T> getOwner(){
        return owner;
    }
}
