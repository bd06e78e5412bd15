/*
 * Builds the SOAP request for the GetTransactionDetails operation, carrying the caller's mobile
 * context and the numeric id of one transaction as top-level properties.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class GetTransactionDetailsRequest extends SoapObject {

    MobileContext context;

    public GetTransactionDetailsRequest(MobileContext mobileContext,long transactionId) {
        super("http://vendor.example/clm/cmi", "GetTransactionDetails");
        this.context = mobileContext;
        addProperty("context", mobileContext);
        addProperty("id",transactionId);
    }
}
