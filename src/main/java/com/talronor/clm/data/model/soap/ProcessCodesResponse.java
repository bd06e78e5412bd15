/*
 * Parses a ProcessCodes reply. The Response base reads the error code, description and session id.
 * Then each child of the nested "response" object named "transaction" becomes a Transaction, kept
 * in reply order. If "response" is absent, the list stays empty rather than null.
 */
package com.talronor.clm.data.model.soap;

import java.util.LinkedList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * This is model of WebService class to present ProcessCodesResponse response object.
 */
public class ProcessCodesResponse extends Response {

    public static final String TRANSACTION = "transaction";


    private List<Transaction> transactions = new LinkedList<>();

    public ProcessCodesResponse(SoapObject soapObject) {
        super(soapObject);


        SoapObject response = (SoapObject) soapObject.getPropertySafely("response");

        if(response != null) {
            for (int i = 0; i < response.getPropertyCount(); ++i) {
                PropertyInfo propertyInfo = new PropertyInfo();
                response.getPropertyInfo(i, propertyInfo);
                // Children with any other name are skipped.
                switch (propertyInfo.name) {
                    case TRANSACTION:
                        transactions.add(new Transaction((SoapObject)response.getProperty(i)));
                        break;
                }
            }
        }
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }
}
