/*
 * Realm model for an access token with its type, lifetime, scope and jti; the field names follow
 * OAuth 2 token response keys. Unlike AuthorizationData it has no refresh token.
 */
package com.talronor.clm.data.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Setter
@Builder
public class AppAuthorizationData implements RealmModel {

    private String access_token;
    private String token_type;
    private long expires_in;
    private String scope;
    private String jti;
    /**
     * With the no-args constructor id is 1, a fixed primary key, so stored tokens with that id
     * occupy one Realm row.
     */
    @PrimaryKey
    private int id = 1;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public String getScope() {
        return scope;
    }

    public String getJti() {
        return jti;
    }

    public int getId() {
        return id;
    }
}
