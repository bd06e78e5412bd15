/*
 * Realm record holding a single image id, which Gson reads from the key id; it has no primary key,
 * Lombok generates the setter, and the getter is written by hand.
 */
package com.talronor.clm.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import lombok.Builder;
import lombok.Setter;

@Setter
public class ImageCode extends RealmObject {

    public ImageCode() {

    }

    @Builder
    public ImageCode(String id) {
        this.id = id;
    }

    public static class ImageCodeBuilder {
        ImageCodeBuilder() {
        }
    }

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
