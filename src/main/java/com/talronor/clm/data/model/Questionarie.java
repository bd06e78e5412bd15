/*
 * Questionarie is a Realm-persisted record keyed by a string id. It carries a name, status,
 * description, a pair of Long dates, a pair of string dates and three audit strings. Instances
 * come either from the public no-argument constructor followed by setters, or from the nested
 * builder, which collects values and passes them by position to the all-arguments constructor.
 * Getters and setters only read and write fields; nothing here validates values, converts between
 * the Long and string dates, or checks that start comes before end.
 */
package com.talronor.clm.data.model;

import io.realm.annotations.PrimaryKey;
import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.RealmObject;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
@Getter
@Setter
@Builder
public class Questionarie extends RealmObject implements PrimaryKeyOwner, ClmActiveObject {
    /**
     * Realm treats id as the primary key, so two stored objects with the same id cannot coexist in
     * one Realm. A builder that never sets id produces an object with a null key.
     */
    @PrimaryKey
    private String id;
    private String name;
    private String status;
    private String description;
    /**
     * startDate and endDate are boxed Longs, so they may be null, and unboxing a missing value
     * into a long throws NullPointerException.
     */
    private Long startDate;
    private Long endDate;
    private String cEndDate;
    private String cStartDate;
    private String auditCD;
    private String auditMD;
    private String auditRD;


    public void setAuditCD(String auditCD) {
        this.auditCD = auditCD;
    }

    public void setAuditMD(String auditMD) {
        this.auditMD = auditMD;
    }

    public void setAuditRD(String auditRD) {
        this.auditRD = auditRD;
    }

    public void setCEndDate(String cEndDate) {
        this.cEndDate = cEndDate;
    }

    public void setCStartDate(String cStartDate) {
        this.cStartDate = cStartDate;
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

    public String getDescription() {
        return description;
    }

    public Long getStartDate() {
        return startDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public String getCEndDate() {
        return cEndDate;
    }

    public String getCStartDate() {
        return cStartDate;
    }

    public String getAuditCD() {
        return auditCD;
    }

    public String getAuditMD() {
        return auditMD;
    }

    public String getAuditRD() {
        return auditRD;
    }

    /**
     * Realm needs a public no-argument constructor to create instances itself; every field starts
     * null here.
     */
    public Questionarie() {
    }

    public static QuestionarieBuilder builder(){
        return new QuestionarieBuilder();
    }
    /**
     * Each builder method stores one value and returns the same builder so calls can chain. Fields
     * left unset stay null, and a later call for the same field overwrites the earlier one.
     */
    public static class QuestionarieBuilder{
        QuestionarieBuilder() {
        }

        private String id;
        private String name;
        private String status;
        private String description;
        private Long startDate;
        private Long endDate;
        private String cEndDate;
        private String cStartDate;
        private String auditCD;
        private String auditMD;
        private String auditRD;

        public QuestionarieBuilder auditCD(String auditCD) {
            this.auditCD = auditCD;
            return this;
        }

        public QuestionarieBuilder auditMD(String auditMD) {
            this.auditMD = auditMD;
            return this;
        }

        public QuestionarieBuilder auditRD(String auditRD) {
            this.auditRD = auditRD;
            return this;
        }

        public Questionarie build(){
            return new Questionarie(id,
                    name,
                    status,
                    description,
                    startDate,
                    endDate,
                    cEndDate,
                    cStartDate,
                    auditCD,
                    auditMD,
                    auditRD);
        }

        public QuestionarieBuilder cEndDate(String cEndDate) {
            this.cEndDate = cEndDate;
            return this;
        }

        public QuestionarieBuilder cStartDate(String cStartDate) {
            this.cStartDate = cStartDate;
            return this;
        }

        public QuestionarieBuilder description(String description) {
            this.description = description;
            return this;
        }

        public QuestionarieBuilder endDate(Long endDate) {
            this.endDate = endDate;
            return this;
        }

        public QuestionarieBuilder id(String id) {
            this.id = id;
            return this;
        }

        public QuestionarieBuilder name(String name) {
            this.name = name;
            return this;
        }

        public QuestionarieBuilder startDate(Long startDate) {
            this.startDate = startDate;
            return this;
        }

        public QuestionarieBuilder status(String status) {
            this.status = status;
            return this;
        }


        /**
         * Prints every collected value in field declaration order, with null for unset ones. For
         * example, a builder given only id("q1") prints id=q1 followed by name=null and so on for
         * the remaining fields.
         */
        public String toString() {
            return "Questionarie.QuestionarieBuilder(id=" + this.id + ", name=" + this.name + ", status=" + this.status + ", description=" + this.description + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", cEndDate=" + this.cEndDate + ", cStartDate=" + this.cStartDate + ", auditCD=" + this.auditCD + ", auditMD=" + this.auditMD + ", auditRD=" + this.auditRD + ")";
        }
    }
}
