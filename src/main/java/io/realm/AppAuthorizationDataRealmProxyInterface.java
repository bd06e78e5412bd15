/*
 * Declares Realm proxy accessors for stored authorization data: an int id plus token fields whose
 * names match an OAuth 2.0 token response.
 */
package io.realm;

public interface AppAuthorizationDataRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$access_token();
    public void realmSet$access_token(String value);
    /**
     * Stored as a long, unlike the string token fields around it.
     */
    public long realmGet$expires_in();
    public void realmSet$expires_in(long value);
    public String realmGet$scope();
    public void realmSet$scope(String value);
    public String realmGet$jti();
    public void realmSet$jti(String value);
    public String realmGet$token_type();
    public void realmSet$token_type(String value);
}
