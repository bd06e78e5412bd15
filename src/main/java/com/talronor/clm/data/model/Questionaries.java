/*
 * Questionaries is a Realm model keyed by a string id that holds a name, status, description, a
 * Long start date and an int order. Objects come either from the no-argument constructor plus
 * setters or from the nested builder, which passes its collected values by position to the
 * all-arguments constructor. Of these values only order is a primitive, so it defaults to 0 rather
 * than null when never set.
 */
package com.talronor.clm.data.model;

import io.realm.annotations.PrimaryKey;
import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.RealmModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
@Getter
@Setter
@Builder
public class Questionaries implements RealmModel, PrimaryKeyOwner {

    @PrimaryKey
    private String id;

    private String name;

    private String status;

    /**
     * Because this is a primitive int, an object from the no-argument constructor, or from a
     * builder that never calls order(), holds 0. Nothing here enforces uniqueness or a range.
     */
    private int order;

    private String description;

    private Long startDate;


    public Questionaries() {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(int order) {
        this.order = order;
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

    public String getStatus() {
        return status;
    }

    public int getOrder() {
        return order;
    }

    public String getDescription() {
        return description;
    }

    public Long getStartDate() {
        return startDate;
    }

    public static QuestionariesBuilder builder() {
        return new QuestionariesBuilder();
    }

    public static class QuestionariesBuilder {
        QuestionariesBuilder() {
        }

        private String id;
        private String name;
        private String status;
        private int order;
        private String description;
        private Long startDate;

        public Questionaries.QuestionariesBuilder description(String description) {
            this.description = description;
            return this;
        }

        public Questionaries.QuestionariesBuilder id(String id) {
            this.id = id;
            return this;
        }

        public Questionaries.QuestionariesBuilder name(String name) {
            this.name = name;
            return this;
        }

        public Questionaries.QuestionariesBuilder order(int order) {
            this.order = order;
            return this;
        }

        public Questionaries.QuestionariesBuilder startDate(Long startDate) {
            this.startDate = startDate;
            return this;
        }

        public Questionaries.QuestionariesBuilder status(String status) {
            this.status = status;
            return this;
        }

        /**
         * Arguments follow field declaration order (id, name, status, order, description,
         * startDate), which the generated all-arguments constructor requires; reordering the
         * fields means updating this call.
         */
        public Questionaries build() {
            return new Questionaries(id, name, status, order, description, startDate);
        }

        public String toString() {
            return "Questionaries.QuestionariesBuilder(id=" + this.id + ", name=" + this.name + ", status=" + this.status + ", order=" + this.order + ", description=" + this.description + ", startDate=" + this.startDate + ")";
        }
    }
}
