/*
 * Holds a password, primary store, email, zip code, auth type and a CustomerDetails reference as a
 * Realm model under an int primary key. Every getter and setter delegates to a realmGet$ or
 * realmSet$ method, and those read or write the matching field directly. Both constructors inject
 * the Realm context when the instance is a proxy, then write PK as 0 before anything else. The
 * nested builder gathers the seven values and hands them to the all-args constructor in
 * declaration order.
 */
package com.talronor.clm.data.model;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmModel;
import io.realm.Step1EnrollmentDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Step1EnrollmentData implements RealmModel, Step1EnrollmentDataRealmProxyInterface {

    /**
     * Primitive int with no null state; any instance whose key was never set holds 0.
     */
    @PrimaryKey
    private int PK;
    private String password;
    private String primaryStore;
    private String email;
    private String zipCode;
    private String authType;
    /**
     * No access modifier, unlike the other fields, so classes in this package can read or replace
     * details without going through realmSet$details.
     */
    CustomerDetails details;

    public void setAuthType(String authType) {
        realmSet$authType(authType);
    }

    public void setDetails(CustomerDetails details) {
        realmSet$details(details);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setPK(int PK) {
        realmSet$PK(PK);
    }

    public void setPassword(String password) {
        realmSet$password(password);
    }

    public void setPrimaryStore(String primaryStore) {
        realmSet$primaryStore(primaryStore);
    }

    public void setZipCode(String zipCode) {
        realmSet$zipCode(zipCode);
    }

    public Step1EnrollmentData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Writes 0 through realmSet$PK rather than relying on the int default, so a subclass
        // overriding that method is given the value.
        realmSet$PK(0);
    }

    public Step1EnrollmentData(int PK, String password, String primaryStore, String email, String zipCode, String authType, CustomerDetails details) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Same leading write of 0 as the no-arg constructor; the argument replaces it on the next
        // line, and the remaining fields follow in parameter order.
        realmSet$PK(0);
        realmSet$PK(PK);
        realmSet$password(password);
        realmSet$primaryStore(primaryStore);
        realmSet$email(email);
        realmSet$zipCode(zipCode);
        realmSet$authType(authType);
        realmSet$details(details);
    }

    public static Step1EnrollmentDataBuilder builder() {
        return new Step1EnrollmentDataBuilder();
    }

    public int getPK() {
        return realmGet$PK();
    }

    public String getPassword() {
        return realmGet$password();
    }

    public String getPrimaryStore() {
        return realmGet$primaryStore();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getZipCode() {
        return realmGet$zipCode();
    }

    public String getAuthType() {
        return realmGet$authType();
    }

    public CustomerDetails getDetails() {
        return realmGet$details();
    }

    @Override
    public int realmGet$PK() {
        return PK;
    }

    @Override
    public String realmGet$authType() {
        return authType;
    }

    @Override
    public CustomerDetails realmGet$details() {
        return details;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public String realmGet$primaryStore() {
        return primaryStore;
    }

    @Override
    public String realmGet$zipCode() {
        return zipCode;
    }

    @Override
    public void realmSet$PK(int PK) {
        this.PK = PK;
    }

    @Override
    public void realmSet$authType(String authType) {
        this.authType = authType;
    }

    @Override
    public void realmSet$details(CustomerDetails details) {
        this.details = details;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$primaryStore(String primaryStore) {
        this.primaryStore = primaryStore;
    }

    @Override
    public void realmSet$zipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public static class Step1EnrollmentDataBuilder {
        /**
         * Defaults to 0 when PK() is not called, so two objects built that way both carry key 0.
         */
        private int PK;
        private String password;
        private String primaryStore;
        private String email;
        private String zipCode;
        private String authType;
        private CustomerDetails details;

        Step1EnrollmentDataBuilder() {
        }

        public Step1EnrollmentDataBuilder PK(int PK) {
            this.PK = PK;
            return this;
        }

        public Step1EnrollmentDataBuilder authType(String authType) {
            this.authType = authType;
            return this;
        }

        public Step1EnrollmentData build() {
            // Passes the builder fields by position; password, primaryStore, email, zipCode and
            // authType are all Strings, so swapping two of them here or in the constructor still
            // compiles.
            return new Step1EnrollmentData(this.PK, this.password, this.primaryStore, this.email, this.zipCode, this.authType, this.details);
        }

        public Step1EnrollmentDataBuilder details(CustomerDetails details) {
            this.details = details;
            return this;
        }

        public Step1EnrollmentDataBuilder email(String email) {
            this.email = email;
            return this;
        }

        public Step1EnrollmentDataBuilder password(String password) {
            this.password = password;
            return this;
        }

        public Step1EnrollmentDataBuilder primaryStore(String primaryStore) {
            this.primaryStore = primaryStore;
            return this;
        }

        public String toString() {
            // details appears through its own toString, or as null when unset.
            return "Step1EnrollmentData.Step1EnrollmentDataBuilder(PK=" + this.PK + ", password=" + this.password + ", primaryStore=" + this.primaryStore + ", email=" + this.email + ", zipCode=" + this.zipCode + ", authType=" + this.authType + ", details=" + this.details + ")";
        }

        public Step1EnrollmentDataBuilder zipCode(String zipCode) {
            this.zipCode = zipCode;
            return this;
        }
    }
}
