/*
 * Callbacks the presenter drives on the sign-in screen: filling the login and password fields,
 * showing the terms dialog for a LoginData, and flags for mail login and password errors.
 */
package com.talronor.clm.mobileapp.authorization.authenticate.view;

import com.talronor.clm.data.model.LoginData;
import com.talronor.clm.mobileapp.base.BaseView;

public interface AuthenticateView extends BaseView {
    void setLogin(String login);

    void setMailLogin(boolean isMailLogin);

    void setErrorPassword(boolean shouldDisplay);

    void renderTac(LoginData loginData);

    void renderLoginAndPassword(String login, String password);
}
