/*
 * Parses an Order SOAP reply into the resulting Transaction and Balance, both read from the
 * reply's response element.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class OrderResponse extends Response {

    static final String TRANSACTION = "transaction";
    static final String BALANCE = "balance";

    private Transaction transaction;
    private Balance balance;

    public OrderResponse(SoapObject so) {
        super(so);
        SoapObject response = (SoapObject) so.getPropertySafely("response");
        // Without a response element both fields stay null, so callers of the getters must check
        // for null.
        if (response != null) {
            transaction = new Transaction((SoapObject) response.getPropertySafely(TRANSACTION));
            balance = new Balance((SoapObject) response.getPropertySafely(BALANCE));
        }

    }

    public Transaction getTransaction() {
        return transaction;
    }

    public Balance getBalance() {
        return balance;
    }
}
