/*
 * Declares Realm proxy accessors for per-record settings keyed by an int PK: a notification id,
 * last coordinates and a set of feature flags.
 */
package io.realm;

public interface CustomerPreferencesRealmProxyInterface {
    public int realmGet$PK();
    public void realmSet$PK(int value);
    public String realmGet$notificationId();
    public void realmSet$notificationId(String value);
    /**
     * Coordinates are boxed Doubles, so either may be null.
     */
    public Double realmGet$lastLat();
    public void realmSet$lastLat(Double value);
    public Double realmGet$lastLng();
    public void realmSet$lastLng(Double value);
    /**
     * All flags from here down are primitive booleans and cannot be null.
     */
    public boolean realmGet$location();
    public void realmSet$location(boolean value);
    public boolean realmGet$shopping();
    public void realmSet$shopping(boolean value);
    public boolean realmGet$notifications();
    public void realmSet$notifications(boolean value);
    public boolean realmGet$camera();
    public void realmSet$camera(boolean value);
    public boolean realmGet$synchronization();
    public void realmSet$synchronization(boolean value);
    public boolean realmGet$locationPermission();
    public void realmSet$locationPermission(boolean value);
    public boolean realmGet$virtualCardLightingAccepted();
    public void realmSet$virtualCardLightingAccepted(boolean value);
}
