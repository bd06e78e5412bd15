/*
 * Declares the getter and setter pair through which Realm's proxy reads and writes each stored
 * Product field. The accessor names keep the field spellings exactly as written, shortDecsription
 * and decsription included.
 */
package io.realm;

import com.talronor.clm.data.model.Color;

public interface ProductRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$details();
    public void realmSet$details(String value);
    public String realmGet$shortDecsription();
    public void realmSet$shortDecsription(String value);
    public String realmGet$decsription();
    public void realmSet$decsription(String value);
    /**
     * Colors are held as a RealmList of linked Color objects, not as a plain Java list.
     */
    public RealmList<Color> realmGet$colors();
    public void realmSet$colors(RealmList<Color> value);
}
