/*
 * Declares Realm proxy accessors for a customer preference: String id, name, order and valueType,
 * plus a replaceable RealmList of ValuesPreferences holding its values.
 */
package io.realm;

import com.talronor.clm.data.model.ValuesPreferences;

public interface CustomerPreferenceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$order();
    public void realmSet$order(String value);
    public String realmGet$valueType();
    public void realmSet$valueType(String value);
    public RealmList<ValuesPreferences> realmGet$values();
    public void realmSet$values(RealmList<ValuesPreferences> value);
}
