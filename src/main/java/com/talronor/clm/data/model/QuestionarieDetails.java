/*
 * QuestionarieDetails is a Realm model keyed by a string id that holds a name, description, Long
 * start and end dates, a status and a list of Question objects. It is filled either through the
 * no-argument constructor and setters or through the nested builder, whose build() forwards every
 * collected value to the all-arguments constructor. Accessors only read and write fields, and the
 * questions list is stored as the same reference that was passed in.
 */
package com.talronor.clm.data.model;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
@Getter
@Setter
@Builder
public class QuestionarieDetails implements RealmModel {
    @PrimaryKey
    private String id;
    private String name;
    private String description;
    private Long startDate;
    private Long endDate;
    private String status;
    /**
     * Holds whatever list reference is given, and a null list stays null, so readers of
     * getQuestions must handle that case.
     */
    private RealmList<Question> questions;

    /**
     * The public no-argument constructor lets Realm instantiate the class; every field, including
     * questions, starts null.
     */
    public QuestionarieDetails() {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestions(RealmList<Question> questions) {
        this.questions = questions;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Long getStartDate() {
        return startDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public String getStatus() {
        return status;
    }

    public RealmList<Question> getQuestions() {
        return questions;
    }

    public static QuestionarieDetailsBuilder builder() {
        return new QuestionarieDetailsBuilder();
    }

    public static class QuestionarieDetailsBuilder {
        QuestionarieDetailsBuilder() {
        }

        private String id;
        private String name;
        private String description;
        private Long startDate;
        private Long endDate;
        private String status;
        private RealmList<Question> questions;

        public QuestionarieDetails.QuestionarieDetailsBuilder description(String description) {
            this.description = description;
            return this;
        }

        public QuestionarieDetails.QuestionarieDetailsBuilder endDate(Long endDate) {
            this.endDate = endDate;
            return this;
        }

        public QuestionarieDetails.QuestionarieDetailsBuilder id(String id) {
            this.id = id;
            return this;
        }

        public QuestionarieDetails.QuestionarieDetailsBuilder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Only the list reference is kept, so objects built repeatedly from one builder share the
         * same RealmList instance, and changes made through one are seen by the others.
         */
        public QuestionarieDetails.QuestionarieDetailsBuilder questions(RealmList<Question> questions) {
            this.questions = questions;
            return this;
        }

        public QuestionarieDetails.QuestionarieDetailsBuilder startDate(Long startDate) {
            this.startDate = startDate;
            return this;
        }

        public QuestionarieDetails.QuestionarieDetailsBuilder status(String status) {
            this.status = status;
            return this;
        }

        /**
         * The arguments follow the class's field order, which is the order the generated
         * all-arguments constructor expects. Keep the two in step whenever fields change.
         */
        public QuestionarieDetails build(){
            return new QuestionarieDetails(id,name,description,startDate,endDate,status,questions);
        }

        public String toString() {
            return "QuestionarieDetails.QuestionarieDetailsBuilder(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", status=" + this.status + ", questions=" + this.questions + ")";
        }
    }
}
