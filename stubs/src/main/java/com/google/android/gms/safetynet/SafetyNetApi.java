/*
 * Stand-in written for this project: holds the result type of the reCAPTCHA check.
 */
package com.google.android.gms.safetynet;

public interface SafetyNetApi {

    /** The outcome of a passed reCAPTCHA check: the token a back end verifies. */
    class RecaptchaTokenResponse {

        private final String tokenResult;

        public RecaptchaTokenResponse(String tokenResult) {
            this.tokenResult = tokenResult;
        }

        public String getTokenResult() {
            return tokenResult;
        }
    }
}
