package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

/**
 * This is model of WebService class to present Response response object.
 */

public class Response {

    public int errorCode;
    public String errorDesc;
    public String sessionId;

    public Response(SoapObject soapObject){
        // Unlike the other fields, errorCode uses the plain getter and is parsed, so it must be
        // present and numeric.
        errorCode = Integer.parseInt(soapObject.getPropertyAsString("errorCode"));
        errorDesc = soapObject.getPropertySafelyAsString("errorDesc");
        sessionId = soapObject.getPropertySafelyAsString("sessionId");
    }
}
