/*
 * Describes one file as a Realm record keyed by id and as a Gson-mapped JSON object, created
 * either empty, as Realm needs, or through the Lombok builder over the full constructor. The bytes
 * themselves travel only in JSON, because fileContent is excluded from Realm storage.
 */
package com.talronor.clm.data.model;

import com.talronor.clm.mobileapp.base.LastUpdateOwner;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class File extends RealmObject implements LastUpdateOwner {

    public File() {

    }

    @Builder
    public File(String auditMD, String contentType, FileContent fileContent, String id, String lastUpdate, Integer order, String text, Boolean isBigImage) {
        this.auditMD = auditMD;
        this.contentType = contentType;
        this.fileContent = fileContent;
        this.id = id;
        this.lastUpdate = lastUpdate;
        this.order = order;
        this.text = text;
        this.isBigImage = isBigImage;
    }

    /**
     * Because this constructor is package-private, code outside this package must get a builder
     * through File.builder().
     */
    public static class FileBuilder {
        FileBuilder() {

        }
    }

    @SerializedName("auditMD")
    public String auditMD;
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("fileContent")
    @Ignore
    @Setter
    private FileContent fileContent;
    /**
     * Realm primary key, so no two stored files share an id.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;
    @SerializedName("lastUpdate")
    private String lastUpdate;
    @SerializedName("order")
    private Integer order;
    @SerializedName("text")
    private String text;
    @SerializedName("isBigImage")
    private Boolean isBigImage;

}
