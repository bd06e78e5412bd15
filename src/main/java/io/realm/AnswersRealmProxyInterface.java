/*
 * Declares Realm proxy accessors for an answer record: its id, text, linked File object, owning
 * question id and checked flag.
 */
package io.realm;

public interface AnswersRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$answerText();
    public void realmSet$answerText(String value);
    public com.talronor.clm.data.model.File realmGet$file();
    public void realmSet$file(com.talronor.clm.data.model.File value);
    public String realmGet$questionId();
    public void realmSet$questionId(String value);
    /**
     * Boxed Boolean, so checked may be null as well as true or false.
     */
    public Boolean realmGet$checked();
    public void realmSet$checked(Boolean value);
}
