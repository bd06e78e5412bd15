/*
 * Declares the Realm getter and setter pairs for each stored questionnaire field, from identity
 * and status through the three audit strings. It holds no linked objects, only String and Long
 * values.
 */
package io.realm;

public interface QuestionarieRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Long realmGet$startDate();
    public void realmSet$startDate(Long value);
    public Long realmGet$endDate();
    public void realmSet$endDate(Long value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$auditCD();
    public void realmSet$auditCD(String value);
    public String realmGet$auditMD();
    public void realmSet$auditMD(String value);
    public String realmGet$auditRD();
    public void realmSet$auditRD(String value);

    /**
     * cStartDate and cEndDate are String fields kept apart from the Long startDate and endDate.
     * Each of the four has its own setter, so they are stored independently.
     */
    public String realmGet$cStartDate();
    public void realmSet$cStartDate(String value);
    public String realmGet$cEndDate();
    public void realmSet$cEndDate(String value);

}
