/*
 * Realm-persisted lookup entry grouped by domain, such as countries, months or states, each with a
 * value, name, code, description and image list. Its public constants give domain names, link
 * names, lookup codes, and field names as strings. The field-name strings domain, value and code
 * match fields declared here.
 */
package com.talronor.clm.data.model;

import io.realm.annotations.PrimaryKey;
import com.talronor.clm.mobileapp.base.ImagesOwner;
import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.RealmList;
import io.realm.RealmModel;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Setter
@Getter
public class Dictionary implements PrimaryKeyOwner, ImagesOwner, RealmModel {

    public static final String COUNTRIES_DOMAIN = "COUNTRIES";
    public static final String MONTHS_DOMAIN = "MONTHS";
    public static final String GENDERS = "GENDERS";
    public static final String STATES_DOMAIN = "STATES";
    public static final String DOMAIN_NAME_FOR_TRANSACTION = "TRANSACTION_TYPES";
    public static final String SYS_MOBILE_DOMAIN = "MOBILE_MENU";


    /**
     * Has the same string as SYS_MOBILE_DOMAIN, so the two constants compare equal.
     */
    public static final String SYS_BANK_LINK = "MOBILE_MENU";
    public static final String SYS_PERS_LINK = "Pers";
    public static final String SYS_WERKEN_BIJ_LINK = "Werken bij";
    public static final String SYS_OVER_ONS_LINK = "Over ons";
    public static final String SYS_WINKELS_LINK = "Winkels";

    public static final String LOCATION_ATTRIBUTE = "LOCATION_ATTRIBUTES";
    public static final String US_CODE = "US";
    public static final String PHONE_NUMBER = "CC_DEFAULT_PHONE_NUMBER";


    public static final String FILTER_FIELD_NAME = "cIsFilteredBy";
    public static final String DOMAIN_FIELD_NAME = "domain";
    public static final String VALUE_FIELD_NAME = "value";
    public static final String CODE_FIELD = "code";

    /**
     * String primary key; Realm rejects a second object with the same id.
     */
    @PrimaryKey
    private String id;
    private String domain;
    private String description;
    private RealmList<File> images;
    private String value;
    private String name;
    private String code;

    /**
     * Empty public constructor, which Realm needs to create instances when reading stored objects.
     */
    public Dictionary() {
    }

    /**
     * All-args constructor that the Lombok builder calls to assign every field.
     */
    public Dictionary(String id, String domain, String description, RealmList<File> images, String value, String name, String code) {
        this.id = id;
        this.domain = domain;
        this.description = description;
        this.images = images;
        this.value = value;
        this.name = name;
        this.code = code;
    }
}
