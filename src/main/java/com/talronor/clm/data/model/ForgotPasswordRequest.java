/*
 * Holds the fields of a forgot-password request, each sent by Gson under the key that matches its
 * field name.
 */
package com.talronor.clm.data.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
@Setter
public class ForgotPasswordRequest {

    public ForgotPasswordRequest() {
    }

    /**
     * The class-level builder calls this constructor with fields in declaration order, so the
     * parameter order must stay email, token, login, imei, recaptchaToken.
     */
    public ForgotPasswordRequest(String email, String token, String login, String imei, String recaptchaToken) {
        this.email = email;
        this.token = token;
        this.login = login;
        this.imei = imei;
        this.recaptchaToken = recaptchaToken;
    }

    @SerializedName("email")
    private String email;
    @SerializedName("token")
    private String token;
    @SerializedName("login")
    private String login;
    @SerializedName("imei")
    private String imei;
    @SerializedName("recaptchaToken")
    private String recaptchaToken;
}
