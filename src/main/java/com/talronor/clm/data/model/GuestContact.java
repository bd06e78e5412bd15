/*
 * Gson-mapped email and free-text notes for a guest, built empty or through the builder on the
 * two-argument constructor.
 */
package com.talronor.clm.data.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GuestContact {
    public GuestContact() {
    }

    @Builder
    public GuestContact(String email, String notes) {
        this.email = email;
        this.notes = notes;
    }

    @SerializedName("email")
    String email;
    @SerializedName("notes")
    String notes;

    /**
     * Package-private, so other packages get a builder only from GuestContact.builder().
     */
    public static class GuestContactBuilder {
        GuestContactBuilder() {
        }
    }
}
