/*
 * Realm model for a full OAuth 2 token set, including the refresh token, keyed by a single primary
 * key.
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
public class AuthorizationData implements RealmModel {

    private String access_token;

    private String token_type;

    private String refresh_token;

    /**
     * Stored as a String here, unlike the long in AppAuthorizationData, so it must be parsed
     * before any time arithmetic.
     */
    private String expires_in;

    private String scope;

    private String jti;

    /**
     * PK starts at 0 for every instance, so unless set otherwise, saved tokens share one key and
     * one row.
     */
    @PrimaryKey
    private int PK = 0;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public String getScope() {
        return scope;
    }

    public String getJti() {
        return jti;
    }

    public int getPK() {
        return PK;
    }
}
