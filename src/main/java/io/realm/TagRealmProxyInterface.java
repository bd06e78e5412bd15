package io.realm;

/**
 * The accessors of the Tag model, as Realm's annotation processor would generate them beside the
 * app's other *RealmProxyInterface files.
 */
public interface TagRealmProxyInterface {
    String realmGet$type();

    void realmSet$type(String value);

    String realmGet$formattype();

    void realmSet$formattype(String value);

    String realmGet$status();

    void realmSet$status(String value);

    String realmGet$barcode();

    void realmSet$barcode(String value);

    String realmGet$id();

    void realmSet$id(String value);

    boolean realmGet$isDefault();

    void realmSet$isDefault(boolean value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$description();

    void realmSet$description(String value);
}
