/*
 * Realm object for one answer, linked to its question only by the questionId string and uniquely
 * keyed by id.
 */
package com.talronor.clm.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Setter
@Builder
public class Answers extends RealmObject {

    @PrimaryKey
    private String id;

    private String questionId;

    private String answerText;

    /**
     * A Boolean rather than a boolean, so null can mean the flag was never set, distinct from
     * false.
     */
    private Boolean checked;

    private File file;

    public String getId() {
        return id;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getAnswerText() {
        return answerText;
    }

    public Boolean getChecked() {
        return checked;
    }

    public File getFile() {
        return file;
    }
}
