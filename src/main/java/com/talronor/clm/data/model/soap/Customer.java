/*
 * Reads one customer out of a nested SOAP reply, under a "response" element and then its
 * "customer" child, into plain fields and child models, and writes that state back out in three
 * shapes. The SoapObject constructor collects every balance, dynamic attribute and expiry entry,
 * but keeps only the address and identifier flagged default. toSoapObject rebuilds a request
 * element in the same layout the constructor reads, so a parsed customer can be sent back.
 * getContentValues flattens the fields into database column values, using the default ids set
 * beforehand through their setters. toCustomerDetails converts the state, child models included,
 * into a CustomerDetails built with RealmLists.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;
import android.text.TextUtils;

import com.talronor.clm.data.model.CustomerDetails;

import io.realm.RealmList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Class which maps response from soap: get_customer.
 */

public class Customer {

    /**
     * These names serve both as SOAP property names in the constructor and toSoapObject and as
     * column keys in getContentValues.
     */
    public static final String CORPORATE_CODE = "corporateCode";
    public static final String ENROLLLMENT_CODE = "enrollmentCode";
    public static final String POSITION_IN_COMPANY = "positionInCompany";
    public static final String COMPANY_NAME = "companyName";
    public static final String SUFFIX = "suffix";
    public static final String PREF_COMMUNICATION_CHANNEL = "prefCommunicationChannel";
    public static final String PREF_STATEMENT_CHANNEL = "prefStatementChannel";
    public static final String DESCRIPTION = "description";
    public static final String IS_MASTER = "isMaster";
    public static final String PREF_LNG_CODE="prefLngCode";
    public static final String IDN = "idn";
    public static final String REFFERED_BY = "refferedBy";

    public static final String LOGIN = "login";
    public static final String SALUTATION = "salutation";
    public static final String TITLE = "title";
    public static final String FIRST_NAME = "firstName";
    public static final String MIDDLE_NAME = "middleName";
    public static final String LAST_NAME = "lastName";
    public static final String DATE_OF_BIRTH = "dateOfBirth";
    public static final String GENDER = "gender";

    public static final String DYNAMIC_ATTRIBUTES = "dynamicAttributes";
    public static final String BALANCES = "balances";
    public static final String EXPIRY_FORECAST = "expiryForecast";
    public static final String AUDITS = "audits";
    public static final String IDENTIFIERS = "identifiers";
    public static final String ADDRESS = "address";
    public static final String PERMISSIONS = "permissions";
    /**
     * Used only as ContentValues keys; the SOAP permission children use the shorter names in
     * Permissions.
     */
    public static final String PERMISSION_ON_DB_POST = "permissionPost";
    public static final String PERMISSION_ON_DB_EMAIL = "permissionEmail";
    public static final String PERMISSION_ON_DB_FAX = "permissionFax";
    public static final String PERMISSION_ON_DB_SMS = "permissionSMS";
    public static final String PERMISSION_ON_DB_PHONE = "permissionPhone";
    public static final String PERMISSION_ON_DB_CUS_PROGRAM_PROMO_FLAG = "permissionCusProgramPromoFlag";
    /**
     * Column keys for the default-record ids, written only by getContentValues.
     */
    public static final String DEFAULT_ADDRESS_ID = "defaultAddressId";
    public static final String DEFAULT_BALANCE_ID = "defaultBalanceId";
    public static final String DEFAULT_IDENTIFIER_ID = "defaultIdentifierId";

    boolean isInteractive;
    boolean isOptedIn;

    /**
     * The field initializers run before either constructor body, so these lists are never null
     * straight after construction.
     */
    private List<Expiry> expiryForecast = new LinkedList();
    private List<CLMCustomerDynamicAttribute> dynamicAttributes = new LinkedList();
    private List<Balance> balances = new LinkedList();

    /**
     * -1 marks an id as unset; getContentValues leaves out any id still at -1.
     */
    private long defaultBalanceId = -1;
    private long defaultAddressId = -1;
    private long defaultIdentifierId = -1;

