/*
 * Builds the SOAP Order request: the context at top level, and a data element holding the address,
 * cart item, card number and point-of-sale code.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class OrderRequest extends SoapObject {
    SoapObject data = new SoapObject();

    public OrderRequest(MobileContext context, ClmAddress clmAddress, ShoppingCartItem shoppingCartItem, String cardNo, String posCode) {
        super("http://vendor.example/clm/cmi", "Order");

        addProperty("context", context);

        // Each part is added only when non-null, so an absent argument leaves no element rather
        // than an empty one.
        if (clmAddress != null) {
            data.addProperty("address", clmAddress.toSoapObject());
        }

        if (shoppingCartItem != null) {
            data.addProperty("shoppingCartItem", shoppingCartItem.toSoapObject());
        }

        if (cardNo != null) {
            data.addProperty("cardNo", cardNo);
        }

        if (posCode != null) {
            data.addProperty("posCode", posCode);
        }
        addProperty("data", data);
    }
}
