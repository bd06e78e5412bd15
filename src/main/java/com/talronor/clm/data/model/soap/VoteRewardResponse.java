/*
 * Lets Response parse the common part, then reads the vote result as a float from "value" in the
 * nested "response" object; with no response object, voting stays 0.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class VoteRewardResponse extends Response
{
    private float voting;
    public VoteRewardResponse(SoapObject object)
    {
        super(object);

        SoapObject response = (SoapObject)object.getProperty("response");
        if (response != null)
        {
            voting = Float.parseFloat(response.getPropertySafelyAsString("value"));
        }
    }

    public float getVoting()
    {
        return voting;
    }
}
