/*
 * Holds one customer's profile as a Realm-stored object. Lombok generates no-argument and
 * all-argument constructors, a builder, and a getter and setter for every field. The nested
 * address, the lists and the image are kept as linked Realm objects.
 */
package com.talronor.clm.data.model;

import com.talronor.clm.mobileapp.base.ImagesOwner;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Realm needs the no-argument constructor to create instances, and the all-argument constructor
 * takes its parameters in field declaration order.
 */
@RealmClass
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Setter
@Getter
public class CustomerDetails implements RealmModel, ImagesOwner {

    /**
     * Realm enforces uniqueness on PK alone; the string id carries no such constraint.
     */
    @PrimaryKey
    private int PK;
    private String id;
    private String type;
    private String login;
    private String title;
    private String salutation;
    private String firstName;
    private String lastName;
    private String birthday;
    /**
     * Boxed, so it can be null, unlike the primitive flags below.
     */
    private Long dateOfBirth;
    private String prefLngCode;
    private String gender;
    private Address address;
    private RealmList<DynamicAttribute> dynamicAttribute;
    private RealmList<Recognition> recognitions;
    private RealmList<PreferencesCustomer> preferences;
    private RealmList<Tag> identifiers;
    private RealmList<Expiry> expiryForecast;
    private RealmList<Balance> balances;
    private RealmList<File> images;
    private ImageCode image;
    private String companyName;
    private String notificationId;
    private Integer notificationsCount;
    /**
     * Lombok names getters for these primitive booleans isPermissionPost and so on, and unset
     * flags default to false.
     */
    private boolean permissionPost;
    private boolean permissionEmail;
    private boolean permissionSms;
    private boolean permissionPhone;
    private boolean permissionCusProgramPromoFlag;
    private boolean permissionPush;
    private boolean permissionInfo;
    private String prefCommunicationChannel;

}