    private String firstName;
    private String lastName;
    private String dateOfBirth;
    private String gender;
    public String login;
    /**
     * The default balance picked from balances; address and identifier are kept only when flagged
     * default, with no list behind them.
     */
    Balance balance;
    ClmAddress address;
    Tag identifier;
    Audits audits;
    String permissionPost;
    String permissionEmail;
    String permissionFax;
    String permissionSms;
    String permissionPhone;
    String permissionCusProgramPromoFlag;

    public void setPermissionCusProgramPromoFlag(String permissionCusProgramPromoFlag) {
        this.permissionCusProgramPromoFlag = permissionCusProgramPromoFlag;
    }

    String prefStatementChannel;
    String prefCommunicationChannel;
    String suffix;
    String corporateCode;
    String enrollmentCode;
    String positionInCompany;
    String companyName;
    public String middleName;
    public String title;

    public Long refferedBy;
    private Long idn;
    String description;
    boolean isMaster;

    String prefLngCode;
    public String salutation;

    /**
     * Pre-sets an empty address so toSoapObject can call address.toSoapObject() without a null
     * check, and swaps the LinkedList made by the field initializer for an ArrayList.
     */
    public Customer() {
        address = new ClmAddress();
        dynamicAttributes = new ArrayList<>();
    }

    /**
     * Unlike the no-arg constructor, this one does not pre-set address, so the field starts null
     * and the fallback at the end fills it. The casts assume both "response" and "customer" are
     * SoapObjects.
     */
    public Customer(SoapObject object) {
        SoapObject response = ((SoapObject) object.getPropertySafely("response"));
        SoapObject customerObj = (SoapObject) response.getPropertySafely("customer");

        // The hasProperty guard leaves idn null when absent; a present but non-numeric value makes
        // Long.valueOf throw NumberFormatException and aborts construction.
        if (customerObj.hasProperty(IDN)) {
            this.idn = Long.valueOf(customerObj.getPropertySafelyAsString(IDN));
        }
        if (customerObj.hasProperty(REFFERED_BY)) {
            this.refferedBy = Long.valueOf(customerObj.getPropertySafelyAsString(REFFERED_BY));
        }

        this.login = customerObj.getPropertySafelyAsString(LOGIN);
        this.salutation = customerObj.getPropertySafelyAsString(SALUTATION);
        this.title = customerObj.getPropertySafelyAsString(TITLE);
        this.firstName = customerObj.getPropertySafelyAsString(FIRST_NAME);
        this.middleName = customerObj.getPropertySafelyAsString(MIDDLE_NAME);
        this.lastName = customerObj.getPropertySafelyAsString(LAST_NAME);
        this.dateOfBirth = customerObj.getPropertySafelyAsString(DATE_OF_BIRTH);
        this.gender = customerObj.getPropertySafelyAsString(GENDER);
        this.prefLngCode = customerObj.getPropertySafelyAsString(PREF_LNG_CODE);

        // Walks the children by index so every repeated child under the same name, such as several
        // balances entries, is visited one by one.
        for (int i = 0; i < customerObj.getPropertyCount(); i++) {
            PropertyInfo prop = new PropertyInfo();
            customerObj.getPropertyInfo(i, prop);
            if (DYNAMIC_ATTRIBUTES.equals(prop.name)) {
                SoapObject obj = (SoapObject) customerObj.getProperty(i);
                CLMCustomerDynamicAttribute CLMCustomerDynamicAttribute = new CLMCustomerDynamicAttribute(obj);
                dynamicAttributes.add(CLMCustomerDynamicAttribute);
            } else if (BALANCES.equals(prop.name)) {
                SoapObject obj = (SoapObject) customerObj.getProperty(i);
                Balance balance = new Balance(obj);
                balances.add(balance);
                // If several balances are flagged default the last one read wins; if none is,
                // balance stays null while balances still holds them all.
                if (balance.isDefault) {
                    this.balance = balance;
                }
            } else if (ADDRESS.equals(prop.name)) {
                SoapObject obj = (SoapObject) customerObj.getProperty(i);
                ClmAddress address = new ClmAddress(obj);
                // A non-default address is dropped here and is not stored anywhere.
                if (address.isDefault) {
                    this.address = address;
                }
            } else if (IDENTIFIERS.equals(prop.name)) {
                SoapObject obj = (SoapObject) customerObj.getProperty(i);
                Tag identifier = new Tag(obj);
                // Same rule for identifiers: identifier stays null when none is flagged default,
                // and with several defaults the last wins.
                if (identifier.isDefault()) {
                    this.identifier = identifier;
                }
            } else if (EXPIRY_FORECAST.equals(prop.name)) {
                SoapObject obj = (SoapObject) customerObj.getProperty(i);
                Expiry expiry = new Expiry(obj);
                expiryForecast.add(expiry);
            } else if (PERMISSIONS.equals(prop.name)) {
                SoapObject obj = (SoapObject) customerObj.getProperty(i);
                // Guards against a permissions child that is not a populated object; each flag
                // keeps its prior value, null, when its key is missing.
                if (obj != null) {
                    if (obj.hasProperty(Permissions.POST)) {
                        this.permissionPost = obj.getPropertySafelyAsString(Permissions.POST);
                    }
                    if (obj.hasProperty(Permissions.EMAIL)) {
                        this.permissionEmail = obj.getPropertySafelyAsString(Permissions.EMAIL);
                    }
                    if (obj.hasProperty(Permissions.FAX)) {
                        this.permissionFax = obj.getPropertySafelyAsString(Permissions.FAX);
                    }
                    if (obj.hasProperty(Permissions.SMS)) {
                        this.permissionSms = obj.getPropertySafelyAsString(Permissions.SMS);
                    }
                    if (obj.hasProperty(Permissions.PHONE)) {
                        this.permissionPhone = obj.getPropertySafelyAsString(Permissions.PHONE);
                    }
                    if (obj.hasProperty(Permissions.CUS_PROGRAM_PROMO_FLAG)) {
                        this.permissionCusProgramPromoFlag = obj.getPropertySafelyAsString(Permissions.CUS_PROGRAM_PROMO_FLAG);
                    }
                }
            }
        }

        this.companyName = customerObj.getPropertySafelyAsString(COMPANY_NAME);
        this.positionInCompany = customerObj.getPropertySafelyAsString(POSITION_IN_COMPANY);
        this.enrollmentCode = customerObj.getPropertySafelyAsString(ENROLLLMENT_CODE);
        this.description = customerObj.getPropertySafelyAsString(DESCRIPTION);
        // Boolean.parseBoolean yields true only for "true" in any letter case, so "1", "yes" or a
        // missing value all give false.
        this.isMaster = Boolean.parseBoolean(customerObj.getPropertySafelyAsString(IS_MASTER));
        this.prefStatementChannel = customerObj.getPropertySafelyAsString(PREF_STATEMENT_CHANNEL);
        this.prefCommunicationChannel = customerObj.getPropertySafelyAsString(PREF_COMMUNICATION_CHANNEL);
        this.suffix = customerObj.getPropertySafelyAsString(SUFFIX);
        this.corporateCode = customerObj.getPropertySafelyAsString(CORPORATE_CODE);

        // Fallback for when no address was flagged default: the property named ADDRESS is wrapped
        // as the address, or an empty one is made when it is absent, so getDefaultAddress() need
        // not be null afterwards.
        if (address == null) {
            address = customerObj.hasProperty(ADDRESS)
                    ? new ClmAddress((SoapObject) customerObj.getProperty(ADDRESS))
                    : new ClmAddress();
        }

    }

