/*
 * SOAP request for the VoteReward operation: the caller's MobileContext goes in as "context", and
 * the reward code and vote value are nested under "data".
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class VoteRewardRequest extends SoapObject
{
    MobileContext context;
    SoapObject data = new SoapObject();

    public VoteRewardRequest(MobileContext context, String code, int value)
    {
        super("http://loyalty.example/cmi", "VoteReward");
        this.context = context;

        this.addProperty("context", context);
        data.addProperty("code", code);
        data.addProperty("value", value);
        this.addProperty("data", data);
    }
}
