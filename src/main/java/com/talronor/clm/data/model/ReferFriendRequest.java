package com.talronor.clm.data.model;

/**
 * Body of the refer-a-friend call. No caller fills anything in, so it carries no fields and is
 * sent as an empty JSON object.
 */
public class ReferFriendRequest {

    public ReferFriendRequest() {
    }
}
