/*
 * Declares the read and write accessors that a Realm proxy implements for each persisted field of
 * a customer record. Scalar fields are Strings, boxed or primitive numbers and booleans. Related
 * data is reached through single object links or RealmList collections of model types from the
 * data package, so callers read and replace whole related objects or lists through these pairs.
 */
package io.realm;

import com.talronor.clm.data.model.Address;
import com.talronor.clm.data.model.Balance;
import com.talronor.clm.data.model.DynamicAttribute;
import com.talronor.clm.data.model.Expiry;
import com.talronor.clm.data.model.File;
import com.talronor.clm.data.model.ImageCode;
import com.talronor.clm.data.model.PreferencesCustomer;
import com.talronor.clm.data.model.Recognition;
import com.talronor.clm.data.model.Tag;

public interface CustomerDetailsRealmProxyInterface {
    /**
     * PK is a primitive int, so it always holds a number and cannot be null; it is separate from
     * the String id below.
     */
    public int realmGet$PK();
    public void realmSet$PK(int value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$login();
    public void realmSet$login(String value);
    public String realmGet$notificationId();
    public void realmSet$notificationId(String value);
    /**
     * RealmList accessors expose to-many relations, and the setter takes a whole list of Balance
     * objects rather than a single item.
     */
    public RealmList<Balance> realmGet$balances();
    public void realmSet$balances(RealmList<Balance> value);
    public RealmList<File> realmGet$images();
    public void realmSet$images(RealmList<File> value);
    public RealmList<Expiry> realmGet$expiryForecast();
    public void realmSet$expiryForecast(RealmList<Expiry> value);
    public RealmList<Tag> realmGet$identifiers();
    public void realmSet$identifiers(RealmList<Tag> value);
    public RealmList<DynamicAttribute> realmGet$dynamicAttribute();
    public void realmSet$dynamicAttribute(RealmList<DynamicAttribute> value);
    /**
     * Boxed Integer, unlike the primitive PK, so the count may be stored as null.
     */
    public Integer realmGet$notificationsCount();
    public void realmSet$notificationsCount(Integer value);
    /**
     * Address and ImageCode are single links to another object, not lists.
     */
    public Address realmGet$address();
    public void realmSet$address(Address value);
    public ImageCode realmGet$image();
    public void realmSet$image(ImageCode value);
    public RealmList<PreferencesCustomer> realmGet$preferences();
    public void realmSet$preferences(RealmList<PreferencesCustomer> value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$prefLngCode();
    public void realmSet$prefLngCode(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    /**
     * Date of birth is a boxed Long, while birthday further down is a separate String field, and
     * each is set independently through its own accessors.
     */
    public Long realmGet$dateOfBirth();
    public void realmSet$dateOfBirth(Long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$salutation();
    public void realmSet$salutation(String value);
    public String realmGet$companyName();
    public void realmSet$companyName(String value);
    public String realmGet$prefCommunicationChannel();
    public void realmSet$prefCommunicationChannel(String value);
    public RealmList<Recognition> realmGet$recognitions();
    public void realmSet$recognitions(RealmList<Recognition> value);
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    /**
     * Each permission flag is a primitive boolean, so it reads as true or false and never as null.
     */
    public boolean realmGet$permissionEmail();
    public void realmSet$permissionEmail(boolean value);
    public boolean realmGet$permissionPhone();
    public void realmSet$permissionPhone(boolean value);
    public boolean realmGet$permissionCusProgramPromoFlag();
    public void realmSet$permissionCusProgramPromoFlag(boolean value);
    public boolean realmGet$permissionInfo();
    public void realmSet$permissionInfo(boolean value);
    public boolean realmGet$permissionSms();
    public void realmSet$permissionSms(boolean value);
    public boolean realmGet$permissionPost();
    public void realmSet$permissionPost(boolean value);
    public boolean realmGet$permissionPush();
    public void realmSet$permissionPush(boolean value);
}
