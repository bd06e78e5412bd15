/*
 * Contract the change-password presenter uses to read both entered passwords and to set the error
 * state of each field's label.
 */
package com.talronor.clm.mobileapp.changepassword.view;

import com.talronor.clm.mobileapp.base.BaseView;

public interface ChangePasswordView extends BaseView {
    String getOldPassword();

    String getNewPassword();

    void setErrorOldPassword(boolean errorSW);

    void setErrorNewPassword(boolean errorSW);
}
