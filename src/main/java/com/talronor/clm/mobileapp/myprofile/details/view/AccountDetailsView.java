/*
 * Contract through which the presenter reads the form's current values as strings and marks each
 * field's validation state, where true clears the error and false shows it.
 */
package com.talronor.clm.mobileapp.myprofile.details.view;

import com.talronor.clm.mobileapp.base.BaseView;

public interface AccountDetailsView extends BaseView {
    String getFirstName();
    String getLastName();
    String getEmail();
    String getPhoneNumber();
    String getGender();
    String getBirthday();
    /**
     * The boolean means "valid": true removes any shown error.
     */
    void setErrorBirthdateText(boolean error);
    void setErrorFirstName(boolean error);
    void setErrorLastName(boolean error);
    void setErrorGender(boolean error);

}
