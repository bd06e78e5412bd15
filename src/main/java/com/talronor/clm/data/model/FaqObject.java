/*
 * Non-Realm wrapper grouping a RealmList of Faq entries under an int PK field.
 */
package com.talronor.clm.data.model;

import io.realm.RealmList;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@AllArgsConstructor
@NoArgsConstructor
@Setter
@Builder
public class FaqObject {
    /**
     * The builder skips this initializer, yet an int still defaults to 0.
     */
    private int PK = 0;
    private RealmList<Faq> faqs;
}
