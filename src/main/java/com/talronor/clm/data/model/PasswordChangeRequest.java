/*
 * Request body for a password change, with Lombok supplying the accessors, both constructors and a
 * builder. Gson writes and reads the fields under the names given in SerializedName.
 */
package com.talronor.clm.data.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The current password and the one that replaces it.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PasswordChangeRequest {

    /**
     * The JSON key is written out explicitly, so renaming the field does not change the wire name.
     */
    @SerializedName("password")
    private String password;
    @SerializedName("newPassword")
    private String newPassword;
}
