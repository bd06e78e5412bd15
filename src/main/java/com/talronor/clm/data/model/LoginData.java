/*
 * Realm-persisted record of login credentials, authentication type and account identifiers, with
 * Lombok accessors, constructors and builder.
 */
package com.talronor.clm.data.model;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class LoginData extends RealmObject {

    public static final String STANDARD_AUTH_TYPE_KEY = "";

    private String login;
    private String password;
    private String authType;
    private long accountId;
    private long customerId;
    private String imei;
    private String recaptchaToken;

    /**
     * PK defaults to 0, so instances saved without setting it share one key, and Realm stores at
     * most one row per key value.
     */
    @PrimaryKey
    private int PK = 0;
}
