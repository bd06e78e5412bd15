/*
 * Lists the getter and setter pairs through which Realm reads and writes each stored Question
 * field, including its links to Answers, File and ImageCode objects. Each field has exactly one
 * realmGet$ method and one realmSet$ method, and both use the same type.
 */
package io.realm;

import com.talronor.clm.data.model.Answers;
import com.talronor.clm.data.model.File;
import com.talronor.clm.data.model.ImageCode;

public interface QuestionRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);

    public String realmGet$auditCD();

    public void realmSet$auditCD(String value);

    public String realmGet$auditMD();

    public void realmSet$auditMD(String value);

    public String realmGet$auditRD();

    public void realmSet$auditRD(String value);

    public String realmGet$questionnaireId();

    public void realmSet$questionnaireId(String value);

    public String realmGet$attributeId();

    public void realmSet$attributeId(String value);

    /**
     * A boxed Boolean, so the stored flag may be null as well as true or false.
     */
    public Boolean realmGet$answerRequired();

    public void realmSet$answerRequired(Boolean value);

    public String realmGet$questionText();

    public void realmSet$questionText(String value);

    public String realmGet$questionType();

    public void realmSet$questionType(String value);

    public String realmGet$choiceAnswerId();

    public void realmSet$choiceAnswerId(String value);

    public String realmGet$textAnswer();

    public void realmSet$textAnswer(String value);

    /**
     * A primitive int, so order can never be null and reads as 0 until it is set.
     */
    public int realmGet$order();

    public void realmSet$order(int value);

    /**
     * A boxed Long, so answerDate may be stored as null.
     */
    public Long realmGet$answerDate();

    public void realmSet$answerDate(Long value);

    /**
     * Answers and images are each a RealmList of linked objects.
     */
    public RealmList<Answers> realmGet$answersList();

    public void realmSet$answersList(RealmList<Answers> value);

    public RealmList<File> realmGet$images();

    public void realmSet$images(RealmList<File> images);

    /**
     * A single linked ImageCode, unlike images, which is a list of File objects.
     */
    public ImageCode realmGet$file();

    public void realmSet$file(ImageCode file);


}
