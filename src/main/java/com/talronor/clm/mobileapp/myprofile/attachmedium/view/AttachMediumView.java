/*
 * Contract the attach-medium presenter can use to read the card number and CVV and to set or clear
 * each field's error.
 */
package com.talronor.clm.mobileapp.myprofile.attachmedium.view;

import com.talronor.clm.mobileapp.base.BaseView;

public interface AttachMediumView extends BaseView {

    String getCreditCard();
    String getCCV();
    void setErrorCCV(boolean error);
    void setErrorCreditCard(boolean error);
}
