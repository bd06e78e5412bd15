/*
 * Declares what ContactPresenter needs from the screen: reading the message and e-mail, showing or
 * clearing their errors, reporting success, showing the call option and hiding the e-mail.
 */
package com.talronor.clm.mobileapp.contact.view;

import com.talronor.clm.mobileapp.base.BaseView;

public interface ContactView extends BaseView {
    String getMessage();

    void setErrorMessageText();

    void setErrorEmailText();

    void disableErrorMessageText();

    void disableErrorEmailText();

    void success();

    void renderCall(final String phoneNumber);

    void hideEmail();

    String getEmail();


}
