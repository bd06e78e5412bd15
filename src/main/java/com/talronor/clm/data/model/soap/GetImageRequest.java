/*
 * Builds the GetImage SOAP call with the image code and lastUpdate inside a data element.
 * isBigImage is not sent; it is only kept as a public field on the request object.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class GetImageRequest extends SoapObject {
    MobileContext context;
    SoapObject data = new SoapObject();
    public boolean isBigImage;

    public GetImageRequest(MobileContext context, String code, String lastUpdate, boolean isBigImage) {
        super("http://talronor.com/clm/cmi", "GetImage");
        this.context = context;
        addProperty("context", this.context);
        data.addProperty("code", code);
        data.addProperty("lastUpdate", lastUpdate);
        addProperty("data", data);
        this.isBigImage = isBigImage;
    }
}
