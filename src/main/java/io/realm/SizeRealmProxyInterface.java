package io.realm;

/**
 * The accessors of the Size model, as Realm's annotation processor would generate them beside
 * the app's other *RealmProxyInterface files.
 */
public interface SizeRealmProxyInterface {
    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$size();

    void realmSet$size(String value);

    Integer realmGet$order();

    void realmSet$order(Integer value);

    Integer realmGet$stock();

    void realmSet$stock(Integer value);
}
