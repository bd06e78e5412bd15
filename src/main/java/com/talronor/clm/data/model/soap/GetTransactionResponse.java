/*
 * Parses a GetTransaction SOAP reply: after the base Response constructor has read the reply, each
 * child of the "response" element named "transaction" becomes a Transaction, kept in document
 * order.
 */
package com.talronor.clm.data.model.soap;

import java.util.LinkedList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class GetTransactionResponse extends Response {

    public static final String TRANSACTION = "transaction";

    private List<Transaction> transactions = new LinkedList<>();

    public GetTransactionResponse(SoapObject so) {
        super(so);

        SoapObject result = (SoapObject) so.getPropertySafely("response");
        if (result != null) {

            // Children with other names are skipped, and a missing response element leaves the
            // list empty rather than null.
            for (int i = 0; i < result.getPropertyCount(); i++) {
                PropertyInfo pi = new PropertyInfo();
                result.getPropertyInfo(i, pi);

                if (pi.name.equals(TRANSACTION)) {
                    transactions.add(new Transaction((SoapObject) result.getProperty(i)));
                }

            }
        }
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }
}