    public Balance getDefaultBalance() {
        return balance;
    }

    public Tag getDefaultIdentifier() {
        return identifier;
    }

    public ClmAddress getDefaultAddress() {
        return address;
    }

    /**
     * Builds a request element; most strings are sent only when neither null nor empty, so a blank
     * field is left out rather than sent empty.
     */
    public SoapObject toSoapObject() {
        final SoapObject customerObject = new SoapObject();

        // These Long values go straight to addPropertyIfValue without the emptiness check the
        // strings get.
        customerObject.addPropertyIfValue(IDN, idn);
        customerObject.addPropertyIfValue(REFFERED_BY, refferedBy);
        if (!TextUtils.isEmpty(login)) {
            customerObject.addPropertyIfValue(LOGIN, login);
        }
        if (!TextUtils.isEmpty(salutation)) {
            customerObject.addPropertyIfValue(SALUTATION, salutation);
        }
        if (!TextUtils.isEmpty(title)) {
            customerObject.addPropertyIfValue(TITLE, title);
        }
        if (!TextUtils.isEmpty(firstName)) {
            customerObject.addPropertyIfValue(FIRST_NAME, firstName);
        }
        if (!TextUtils.isEmpty(middleName)) {
            customerObject.addPropertyIfValue(MIDDLE_NAME, middleName);
        }
        if (!TextUtils.isEmpty(lastName)) {
            customerObject.addPropertyIfValue(LAST_NAME, lastName);
        }
        if (!TextUtils.isEmpty(dateOfBirth)) {
            customerObject.addPropertyIfValue(DATE_OF_BIRTH, dateOfBirth);
        }
        if (!TextUtils.isEmpty(gender)) {
            customerObject.addPropertyIfValue(GENDER, gender);
        }
        if (!TextUtils.isEmpty(prefLngCode)) {
            customerObject.addPropertyIfValue(PREF_LNG_CODE, prefLngCode);
        }
        // isMaster is a primitive, so it is always sent, as false when unset.
        customerObject.addPropertyIfValue(IS_MASTER, isMaster);
        // Needs address to be non-null; both constructors ensure that, but setAddress can replace
        // it afterwards.
        customerObject.addPropertyIfValue(ADDRESS, address.toSoapObject());

        // The permissions element is emitted only if at least one flag is non-empty; with only
        // permissionSms set to "1" it holds a single sms child.
        if (!TextUtils.isEmpty(permissionEmail) ||
                !TextUtils.isEmpty(permissionFax) ||
                !TextUtils.isEmpty(permissionPhone) ||
                !TextUtils.isEmpty(permissionPost) ||
                !TextUtils.isEmpty(permissionSms) ||
                !TextUtils.isEmpty(permissionCusProgramPromoFlag))
        {
            final SoapObject permissions = new SoapObject();
            if (!TextUtils.isEmpty(permissionPost)) {
                // These literal keys equal the Permissions constants, so the output parses back
                // through the constructor's permissions branch.
                permissions.addPropertyIfValue("post", permissionPost);
            }
            if (!TextUtils.isEmpty(permissionEmail)) {
                permissions.addPropertyIfValue("email", permissionEmail);
            }
            if (!TextUtils.isEmpty(permissionFax)) {
                permissions.addPropertyIfValue("fax", permissionFax);
            }
            if (!TextUtils.isEmpty(permissionSms)) {
                permissions.addPropertyIfValue("sms", permissionSms);
            }
            if (!TextUtils.isEmpty(permissionPhone)) {
                permissions.addPropertyIfValue("phone", permissionPhone);
            }
            if (!TextUtils.isEmpty(permissionCusProgramPromoFlag)) {
                permissions.addPropertyIfValue("cusProgramPromoFlag", permissionCusProgramPromoFlag);
            }
            customerObject.addPropertyIfValue(PERMISSIONS, permissions);
        }
        // Each attribute becomes its own DYNAMIC_ATTRIBUTES child, repeated once per attribute,
        // the same shape the constructor's index loop reads back.
        for (CLMCustomerDynamicAttribute attribute: dynamicAttributes)
        {
            final SoapObject dA = new SoapObject();
            dA.addPropertyIfValue("code", attribute.code);
            dA.addPropertyIfValue("value", attribute.value);
            customerObject.addPropertyIfValue(DYNAMIC_ATTRIBUTES, dA);
        }
        if (!TextUtils.isEmpty(companyName)) {
            customerObject.addPropertyIfValue(COMPANY_NAME, companyName);
        }
        if (!TextUtils.isEmpty(positionInCompany)) {
            customerObject.addPropertyIfValue(POSITION_IN_COMPANY, positionInCompany);
        }
        if (!TextUtils.isEmpty(enrollmentCode)) {
            customerObject.addPropertyIfValue(ENROLLLMENT_CODE, enrollmentCode);
        }
        if (!TextUtils.isEmpty(prefStatementChannel)) {
            customerObject.addPropertyIfValue(PREF_STATEMENT_CHANNEL, prefStatementChannel);
        }
        if (!TextUtils.isEmpty(prefCommunicationChannel)) {
            customerObject.addPropertyIfValue(PREF_COMMUNICATION_CHANNEL, prefCommunicationChannel);
        }
        if (!TextUtils.isEmpty(suffix)) {
            customerObject.addPropertyIfValue(SUFFIX, suffix);
        }
        if (!TextUtils.isEmpty(corporateCode)) {
            customerObject.addPropertyIfValue(CORPORATE_CODE, corporateCode);
        }

        return customerObject;

    }

