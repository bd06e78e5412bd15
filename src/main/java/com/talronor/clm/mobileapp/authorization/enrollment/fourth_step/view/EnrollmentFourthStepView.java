/*
 * Callbacks the fourth-step presenter uses on its screen: privacy validation, the terms dialogs,
 * enrollment and navigation back to the first step.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.view;

import com.talronor.clm.mobileapp.base.BaseView;

public interface EnrollmentFourthStepView extends BaseView {
    void setErrorPrivacy(boolean checked);
    void navigateToFirstStep();
    void showTAC();
    boolean isPrivacyChecked();
    void enroll();
}
