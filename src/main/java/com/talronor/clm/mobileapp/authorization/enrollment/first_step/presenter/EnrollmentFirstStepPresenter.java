/*
 * Presenter for the first enrollment step. It reads name, gender, birthdate and member id from the
 * view, runs per-field validators and, when all of them return true, hands a FirstStepModel to the
 * navigator for step two; cancel goes straight to login. Each validator calls the view's setError
 * method with the same boolean it returns, so the shown error state and the result always agree.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.first_step.presenter;

import com.talronor.clm.data.model.FirstStepModel;
import com.talronor.clm.mobileapp.authorization.enrollment.first_step.usecase.EnrollmentFirstStepUseCase;
import com.talronor.clm.mobileapp.authorization.enrollment.first_step.view.EnrollmentFirstStepView;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;

import java.util.Calendar;
import java.util.Date;

public class EnrollmentFirstStepPresenter extends NavigationPresenter<EnrollmentFirstStepView> {

    EnrollmentFirstStepUseCase useCase;

    public EnrollmentFirstStepPresenter(Navigator navigator, ImageRenderer ImageRenderer, EnrollmentFirstStepUseCase useCase) {
        super(navigator, ImageRenderer, useCase);
        this.useCase = useCase;
    }

    public void navigateToAuthenticate() {
        getNavigator().navigateToLogin();
    }

    /**
     * Non-short-circuit & runs all four validators, so every invalid field shows its error at
     * once rather than only the first.
     */
    public void navigateToEnrollStep2(){
        // The values are read once, before validation, and go into the model unchanged; the member
        // id has no validator and is passed through as typed.
        String firstName = getView().getFirstName();
        String lastName = getView().getLastName();
        String gender = getView().getGender();
        Long birthday = getView().getBirthday();
        String memberID = getView().getMemberID();
        if(validateFirstName() & validateLastName() & validateGender() & validateBirthdate()){
            FirstStepModel model = new FirstStepModel(firstName, lastName, gender, birthday, memberID);
            getNavigator().navigateToEnrollSecondStep(model);
        }
    }

    public boolean validateBirthdate(){
        if (getView().getBirthday() == 0){
            getView().setErrorBirthdateText(true);
            return true;
        } else  if (is18Old(getView().getBirthday())){
            getView().setErrorBirthdateText(true);
            return true;
        } else {
            getView().setErrorBirthdateText(false);
            return false;
        }
    }

    /**
     * The check is non-null and length above zero, so a name made only of spaces still returns
     * true.
     */
    public boolean validateFirstName(){
        if (getView().getFirstName() != null && getView().getFirstName().length() != 0){
            getView().setErrorFirstName(true);
            return true;
        }else {
            getView().setErrorFirstName(false);
            return false;
        }
    }

    public boolean validateLastName(){
        if (getView().getLastName() != null && getView().getLastName().length() != 0){
            getView().setErrorLastName(true);
            return true;
        }else {
            getView().setErrorLastName(false);
            return false;
        }
    }

    /**
     * Only a null gender returns false; any non-null code the view reports returns true.
     */
    public boolean validateGender(){
        if (getView().getGender() == null){
            getView().setErrorGender(false);
            return false;
        }else {
            getView().setErrorGender(true);
            return true;
        }
    }

    /**
     * Whole-year age from the birth timestamp to now, with the birthday counted as reached on its
     * own day. The year difference drops by one when the current month is earlier, or when the
     * month matches and the current day is earlier. Example: a year difference of 18, the same
     * month, today on day 19 and the birthday on day 20 gives age 17 and false; on day 20 the age
     * stays 18 and the result is true.
     */
    private boolean is18Old(long birthdate){
        Date tempDate = new Date(birthdate);
        Calendar birthCalendar = Calendar.getInstance();
        birthCalendar.setTime(tempDate);
        Calendar todayCalendar = Calendar.getInstance();
        int age = todayCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);
        if (todayCalendar.get(Calendar.MONTH) < birthCalendar.get(Calendar.MONTH)){
            age--;
        } else if (todayCalendar.get(Calendar.MONTH) == birthCalendar.get(Calendar.MONTH)
                && todayCalendar.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH)){
            age--;
        }
        if (age >= 18) {
            return true;
        } else {
            return false;
        }
    }

}
