/*
 * Gson-mapped request body carrying an image's content type and its content as a string.
 */
package com.talronor.clm.data.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Setter;

@Setter
public class ImageEdit {

    public ImageEdit() {
    }

    @Builder
    public ImageEdit(String contentType, String fileContent) {
        this.contentType = contentType;
        this.fileContent = fileContent;
    }

    /**
     * This default survives only the no-argument constructor, which Gson uses; the builder
     * constructor assigns its argument, so an omitted builder value gives null.
     */
    @SerializedName("contentType")
    private String contentType = "image/jpeg";
    @SerializedName("fileContent")
    private String fileContent;

    public static class ImageEditBuilder {
        ImageEditBuilder() {
        }
    }

    //region Getters

    public String getContentType() {
        return contentType;
    }

    public String getFileContent() {
        return fileContent;
    }

    //endregion
}
