/*
 * Declares paired accessors, realmGet$ to read and realmSet$ to write, for each persisted field of
 * a coupon record. A Realm proxy class implements them so that field access goes through the
 * stored object rather than plain Java fields.
 */
package io.realm;

public interface CouponRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$posCode();
    public void realmSet$posCode(String value);
    public String realmGet$campaignDescription();
    public void realmSet$campaignDescription(String value);
    /**
     * Validity, expiry and generation dates are kept as Strings, so no date parsing or ordering is
     * enforced at this layer.
     */
    public String realmGet$validFrom();
    public void realmSet$validFrom(String value);
    public String realmGet$expiryDate();
    public void realmSet$expiryDate(String value);
    public String realmGet$generateDate();
    public void realmSet$generateDate(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$useLimit();
    public void realmSet$useLimit(String value);
    public String realmGet$disclaimer();
    public void realmSet$disclaimer(String value);
    public boolean realmGet$mcCoupon();
    public void realmSet$mcCoupon(boolean value);
}
