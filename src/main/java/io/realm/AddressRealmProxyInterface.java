/*
 * Declares paired accessors, one realmGet$ and one realmSet$ for each stored field of an address
 * record. Realm proxy classes implement these to read and write the object's persisted values.
 */
package io.realm;

public interface AddressRealmProxyInterface {
    /**
     * PK is a primitive int, so unlike the String fields below it has no null value.
     */
    public int realmGet$PK();
    public void realmSet$PK(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$flatNo();
    public void realmSet$flatNo(String value);
    public String realmGet$houseNo();
    public void realmSet$houseNo(String value);
    public String realmGet$postAddress();
    public void realmSet$postAddress(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$zipCode();
    public void realmSet$zipCode(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$regionCode();
    public void realmSet$regionCode(String value);
    public String realmGet$additionalInfo();
    public void realmSet$additionalInfo(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
}