    /**
     * Builds column values with three rules: some fields are left out when empty, some are put
     * even when null, and permissions and statement or communication channels are written as
     * explicit NULL when empty.
     */
    public ContentValues getContentValues() {
        final ContentValues contentValues = new ContentValues();
        // A null idn or refferedBy is stored as a NULL value, not left out.
        contentValues.put(IDN, idn);
        contentValues.put(REFFERED_BY, refferedBy);
        // Left out when empty, so an update with these values leaves the stored column as it was
        // instead of clearing it.
        if (!TextUtils.isEmpty(login)) {
            contentValues.put(LOGIN, login);
        }
        if (!TextUtils.isEmpty(salutation)) {
            contentValues.put(SALUTATION, salutation);
        }
        if (!TextUtils.isEmpty(title)) {
            contentValues.put(TITLE, title);
        }
        if (!TextUtils.isEmpty(firstName)) {
            contentValues.put(FIRST_NAME, firstName);
        }
        if (!TextUtils.isEmpty(middleName)) {
            contentValues.put(MIDDLE_NAME, middleName);
        }
        if (!TextUtils.isEmpty(lastName)) {
            contentValues.put(LAST_NAME, lastName);
        }
        if (!TextUtils.isEmpty(dateOfBirth)) {
            contentValues.put(DATE_OF_BIRTH, dateOfBirth);
        }
        // Put unconditionally, so a null gender or language code overwrites the column with NULL.
        contentValues.put(GENDER, gender);
        contentValues.put(PREF_LNG_CODE, prefLngCode);
        contentValues.put(IS_MASTER, isMaster);

        // Null or empty becomes an explicit NULL; permissionEmail of "" clears permissionEmail in
        // the row instead of leaving the old value.
        if (permissionPost != null && permissionPost.length() != 0) {
            contentValues.put(PERMISSION_ON_DB_POST, permissionPost);
        } else {
            contentValues.putNull(PERMISSION_ON_DB_POST);
        }
        if (permissionEmail != null && permissionEmail.length() != 0) {
            contentValues.put(PERMISSION_ON_DB_EMAIL, permissionEmail);
        } else {
            contentValues.putNull(PERMISSION_ON_DB_EMAIL);
        }
        if (permissionFax != null && permissionFax.length() != 0) {
            contentValues.put(PERMISSION_ON_DB_FAX, permissionFax);
        } else {
            contentValues.putNull(PERMISSION_ON_DB_FAX);
        }
        if (permissionSms != null && permissionSms.length() != 0) {
            contentValues.put(PERMISSION_ON_DB_SMS, permissionSms);
        } else {
            contentValues.putNull(PERMISSION_ON_DB_SMS);
        }
        if (permissionPhone != null && permissionPhone.length() != 0) {
            contentValues.put(PERMISSION_ON_DB_PHONE, permissionPhone);
        } else {
            contentValues.putNull(PERMISSION_ON_DB_PHONE);
        }
        if (permissionCusProgramPromoFlag != null && permissionCusProgramPromoFlag.length() != 0) {
            contentValues.put(PERMISSION_ON_DB_CUS_PROGRAM_PROMO_FLAG, permissionCusProgramPromoFlag);
        } else {
            contentValues.putNull(PERMISSION_ON_DB_CUS_PROGRAM_PROMO_FLAG);
        }

        // Put even when null, which clears the column on update.
        contentValues.put(COMPANY_NAME, companyName);
        contentValues.put(POSITION_IN_COMPANY, positionInCompany);
        contentValues.put(ENROLLLMENT_CODE, enrollmentCode);
        contentValues.put(DESCRIPTION, description);
        // Same null-or-empty to NULL rule as the permission columns.
        if (prefStatementChannel != null && prefStatementChannel.length() != 0) {
            contentValues.put(PREF_STATEMENT_CHANNEL, prefStatementChannel);
        } else {
            contentValues.putNull(PREF_STATEMENT_CHANNEL);
        }
        if (prefCommunicationChannel != null && prefCommunicationChannel.length() != 0) {
            contentValues.put(PREF_COMMUNICATION_CHANNEL, prefCommunicationChannel);
        } else {
            contentValues.putNull(PREF_COMMUNICATION_CHANNEL);
        }

        contentValues.put(SUFFIX, suffix);
        contentValues.put(CORPORATE_CODE, corporateCode);

        // Only ids set through the setters are written; the SOAP constructor never sets them, so a
        // parsed customer writes none until a caller does.
        if (defaultBalanceId != -1) {
            contentValues.put(DEFAULT_BALANCE_ID, defaultBalanceId);
        }
        if (defaultAddressId != -1) {
            contentValues.put(DEFAULT_ADDRESS_ID, defaultAddressId);
        }
        if (defaultIdentifierId != -1) {
            contentValues.put(DEFAULT_IDENTIFIER_ID, defaultIdentifierId);
        }

        return contentValues;
    }

