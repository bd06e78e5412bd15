/*
 * Wraps one category id, which Gson maps under the field name categoryId because there is no
 * SerializedName; the builder passes it to the one-argument constructor.
 */
package com.talronor.clm.data.model;

import io.realm.RealmModel;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
@Setter
public class IdCategory implements RealmModel {
    public IdCategory() {

    }

    public IdCategory(String categoryId) {
        this.categoryId = categoryId;
    }

    public static class IdCategoryBuilder {
        IdCategoryBuilder() {
        }
    }

    private String categoryId;
}
