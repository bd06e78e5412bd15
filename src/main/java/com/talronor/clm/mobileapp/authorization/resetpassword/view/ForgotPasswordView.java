/*
 * Contract the forgot-password presenter uses to read the email and login inputs, show or clear
 * their errors, and toggle progress.
 */
package com.talronor.clm.mobileapp.authorization.resetpassword.view;

import com.talronor.clm.mobileapp.base.BaseView;

public interface ForgotPasswordView extends BaseView {

    String getEmail();

    String getLogin();

    @Override
    void hideProgress();

    @Override
    void renderProgress();

    void setErrorEmailText();

    void setErrorLoginText();

    void disableErrorEmailText();

    void disableErrorLoginText();
}
