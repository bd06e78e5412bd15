// A small in-memory replacement of Realm's API for running on the JVM (a stand-in), not Realm
// itself. Only the members the app calls are here.
package io.realm;

/**
 * The accessors of the Size model, as Realm's annotation processor would generate them beside
 * the app's other *RealmProxyInterface files (this one is missing from the app's tree).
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
