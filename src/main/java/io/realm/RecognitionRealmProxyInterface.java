/*
 * Declares the Realm accessor pairs for each stored Recognition field, including a list of linked
 * ImageCode objects.
 */
package io.realm;

import com.talronor.clm.data.model.ImageCode;

public interface RecognitionRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * priority and schemaId are primitive ints, so neither can be null.
     */
    public int realmGet$priority();
    public void realmSet$priority(int value);
    public int realmGet$schemaId();
    public void realmSet$schemaId(int value);
    public String realmGet$schemaCode();
    public void realmSet$schemaCode(String value);
    /**
     * The dates here are Strings, not the Long values that the questionnaire interfaces use.
     */
    public String realmGet$startDate();
    public void realmSet$startDate(String value);
    public String realmGet$endDate();
    public void realmSet$endDate(String value);
    /**
     * images holds linked ImageCode objects rather than File objects.
     */
    public RealmList<ImageCode> realmGet$images();
    public void realmSet$images(RealmList<ImageCode> value);
    public String realmGet$auditCD();
    public void realmSet$auditCD(String value);
}
