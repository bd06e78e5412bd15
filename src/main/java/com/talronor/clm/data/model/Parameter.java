/*
 * Stores one key/value setting as a Realm row keyed by its code, and names the codes the app looks
 * up. Constants such as the SYS_SHOW and SYS_LINK ones are values of code. Each *_FIELD_NAME or
 * *_KEY constant names the code field itself, and pairs with the matching *_VALUE to form an
 * equality query on that column.
 */
package com.talronor.clm.data.model;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@NoArgsConstructor
@Setter
@AllArgsConstructor
@Builder
public class Parameter extends RealmObject {

    /**
     * Each constant is a code, not a setting; the setting itself sits in the value field of the
     * row whose code equals it.
     */
    public static final String SYS_SHOW_CONTACT = "MOBILE_SHOW_CONTACT";
    public static final String SYS_SHOW_REWARDS = "MOBILE_SHOW_REWARDS";
    public static final String SYS_SHOW_COUPONS = "MOBILE_SHOW_COUPONS";
    public static final String SYS_SHOW_OFFER = "MOBILE_SHOW_OFFERS";
    public static final String SYS_SHOW_PREORDER = "PRE_ORDER_VISIBLE_ON_APP";
    public static final String SYS_SHOW_PREORDER_MEMBERS = "PRE_ORDER_FOR_MEMBERS";
    public static final String SYS_SHOW_PREORDER_NON_MEMBERS = "PRE_ORDER_FOR_NON_MEMBERS";
    public static final String SYS_SHOW_VIRTUALCARD = "MOBILE_SHOW_VCARD";
    public static final String SYS_SHOW_SURVEY = "MOBILE_SHOW_SURVEYS";
    public static final String SYS_SHOW_BANK = "BANK_LINK_FOR_MEMBER";
    public static final String SYS_SHOW_BANK_GUEST = "BANK_LINK_FOR_NON_MEMBERS";
    public static final String SYS_SHOW_CLOSE_ACCOUNT = "MOBILE_ALLOW_SELF_END_PARTICIPANTION";
    public static final String SYS_LINK_PERS = "Pers";
    public static final String SYS_LINK_WINKELS = "Winkels";
    public static final String SYS_SHOW_TRANSACTION_FILTER = "MOBILE_SHOW_TRANSACTION_FILTER";
    public static final String SYS_SHOW_STAMPS_COLLECTIONS = "MOBILE_STAMPS_COLLECTIONS";

    /**
     * Every *_FIELD_NAME constant holds the same field name, so they are interchangeable; only the
     * paired *_FIELD_VALUE picks the row.
     */
    public static final String CALLCENTER_PHONE_NUMBER_FIELD_NAME = "code";    //means column in db
    public static final String CALLCENTER_PHONE_NUMBER_FIELD_VALUE = "CC_CONTACT_CENTER_NUMBER";
    public static final String CURRENT_VERSION = "MOBILE_CURRENT_VERSION_ANDROID";
    public static final String REFER_FRIEND_DEFAULT_MESSAGE_FIELD_NAME = "code"; //means column in db
    public static final String REFER_FRIEND_DEFAULT_MESSAGE_FIELD_VALUE = "SYS_REF_FRIEND_MSG";
    public static final String MAX_OFFER_DISTANCE_KEY = "code";
    public static final String MAX_OFFER_DISTANCE_VALUE = "OFFER_MAX_DISTANCE";

    public static final String SYS_TV_COM_SITE_FIELD_NAME = "code";
    public static final String SYS_TV_COM_SITE_FIELD_VALUE = "SYS_TV_COM_SITE";
    public static final String SYS_TV_PAINT_SITE_FIELD_NAME = "code";
    public static final String SYS_TV_PAINT_SITE_FIELD_VALUE = "SYS_TV_PAINT_SITE";
    public static final String SYS_TV_PROJECTS_SITE_FIELD_NAME = "code";
    public static final String SYS_TV_PROJECTS_SITE_FIELD_VALUE = "SYS_TV_PROJECTS_SITE";
    public static final String SYS_TV_LOCAL_AD_SITE_FIELD_NAME = "code";
    public static final String SYS_TV_LOCAL_AD_SITE_FIELD_VALUE = "SYS_TV_LOCAL_AD_SITE";

    public static final String MOBILE_HOME_SLIDER_DELAY = "MOBILE_HOME_SLIDER_DELAY";


    /**
     * Kept as a string whatever the setting means, so any numeric or boolean reading is left to
     * whoever reads the row.
     */
    private String value;
    /**
     * As the Realm primary key, code is unique: there is one row per setting, so a lookup by code
     * finds at most one row.
     */
    @PrimaryKey
    private String code;
}
