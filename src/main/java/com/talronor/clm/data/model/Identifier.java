/*
 * Realm record of an identifier whose six fields Gson fills from keys of the same names; with no
 * primary key, several rows may share an id.
 */
package com.talronor.clm.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Identifier extends RealmObject {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("type")
    private String type;
    @SerializedName("status")
    private String status;
    /**
     * Primitive, so a JSON object without this key leaves it false.
     */
    @SerializedName("isDefault")
    private boolean isDefault;
}
