/*
 * Wraps one id string, which Gson maps under the field name id; the class-level builder goes
 * through the one-argument constructor.
 */
package com.talronor.clm.data.model;

import io.realm.RealmModel;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
@Setter
public class IdModel implements RealmModel {
    public IdModel() {

    }

    public IdModel(String id) {
        this.id = id;
    }

    public static class IdModelBuilder {
        IdModelBuilder() {
        }
    }

    private String id;
}