    /**
     * Callers set these after storing the related balance, address or identifier rows, before
     * calling getContentValues.
     */
    public void setDefaultBalanceId(long defaultBalanceId) {
        this.defaultBalanceId = defaultBalanceId;
    }

    public long getDefaultBalanceId() {
        return defaultBalanceId;
    }

    public void setDefaultIdentifierId(long defaultIdentifierId) {
        this.defaultIdentifierId = defaultIdentifierId;
    }

    public long getDefaultIdentifierId() {
        return defaultIdentifierId;
    }

    public void setDefaultAddressId(long defaultAddressId) {
        this.defaultAddressId = defaultAddressId;
    }

    public long getDefaultAddressId() {
        return defaultAddressId;
    }


    public Long getIdn() {
        return idn;
    }

    // Returns the attribute with the given code, creating and adding an empty one if absent
    public CLMCustomerDynamicAttribute getDynamicAttributeByCode(String code) {

        // A linear search by code; a null code skips the search altogether.
        if (code != null && dynamicAttributes != null && !dynamicAttributes.isEmpty()) {
            for (CLMCustomerDynamicAttribute attribute: dynamicAttributes)
            {
                if (code.equals(attribute.getCode())) {
                    return attribute;
                }
            }
        }
        // The list can only be null here after setDynamicAttributes(null); it is recreated so the
        // new attribute has a home.
        if (dynamicAttributes == null) {
            dynamicAttributes = new ArrayList<>();
        }
        // The new attribute has a null value and is appended, so a second call with the same code
        // finds it; a null code adds a fresh entry on every call, two calls giving two entries.
        CLMCustomerDynamicAttribute ret = new CLMCustomerDynamicAttribute(code, null);
        dynamicAttributes.add(ret);
        return ret;
    }

