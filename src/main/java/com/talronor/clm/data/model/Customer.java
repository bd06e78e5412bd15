/*
 * Realm model holding login credentials under an int primary key. Getters cover every field and
 * setters are declared per field.
 */
package com.talronor.clm.data.model;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmModel;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
public class Customer implements RealmModel {

    @Setter
    String login;

    @Setter
    String password;

    /**
     * Starts at 0, so customers built without a key all share the same primary-key value.
     */
    @Setter
    @PrimaryKey
    private int PK = 0;

    public Customer() {
    }

    @Builder
    public Customer(String login, String password, int PK) {
        this.login = login;
        this.password = password;
        this.PK = PK;
    }
}
