/*
 * Holds one price plan of a reward. It is built either from a web-service SoapObject or from a
 * database Cursor row. It is saved back through getContentValues or converted to the app's model
 * PricePlan by toPricePlan. The string constants serve both as SOAP property names and as column
 * names, so both constructors and getContentValues use the same keys. rewardId is never read from
 * SOAP: it stays -1 until setRewardId or a Cursor row with a non-null rewardId supplies it.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;
import android.database.Cursor;

import org.ksoap2.serialization.SoapObject;

/**
 * This is model of WebService class to present PricePlan object.
 */

public class PricePlan extends Audits {

    /**
     * Both constructors parse channel strings with valueOf, so a value must match one of these
     * names exactly (case-sensitive) or construction throws IllegalArgumentException.
     * Reward.getMobilePricePlan picks the plan whose channel is M.
     */
    public enum PricePlanChannel{
        C,
        P,
        W,
        M;
    }

    /**
     * Parsed with valueOf from SOAP and Cursor strings; the enum name is what gets written to the
     * database and passed to the model as paymentVariant.
     */
    public enum PaymentOption{
        POINTS,
        MONEY,
        MIXED;
    }

    public static final String CODE = "code";
    public static final String CHANNEL = "channel";
    public static final String IS_DEFAULT = "isDefault";
    public static final String IDN = "idn";
    public static final String MONEY = "money";
    public static final String PAYMENT_OPTION = "paymentOption";
    public static final String POINTS = "points";
    public static final String REWARD_ID = "rewardId";

    private PricePlanChannel channel;
    private String code;
    private boolean isDefault;
    private long idn;
    private double money;
    private PaymentOption paymentOption;
    private int points;
    /**
     * -1 marks "no reward linked": the Cursor constructor maps a NULL column to it, and
     * getContentValues leaves the column out for it.
     */
    private long rewardId = -1;

    /**
     * Each property is read only when present, so absent ones keep the Java defaults (null, false,
     * 0). A present but malformed value still throws, e.g. money "abc" from parseDouble or channel
     * "X" from valueOf.
     */
    public PricePlan(SoapObject soapObject) {
        super(soapObject);
        if(soapObject.hasProperty(CHANNEL)) {
            this.channel = PricePlanChannel.valueOf(soapObject.getPropertySafelyAsString(CHANNEL));
        }
        if(soapObject.hasProperty(CODE)){
            this.code = soapObject.getPropertySafelyAsString(CODE);
        }
        if(soapObject.hasProperty(IS_DEFAULT)){
            this.isDefault = Boolean.parseBoolean(soapObject.getPropertySafelyAsString(IS_DEFAULT));
        }
        if(soapObject.hasProperty(IDN)){
            this.idn = Long.parseLong(soapObject.getPropertySafelyAsString(IDN));
        }
        if(soapObject.hasProperty(MONEY)) {
            this.money = Double.parseDouble(soapObject.getPropertySafelyAsString(MONEY));
        }
        if(soapObject.hasProperty(PAYMENT_OPTION)) {
            this.paymentOption = PaymentOption.valueOf(soapObject.getPropertySafelyAsString(PAYMENT_OPTION));
        }
        if(soapObject.hasProperty(POINTS)){
            this.points = Integer.parseInt(soapObject.getPropertySafelyAsString(POINTS));
        }
    }

    /**
     * The Cursor must already be positioned on a row that has every column named by the constants.
     * channel stays null for a NULL or empty string, while paymentOption is converted whenever the
     * column is non-null.
     */
    public PricePlan(Cursor cursor) {
        super(cursor);
        String channelString = cursor.getString(cursor.getColumnIndex(CHANNEL));
        if(channelString != null && !channelString.isEmpty()){
            this.channel = PricePlanChannel.valueOf(channelString);
        }
        this.code = cursor.getString(cursor.getColumnIndex(CODE));
        // isDefault is stored as an integer; only 1 maps to true, and any other value such as 0 or
        // 2 gives false.
        this.isDefault = cursor.getInt(cursor.getColumnIndex(IS_DEFAULT)) == 1;
        this.idn = cursor.getLong(cursor.getColumnIndex(IDN));
        this.money = cursor.getDouble(cursor.getColumnIndex(MONEY));
        String paymentOptionString = cursor.getString(cursor.getColumnIndex(PAYMENT_OPTION));
        this.paymentOption = (paymentOptionString != null) ? PaymentOption.valueOf(paymentOptionString) : null;
        this.points = cursor.getInt(cursor.getColumnIndex(POINTS));
        int rewardIdIndex = cursor.getColumnIndex(REWARD_ID);
        // isNull is checked first so that a NULL rewardId becomes the -1 marker instead of a
        // real-looking 0.
        this.rewardId = cursor.isNull(rewardIdIndex) ? -1 : cursor.getLong(rewardIdIndex);
    }

    /**
     * Starts from the Audits values so the audit columns land in the same row. Null enums are
     * written as explicit NULLs, so an update clears the column. rewardId is added only when it is
     * not -1, so the column otherwise keeps its existing or default value.
     */
    public ContentValues getContentValues() {
        ContentValues cv = new ContentValues();
        cv.putAll(super.getContentValues());
        if(this.channel != null) {
            cv.put(CHANNEL, this.channel.toString());
        } else {
            cv.putNull(CHANNEL);
        }
        cv.put(CODE, this.code);
        cv.put(IS_DEFAULT, this.isDefault);
        cv.put(IDN, this.idn);
        cv.put(MONEY, this.money);
        if(this.paymentOption != null){
            cv.put(PAYMENT_OPTION, this.paymentOption.toString());
        }else{
            cv.putNull(PAYMENT_OPTION);
        }
        cv.put(POINTS, this.points);
        if(this.rewardId != -1) {
            cv.put(REWARD_ID, this.rewardId);
        }
        return cv;
    }

    public PricePlanChannel getChannel() {
        return channel;
    }

    public void setChannel(PricePlanChannel channel) {
        this.channel = channel;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public long getIdn() {
        return idn;
    }

    public void setIdn(long idn) {
        this.idn = idn;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public PaymentOption getPaymentOption() {
        return paymentOption;
    }

    public void setPaymentOption(PaymentOption paymentOption) {
        this.paymentOption = paymentOption;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getCode() {
        return code;
    }

    public long getRewardId() {
        return rewardId;
    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    /**
     * Maps to the model PricePlan: code becomes id, paymentOption becomes paymentVariant, and
     * enums pass as their names or null. idn and rewardId are not carried over.
     */
    public com.talronor.clm.data.model.PricePlan toPricePlan() {

        return com.talronor.clm.data.model.PricePlan.builder()
                .auditCD(this.getAuditCD())
                .auditMD(this.getAuditMD())
                .auditRD(this.getAuditRD())
                .channel(getChannel() != null ? getChannel().name() : null)
                .id(getCode())
                .paymentVariant(this.getPaymentOption() != null ? this.getPaymentOption().name() : null)
                .isDefault(isDefault())
                .money(this.getMoney())
                .points(this.getPoints())
                .build();
    }
}
