/*
 * Declares the Realm accessor pairs for the stored fields of one questionnaire entry.
 */
package io.realm;

public interface QuestionariesRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * order is a primitive int and never null, unlike the boxed Long startDate.
     */
    public int realmGet$order();
    public void realmSet$order(int value);
    public Long realmGet$startDate();
    public void realmSet$startDate(Long value);
    public String realmGet$status();
    public void realmSet$status(String value);
}
