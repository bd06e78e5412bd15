/*
 * Builds the GetSurvey SOAP call with the mobile context and a data element carrying the code of
 * the survey to fetch.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class GetSurveyRequest extends SoapObject {
    MobileContext context;
    SoapObject data = new SoapObject();

    public GetSurveyRequest(MobileContext context, String code) {
        super("http://talronor.com/clm/cmi", "GetSurvey");
        this.context = context;
        addProperty("context", this.context);
        data.addProperty("code", code);
        addProperty("data", data);
    }
}
