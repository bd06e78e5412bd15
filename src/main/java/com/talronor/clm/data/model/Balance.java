/*
 * Realm-stored balance holding a numeric value, a default flag, a type string and an integer id.
 * Lombok supplies the builder, getters and setters, and getPoints returns the same value.
 */
package com.talronor.clm.data.model;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Setter
@Getter
@NoArgsConstructor
@RealmClass
public class Balance implements RealmModel {

    private double value;
    /**
     * Lombok names this boolean's accessors isDefault() and setDefault().
     */
    private boolean isDefault;
    private String type;
    private int id;

    public Balance(double value, boolean isDefault, String type, int id) {
        this.value = value;
        this.isDefault = isDefault;
        this.type = type;
        this.id = id;
    }

    /***
     * alias of the value for marketing points (for better readability)
     * @return  marketing points
     */
    public double getPoints() {
        return value;
    }
}
