/*
 * Declares realmGet$ and realmSet$ accessor pairs for an attribute record with these fields: a
 * checked flag, id, name, value text, a list of File images and two audit strings.
 */
package io.realm;

import com.talronor.clm.data.model.File;

public interface DynamicAttributeRealmProxyInterface {
    /**
     * checked is a boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean realmGet$checked();
    public void realmSet$checked(Boolean value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    /**
     * images is a RealmList, so one attribute can hold many File references.
     */
    public RealmList<File> realmGet$images();
    public void realmSet$images(RealmList<File> value);
    public String realmGet$auditCD();
    public void realmSet$auditCD(String value);
    public String realmGet$auditMD();
    public void realmSet$auditMD(String value);
}
