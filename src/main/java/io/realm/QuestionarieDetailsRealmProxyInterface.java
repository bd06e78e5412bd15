/*
 * Declares the Realm accessor pairs for a questionnaire's details. Its questions are kept as a
 * RealmList of linked Question objects.
 */
package io.realm;

import com.talronor.clm.data.model.Question;

public interface QuestionarieDetailsRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);

    public String realmGet$name();
    public void realmSet$name(String value);

    public String realmGet$description();
    public void realmSet$description(String value);

    /**
     * Both dates are boxed Long values, so either may be null.
     */
    public Long realmGet$startDate();
    public void realmSet$startDate(Long value);

    public Long realmGet$endDate();
    public void realmSet$endDate(Long value);

    public String realmGet$status();
    public void realmSet$status(String value);

    public RealmList<Question> realmGet$questions();
    public void realmSet$questions(RealmList<Question> questions);
}
