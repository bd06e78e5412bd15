/*
 * Builds one account transaction from a SOAP response, including its optional voucher and any
 * reward entries. It then exposes the transaction either as ContentValues for a SQLite row or as
 * the app's Realm-backed Transaction model. Nested rewards become ShoppingCartItem objects kept in
 * arrival order, and a nested voucher becomes a Voucher. The row written by getContentValues
 * refers to the voucher only through voucherId, which stays -1 until setVoucherId is called.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;

import io.realm.RealmList;

import java.util.LinkedList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Represents Transaction on customer account.
 */
public class Transaction
{
    public static final String IDN = "idn";
    public static final String DATE = "date";
    public static final String POS_CODE = "posCode";
    public static final String TYPE = "type";
    public static final String POINTS = "points";

    public static final String VOUCHER_ID = "voucherId";
    public static final String REWARD_ID = "rewardId";
    public static final String VALUE = "value";
    public static final String REWARD = "reward";
    public static final String VOUCHER = "voucher";

    private long idn;
    private String date;
    private String posCode;
    private int points;
    private String type;
    private Double value;

    private List<ShoppingCartItem> cartItems = new LinkedList<>();

    private Voucher voucher;
    /**
     * -1 means no stored voucher is linked; nothing in this class sets it from the parsed voucher.
     */
    private long voucherId = -1;

    public Transaction(SoapObject soapTransaction)
    {

        // idn and points must be numeric text; a missing or non-numeric value throws
        // NumberFormatException out of the constructor.
        idn = Long.parseLong(soapTransaction.getPropertySafelyAsString("idn"));
        date = soapTransaction.getPropertySafelyAsString("date");
        posCode = soapTransaction.getPropertySafelyAsString("posCode");
        type = soapTransaction.getPropertySafelyAsString("type");
        points = Integer.parseInt(soapTransaction.getPropertySafelyAsString("points"));
        // value is optional in the response; when it is absent the field stays null and
        // getContentValues writes it as SQL NULL.
        if (soapTransaction.hasProperty("value"))
        {
            value = Double.parseDouble(soapTransaction.getPropertySafelyAsString("value"));
        }

        // Every property is scanned by name because a transaction can carry several reward
        // children. Each reward is appended, while a second voucher child replaces the first.
        for(int i = 0; i < soapTransaction.getPropertyCount(); i++)
        {
            PropertyInfo pi = new PropertyInfo();
            soapTransaction.getPropertyInfo(i, pi);

            if(pi.name.equals(VOUCHER))
            {
                // The cast assumes voucher and reward properties are nested complex objects, not
                // plain values.
                SoapObject soapVoucher = (SoapObject) soapTransaction.getProperty(i);
                voucher = new Voucher(soapVoucher);
            } else if(pi.name.equals(REWARD))
            {
                SoapObject soapReward = (SoapObject) soapTransaction.getProperty(i);
                ShoppingCartItem item = new ShoppingCartItem(soapReward);
                cartItems.add(item);
            }
        }
    }

    public ContentValues getContentValues()
    {
        ContentValues cv = new ContentValues();

        cv.put(IDN, idn);
        cv.put(DATE, date);
        cv.put(POS_CODE, posCode);
        cv.put(TYPE, type.toString());
        cv.put(POINTS, points);

        if(getValue() != null) cv.put(VALUE, getValue());
        else cv.putNull(VALUE);

        cv.put(VALUE, value);
        // Only the voucher's id is written to the row; the Voucher object has its own
        // getContentValues.
        cv.put(VOUCHER_ID, voucherId);

        return cv;
    }

    public long getIdn()
    {
        return idn;
    }
    public void setIdn(long idn)
    {
        this.idn = idn;
    }

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public String getPosCode()
    {
        return posCode;
    }
    public void setPosCode(String posCode)
    {
        this.posCode = posCode;
    }

    public int getPoints()
    {
        return points;
    }
    public void setPoints(int points)
    {
        this.points = points;
    }

    public Voucher getVoucher()
    {
        return voucher;
    }

    public long getVoucherId()
    {
        return voucherId;
    }

    public void setVoucherId(long voucherId)
    {
        this.voucherId = voucherId;
    }

    public Double getValue()
    {
        return value;
    }

    public void setValue(Double value)
    {
        this.value = value;
    }

    public List<ShoppingCartItem> getCartItems()
    {
        return cartItems;
    }

    public void setCartItems(List<ShoppingCartItem> cartItems)
    {
        this.cartItems = cartItems;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public com.talronor.clm.data.model.Transaction toTransaction(){
        // Each cart item is converted on its own with toShoppingCartItem, keeping list order.
        RealmList shoppingCartItems = new RealmList<>();
        for (ShoppingCartItem item : cartItems)
        {
            shoppingCartItems.add(item.toShoppingCartItem());
        }

        // idn becomes a String id by concatenation, e.g. 42 becomes "42". posCode becomes
        // locationId and points is widened to double; the voucher is not passed to the builder.
        return com.talronor.clm.data.model.Transaction.builder()
                .id(idn + "")
                .date(date)
                .locationId(posCode)
                .type(type)
                .points((double)points)
                .value(value)
                .shoppingCartItems(shoppingCartItems)
                .build();
    }
}
