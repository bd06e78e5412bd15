/*
 * Converts one shopping cart line between a SOAP response, a ContentValues row, an outgoing SOAP
 * request and the app's other ShoppingCartItem model. The SoapObject constructor reads code and
 * quantity unconditionally and every other field only when present. getContentValues writes the
 * row form and toSoapObject builds the request form. toShoppingCartItem and fromShoppingCarItem
 * map to and from the other model. Each form carries a different subset of fields, so a value set
 * in one form can be absent from another.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;

import org.ksoap2.serialization.SoapObject;

public class ShoppingCartItem {

    /**
     * Keys shared by the SOAP properties and the ContentValues columns, so one name serves both
     * forms.
     */
    public static String CODE = "code";
    public static String QUANTITY = "quantity";
    public static String POINTS = "points";
    public static String AMOUNT = "amount";
    public static String STATUS = "status";
    public static String VOUCHER = "voucher";
    public static String NAME = "name";
    public static String TRANSACTION_ID = "transactionId";
    public static String VOUCHER_ID = "voucherId";

    public enum Status {
        NEW, WAITING_FOR_APPROVAL, DELIVERED, IN_PROGRESS
    }


    private String code;
    private int quantity;
    private int points;
    private float amount;
    private Status status;
    private File voucher;
    private String name;

    /**
     * -1 marks an item not yet linked to a transaction or a stored voucher; getContentValues
     * writes these values as they are.
     */
    private long transactionId = -1;
    private long voucherId = -1;


    public ShoppingCartItem() {
    }

    public ShoppingCartItem(String code, int quantity, int points, float amount) {
        this.code = code;
        this.quantity = quantity;
        this.points = points;
        this.amount = amount;
    }

    ShoppingCartItem(SoapObject soapObject) {
        code = soapObject.getPropertySafelyAsString(CODE);
        // Quantity has no hasProperty guard, unlike the fields below, so a value that is not an
        // integer makes the constructor throw NumberFormatException.
        quantity = Integer.parseInt(soapObject.getPropertySafelyAsString(QUANTITY));

        if (soapObject.hasProperty(POINTS)) {
            points = Integer.parseInt(soapObject.getPropertySafelyAsString(POINTS));
        }
        if (soapObject.hasProperty(AMOUNT)) {
            amount = Float.parseFloat(soapObject.getPropertySafelyAsString(AMOUNT));
        }
        if (soapObject.hasProperty(STATUS)) {
            // Status.valueOf needs an exact constant name such as DELIVERED; any other text throws
            // IllegalArgumentException.
            setStatus(Status.valueOf(soapObject.getPropertySafelyAsString(STATUS)));
        }
        if (soapObject.hasProperty(VOUCHER)) {
            voucher = new File((SoapObject) soapObject.getPropertySafely(VOUCHER));
        }
        if (soapObject.hasProperty(NAME)) {
            name = soapObject.getPropertySafelyAsString(NAME);
        }
    }

    /**
     * The row holds voucherId rather than the voucher object, and holds status as its constant
     * name, or SQL NULL when status is unset.
     */
    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(CODE, code);
        contentValues.put(POINTS, points);
        contentValues.put(AMOUNT, amount);
        contentValues.put(QUANTITY, quantity);

        if (getStatus() != null) {
            contentValues.put(STATUS, getStatus().toString());
        } else {
            contentValues.putNull(STATUS);
        }
        contentValues.put(TRANSACTION_ID, transactionId);
        contentValues.put(VOUCHER_ID, voucherId);
        contentValues.put(NAME, name);

        return contentValues;
    }


    /**
     * The request carries code, quantity, status and name; amount, voucher and the two ids are
     * never sent.
     */
    public SoapObject toSoapObject() {
        SoapObject so = new SoapObject();
        so.addPropertyIfValue(CODE, code);
        so.addPropertyIfValue(QUANTITY, quantity);

        // Points go out only when positive, so an item with 0 points has no points property in the
        // request.
        if (points > 0) {
            so.addPropertyIfValue(POINTS, points);
        }

        so.addPropertyIfValue(STATUS, getStatus());
        so.addPropertyIfValue(NAME, name);

        return so;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }


    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }


    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public File getVoucher() {
        return voucher;
    }

    public void setVoucher(File voucher) {
        this.voucher = voucher;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    public long getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(long voucherId) {
        this.voucherId = voucherId;
    }


    /**
     * Points widen to long and amount to double; status, voucher, name and both ids are not
     * carried over.
     */
    public com.talronor.clm.data.model.ShoppingCartItem toShoppingCartItem() {
        return com.talronor.clm.data.model.ShoppingCartItem.builder()
                .code(code)
                .quantity(quantity)
                .points((long) points)
                .amount((double) amount)
                .build();
    }

    /**
     * Only code, quantity and points are copied, so amount stays 0, status and name stay null, and
     * both ids stay -1. intValue keeps only the low 32 bits of a points value beyond the int
     * range.
     */
    public static ShoppingCartItem fromShoppingCarItem(com.talronor.clm.data.model.ShoppingCartItem shoppingCartItem) {
        ShoppingCartItem item = new ShoppingCartItem();
        item.setCode(shoppingCartItem.getCode());
        item.setQuantity(shoppingCartItem.getQuantity());
        item.setPoints(shoppingCartItem.getPoints().intValue());
        return item;
    }


}
