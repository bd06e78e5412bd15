/*
 * Plain holder for an email and notes, not a Realm model, with Lombok accessors and a builder.
 */
package com.talronor.clm.data.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Contact {

    String email;
    String notes;

    public Contact() {
    }

    @Builder
    public Contact(String email, String notes) {
        this.email = email;
        this.notes = notes;
    }
}
