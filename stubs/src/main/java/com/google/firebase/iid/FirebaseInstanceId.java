/*
 * Stand-in written for this project: the push token without Google Play services. The token is a
 * random UUID made once per process, so every caller gets the same value and a back end can
 * store it, until the host rotates it as Firebase does (and then calls onTokenRefresh).
 */
package com.google.firebase.iid;

import java.util.UUID;

public final class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private volatile String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    /** The host's part: a new token, as when Firebase rotates it. */
    public void rotateToken() {
        token = UUID.randomUUID().toString();
    }
}
