/*
 * Realm model for one postal and contact address; Lombok generates the setters, builder and
 * constructors, while the getters are written by hand. Every field except the key is a nullable
 * String kept exactly as given, with no parsing or validation.
 */
package com.talronor.clm.data.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Setter
@AllArgsConstructor
@Builder
public class Address implements RealmModel {

    private String zipCode;

    private String city;

    private String type;

    private String country;

    private String mobile;

    private String postAddress;

    private String regionCode;

    private String flatNo;

    private String houseNo;

    private String phone;

    private String email;

    private String additionalInfo;

    /**
     * Realm requires primary key values to be unique, and every instance starts with PK 0, so
     * unless callers assign distinct keys, saved addresses all share key 0 and only one row with
     * that key can exist.
     */
    @PrimaryKey
    private int PK = 0;

    public String getZipCode() {
        return zipCode;
    }

    public String getCity() {
        return city;
    }

    public String getType() {
        return type;
    }

    public String getCountry() {
        return country;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPostAddress() {
        return postAddress;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getFlatNo() {
        return flatNo;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public int getPK() {
        return PK;
    }
}
