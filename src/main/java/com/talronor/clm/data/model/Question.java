/*
 * Question record stored in Realm that also acts as an ImagesOwner, holding its text, ordering,
 * audit strings and answer fields.
 */
package com.talronor.clm.data.model;

import com.talronor.clm.mobileapp.base.ImagesOwner;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Getter
public class Question extends RealmObject implements ImagesOwner {
    /**
     * As a primitive int, order defaults to 0, while the boxed answerDate and answerRequired
     * default to null.
     */
    private int order;
    private String auditCD;
    private String auditMD;
    private String auditRD;
    private String questionText;
    private String questionnaireId;
    private String attributeId;
    private String questionType;
    private Long answerDate;
    private String textAnswer;
    private String choiceAnswerId;
    /**
     * Primary key, so Realm identifies each stored question by this id.
     */
    @PrimaryKey
    private String id;
    private Boolean answerRequired;
    private RealmList<Answers> answersList;
    private ImageCode file;
    private RealmList<File> images;

}
