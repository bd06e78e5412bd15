/*
 * Contract the finish-step presenter works against: getters expose the email, confirmation email,
 * mobile, gender and consent inputs, navigation methods leave the step, and each setError method
 * receives a validationCorrect flag from validation.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.finish_step.view;

import com.talronor.clm.data.model.FirstStepModel;
import com.talronor.clm.data.model.ThirdStepModel;
import com.talronor.clm.mobileapp.base.BaseView;

import java.util.Collection;

public interface EnrollmentFinishStepView extends BaseView {

    String getEmail();
    String getConfirmEmail();
    String getMobile();
    String getGender();
    boolean isPermissionPhoneAndAdvert();
    void navigateToFirstStep();
    void navigateToSecondStep(FirstStepModel model);
    void renderGenders(Collection<String> genders);

    void setErrorEmailText(boolean validationCorrect);

    void setErrorConfirmEmailText(boolean validationCorrect);

    void setErrorPhone(boolean validationCorrect);

    void showTAC(ThirdStepModel model);

    void showTAC();

}
