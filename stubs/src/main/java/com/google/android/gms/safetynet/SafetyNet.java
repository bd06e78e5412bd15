/*
 * Stand-in written for this project: the entry point of the reCAPTCHA check, without Google Play
 * services.
 */
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {

    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient();
    }
}
