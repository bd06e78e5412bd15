/*
 * Collects every balance child of the response element into a list of Balance objects, in reply
 * order. A missing response leaves the list empty rather than null.
 */
package com.talronor.clm.data.model.soap;

import java.util.LinkedList;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class GetBalanceResponse extends Response {

    public static String BALANCE = "balance";

    private List<Balance> balance = new LinkedList<Balance>();

    public GetBalanceResponse(SoapObject soapObject) {
        super(soapObject);
        SoapObject resp = (SoapObject) soapObject.getPropertySafely("response");

        if (resp != null) {
            // The reply repeats the balance element once per balance, so children are walked by
            // index and matched by name; all other children are ignored.
            for (int i = 0; i < resp.getPropertyCount(); i++) {
                PropertyInfo propertyInfo = new PropertyInfo();
                resp.getPropertyInfo(i, propertyInfo);
                String propertyName = propertyInfo.name;

                if (BALANCE.equals(propertyName)) {
                    SoapObject balanceObj = (SoapObject) resp.getProperty(i);
                    Balance balance = new Balance(balanceObj);
                    this.balance.add(balance);
                }
            }
        }
    }

    public List<Balance> getBalance() {
        return balance;
    }

    public void setBalance(List<Balance> balance) {
        this.balance = balance;
    }
}
