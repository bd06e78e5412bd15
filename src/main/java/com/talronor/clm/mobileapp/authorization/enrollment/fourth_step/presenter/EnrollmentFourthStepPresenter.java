/*
 * Runs the last enrollment step. On attach it refreshes dictionaries. An enroll click checks
 * privacy consent and hands off to the view, which calls back onEnroll. onEnroll builds an
 * EnrollmentRequest from the third-step model, which holds the second- and first-step models. It
 * may first fetch a SafetyNet reCAPTCHA token, then sends the request through the use case. On
 * success a message dialog is shown and login opens. An invalid reCAPTCHA restarts enrollment with
 * a challenge, and any other error is reported before returning to the first step. The third-step
 * model must be set before onEnroll or navigateToFinishStep.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.presenter;

import android.text.TextUtils;

import com.talronor.clm.data.model.Address;
import com.talronor.clm.data.model.EnrollmentRequest;
import com.talronor.clm.data.model.ThirdStepModel;
import com.talronor.clm.data.webservice.error.InvalidRecaptchaException;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.usecase.EnrollmentFourthStepUseCase;
import com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.view.EnrollmentFourthStepView;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.SuccessSubscriber;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnSuccessListener;

public class EnrollmentFourthStepPresenter extends NavigationPresenter<EnrollmentFourthStepView> {

    private final EnrollmentFourthStepUseCase useCase;
    /**
     * Not final, so setThirdStepModel can replace it. It is read only when a request is built, so
     * the model most recently set is the one sent.
     */
    private ThirdStepModel thirdStepModel;

    public EnrollmentFourthStepPresenter(Navigator navigator, ImageRenderer imageRenderer,
                                         EnrollmentFourthStepUseCase useCase, ThirdStepModel model) {
        super(navigator, imageRenderer, useCase);
        this.useCase = useCase;
        this.thirdStepModel = model;
    }

    public void setThirdStepModel(ThirdStepModel model) {
        this.thirdStepModel = model;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Runs on every attach, so the dictionaries are refreshed each time the view comes back.
        updateDictionaries();
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
    }

    private void updateDictionaries() {
        addRemoteSubscription(useCase.updateDictionaries().subscribe(new SuccessSubscriber(this)));
    }

    public void onEnrollClicked(){
        boolean isPrivacyValid = validatePrivacy();
        // The validity result itself is passed to the view, true when the box is checked.
        // Enrollment proceeds only in that case.
        getView().setErrorPrivacy(isPrivacyValid);

        if(isPrivacyValid) {
            getView().enroll();
        }
    }

    private boolean validatePrivacy() {
        return getView().isPrivacyChecked();
    }

    public void onEnroll(boolean withRecaptcha) {
        EnrollmentFourthStepView view = getView();
        // With no view attached nothing is sent.
        if (view != null) {
            view.renderProgress();
            final EnrollmentRequest request = getRequestData();

            final boolean withR = withRecaptcha;
            if(withR){
                // Progress is hidden while the challenge is on screen. continueOnEnroll does not
                // show it again.
                view.hideProgress();
                // Only a success listener is attached, so the request is sent only once a token
                // arrives.
                SafetyNet.getClient(getActivity()).verifyWithRecaptcha(getActivity().getString(R.string.recaptcha_site_key))
                        .addOnSuccessListener(new OnSuccessListener() {
                            @Override
                            public void onSuccess(Object o) {
                                // The listener is untyped, so the result is checked for a token
                                // response before its token is copied into the request.
                                if( o instanceof SafetyNetApi.RecaptchaTokenResponse) {
                                    request.setRecaptchaToken(((SafetyNetApi.RecaptchaTokenResponse) o).getTokenResult());
                                    continueOnEnroll(request);
                                }
                            }
                        });
            } else {
                continueOnEnroll(request);
            }
        }
    }

    private void continueOnEnroll(EnrollmentRequest request){
        EnrollmentFourthStepView view = getView();
        // The view is captured at subscribe time, and the callbacks use that reference rather than
        // reading the view again.
        addLocalSubscription(useCase.enroll(request).subscribe(new BaseSubscriber<String, Presenter>(this) {
            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                // An invalid reCAPTCHA restarts the flow with a challenge instead of reporting the
                // error; any other error is reported and the user goes back to the first step.
                if(e instanceof InvalidRecaptchaException){
                    // This builds a fresh request from the current model and asks for a new token.
                    // Each further InvalidRecaptchaException repeats the challenge.
                    EnrollmentFourthStepPresenter.this.onEnroll(true);
                }else {
                    super.onError(e);
                    view.navigateToFirstStep();
                }
            }

            @Override
            public void onNext(String responseBody) {
                super.onNext(responseBody);
                view.hideProgress();
                // responseBody is the message text produced by the use case (null on a plain
                // success, which gets the app's own), shown just before moving to login.
                view.showDialog(EnrollmentFourthStepPresenter.this.getStringFromId(R.string.common_message),
                        responseBody != null ? responseBody : EnrollmentFourthStepPresenter.this.getStringFromId(R.string.enrollment_success));
                // Navigation to login follows the dialog call straight away, in the same callback.
                EnrollmentFourthStepPresenter.this.getNavigator().navigateToLogin();
            }
        }));
    }

    private EnrollmentRequest getRequestData(){
        // The whole model chain must be filled in. Names, gender and birthday come from the first
        // step, the address from the second, and email and mobile from the third.
        String gender = thirdStepModel.getSecondStepModel().getFirstStepModel().getGender();
        String firstName = thirdStepModel.getSecondStepModel().getFirstStepModel().getFirstName();
        String lastName = thirdStepModel.getSecondStepModel().getFirstStepModel().getLastName();
        String email = thirdStepModel.getEmail();

        // Converted with String.valueOf, so a stored 1234 becomes "1234" and a null becomes
        // "null".
        Long birthday = thirdStepModel.getSecondStepModel().getFirstStepModel().getBirtday();

        return EnrollmentRequest.builder()
                .firstName(firstName)
                .lastName(lastName)
                .login(email)
                .birthDate(String.valueOf(birthday))
                .gender(gender)
                .address(
                        Address.builder()
                                .email(email)
                                .type("c")
                                .city(thirdStepModel.getSecondStepModel().getCity())
                                .country(thirdStepModel.getSecondStepModel().getCountry())
                                .postAddress(thirdStepModel.getSecondStepModel().getStreet())
                                .houseNo(thirdStepModel.getSecondStepModel().getStreetNumber())
                                .zipCode(thirdStepModel.getSecondStepModel().getZipCode())
                                .additionalInfo(thirdStepModel.getSecondStepModel().getMoreInfo())
                                .mobile(thirdStepModel.getMobile())
                                .build()
                )
                .email(true)
                .post(false)
                .phone(!TextUtils.isEmpty(thirdStepModel.getMobile()))
                .cusProgramPromoFlag(true)
                .imei(getImei())
                .build();
    }

    public void navigateToFinishStep() {
        // Only the second-step model is handed to the finish screen.
        getNavigator().navigateToFinishEnroll(thirdStepModel.getSecondStepModel());
    }
}