    public List<CLMCustomerDynamicAttribute> getDynamicAttributes() {
        return dynamicAttributes;
    }

    /**
     * No duplicate check; with two attributes sharing a code, getDynamicAttributeByCode returns
     * the one earlier in the list.
     */
    public void addDynamicAttribute(CLMCustomerDynamicAttribute dA) {
        dynamicAttributes.add(dA);
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Returns the live list, so a caller's changes alter this customer.
     */
    public List<Expiry> getExpiryForecast() {
        return expiryForecast;
    }

    public void setExpiryForecast(List<Expiry> expiryForecast) {
        this.expiryForecast = expiryForecast;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    /**
     * Same field as getDefaultAddress, so both return the same object.
     */
    public ClmAddress getAddress() {
        return address;
    }

    public void setAddress(ClmAddress address) {
        this.address = address;
    }

    public Balance getBalance() {
        return balance;
    }

    public void setBalance(Balance balance) {
        this.balance = balance;
    }

    public List<Balance> getBalances() {
        return balances;
    }

    public void setBalances(List<Balance> balances) {
        this.balances = balances;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDynamicAttributes(List<CLMCustomerDynamicAttribute> dynamicAttributes) {
        this.dynamicAttributes = dynamicAttributes;
    }

    /**
     * Same field as getDefaultIdentifier.
     */
    public Tag getIdentifier() {
        return identifier;
    }

    public String getPrefCommunicationChannel() {
        return prefCommunicationChannel;
    }

    public void setPrefCommunicationChannel(String prefCommunicationChannel) {
        this.prefCommunicationChannel = prefCommunicationChannel;
    }

    public String getPermissionPost() {
        return permissionPost;
    }

    public void setPermissionPost(String permissionPost) {
        this.permissionPost = permissionPost;
    }

    public String getPermissionEmail() {
        return permissionEmail;
    }

    public void setPermissionEmail(String permissionEmail) {
        this.permissionEmail = permissionEmail;
    }

    public String getPermissionFax() {
        return permissionFax;
    }

    public void setPermissionFax(String permissionFax) {
        this.permissionFax = permissionFax;
    }

    public String getPermissionSms() {
        return permissionSms;
    }

    public void setPermissionSms(String permissionSms) {
        this.permissionSms = permissionSms;
    }

    public String getPermissionPhone() {
        return permissionPhone;
    }

    public void setPermissionPhone(String permissionPhone) {
        this.permissionPhone = permissionPhone;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    /**
     * Converts to CustomerDetails: all balances and dynamic attributes are converted, identifiers
     * holds at most the one default, and string flags turn into booleans.
     */
    public CustomerDetails toCustomerDetails() {
        final RealmList identifiers = new RealmList<>();
        final RealmList balances = new RealmList<>();
        final RealmList dynamicAttribute = new RealmList<>();

        // Every balance is converted, not only the default one.
        for (Balance balance: this.balances)
        {
            balances.add(balance.toBalance());
        }
        // identifiers is empty when no identifier was flagged default.
        if (identifier != null) {
            identifiers.add(identifier.toTag());
        }
        for (CLMCustomerDynamicAttribute da: dynamicAttributes)
        {
            dynamicAttribute.add(da.toDynamicAttribute());
        }

        // Stays 0 when dateOfBirth is null or fails to parse. "1990-05-20" becomes midnight of
        // that day in the device's default time zone; "20/05/1990" throws ParseException and
        // leaves 0. The format is lenient by default, so "1990-13-01" rolls over to January 1991.
        long dateInMillis = 0;
        if (dateOfBirth != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                dateInMillis = format.parse(dateOfBirth).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Each permission flag is true only when its string is exactly "1"; "true", "" or null all
        // give false.
        return CustomerDetails.builder()
                .login(login)
                .salutation(salutation)
                .title(title)
                .firstName(firstName)
                .lastName(lastName)
                .dateOfBirth(dateInMillis)
                .gender(gender)
                .prefLngCode(prefLngCode)
                .permissionPost("1".equals(permissionPost))
                .permissionEmail("1".equals(permissionEmail))
                .permissionSms("1".equals(permissionSms))
                .permissionPhone("1".equals(permissionPhone))
                .permissionCusProgramPromoFlag("1".equals(permissionCusProgramPromoFlag))
                .address(address != null ? address.toAddress() : null)
                .prefCommunicationChannel(prefCommunicationChannel)
                .identifiers(identifiers)
                .balances(balances)
                .dynamicAttribute(dynamicAttribute)
                .build();

    }

    /**
     * Names of the children inside the permissions element, read by the SOAP constructor.
     */
    static class Permissions {
        static final String POST = "post";
        static final String EMAIL = "email";
        static final String FAX = "fax";
        static final String SMS = "sms";
        static final String PHONE = "phone";
        static final String CUS_PROGRAM_PROMO_FLAG = "cusProgramPromoFlag";
    }

}
