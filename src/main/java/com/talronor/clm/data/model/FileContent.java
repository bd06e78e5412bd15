/*
 * Wraps a file's raw bytes for Gson under the key content; File keeps this object out of Realm
 * storage.
 */
package com.talronor.clm.data.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class FileContent {

    public FileContent() {
    }

    public FileContent(byte[] content) {
        this.content = content;
    }

    @SerializedName("content")
    private byte[] content;
}
