/*
 * Runs the final enrollment screen. It loads gender dictionaries, checks the email fields, asks
 * the view to show terms and conditions, and submits an enrollment request built from the earlier
 * steps' model plus the view's fields. onEnrollClicked validates and opens the terms dialog, and
 * the view's terms callback calls onEnroll. onEnroll can first fetch a reCAPTCHA token, then
 * continueOnEnroll sends the request through the use case. secondStepModel is shared state: it is
 * set in the constructor, can be replaced through setSecondStepModel, and is read when the request
 * is built and when navigating back.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.finish_step.presenter;

import com.talronor.clm.data.model.Address;
import com.talronor.clm.data.model.Dictionary;
import com.talronor.clm.data.model.EnrollmentRequest;
import com.talronor.clm.data.model.SecondStepModel;
import com.talronor.clm.data.model.ThirdStepModel;
import com.talronor.clm.data.webservice.error.InvalidRecaptchaException;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.authorization.enrollment.finish_step.usecase.EnrollmentFinishStepUseCase;
import com.talronor.clm.mobileapp.authorization.enrollment.finish_step.view.EnrollmentFinishStepView;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.SuccessSubscriber;
import com.talronor.clm.mobileapp.base.util.Util;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.HashMap;
import java.util.List;

public class EnrollmentFinishStepPresenter extends NavigationPresenter<EnrollmentFinishStepView> {

    private final EnrollmentFinishStepUseCase useCase;
    /**
     * Maps each displayed gender value to its dictionary code. getGenders fills it and no shown
     * code clears it, so a repeated load overwrites the same keys, and two dictionaries with one
     * value keep the later code.
     */
    private HashMap<String, String> genders;
    private SecondStepModel secondStepModel;

    public EnrollmentFinishStepPresenter(final Navigator navigator, ImageRenderer imageRenderer,
            EnrollmentFinishStepUseCase useCase, SecondStepModel secondStepModel) {
        super(navigator, imageRenderer, useCase);
        this.useCase = useCase;
        this.genders = new HashMap<>();
        this.secondStepModel = secondStepModel;
    }

    /**
     * Replaces the model that getRequestData and navigateToSecondStep read, so it must be called
     * before enrolling when the earlier steps change.
     */
    public void setSecondStepModel(SecondStepModel secondStepModel) {
        this.secondStepModel = secondStepModel;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();

        // Dictionaries are refreshed remotely once per attach, while the local gender list is
        // re-read each time the view becomes visible.
        updateDictionaries();
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
        getGenders();
    }

    private void getGenders() {
        addLocalSubscription(useCase.getGenders()
                .subscribe(new BaseSubscriber<List<Dictionary>, Presenter>(this) {
                    @Override
                    public void onNext(List<Dictionary> dictionaries) {
                        super.onNext(dictionaries);
                        // An empty result leaves the view untouched, so renderGenders is only
                        // called with at least one gender.
                        if (dictionaries.size() > 0) {
                            // display value -> dictionary code
                            for (Dictionary dictionary : dictionaries) {
                                EnrollmentFinishStepPresenter.this.genders.put(dictionary.getValue(), dictionary.getCode());
                            }
                            getView().renderGenders(genders.keySet());
                        }
                    }
                }));
    }

    private void updateDictionaries() {
        addRemoteSubscription(useCase.updateDictionaries()
                .subscribe(new SuccessSubscriber(this)));
    }

    public void onEnrollClicked() {
        boolean validEmail = validateEmail();
        boolean validConfirmEmail = validateConfirmEmail();
        // Both validators have already run, so each field shows its own error state even when the
        // other fails. SK builds show the plain terms dialog, other builds get a ThirdStepModel
        // with the current email and mobile, and nothing further happens if either email is
        // invalid.
        if (Util.isBuildSK(getActivity()) && validEmail & validConfirmEmail) {
            getView().showTAC();
        } else if (!Util.isBuildSK(getActivity()) && validEmail & validConfirmEmail) {
            getView().showTAC(new ThirdStepModel(secondStepModel, getView().getEmail(), getView().getMobile()));
        }
    }

    /**
     * A true flag runs a SafetyNet reCAPTCHA challenge with the site key resource and puts the
     * returned token on the request before submitting. A false flag submits at once. The request
     * is built before the challenge, so it holds the field values as they were at this call.
     */
    public void onEnroll(boolean isRecaptchaTokenFetched) {
        EnrollmentFinishStepView view = getView();
        if (view != null) {
            view.renderProgress();
            EnrollmentRequest request = getRequestData();
            if (isRecaptchaTokenFetched) {
                // Progress is hidden before the challenge opens its own interface;
                // continueOnEnroll's callbacks hide it again later.
                view.hideProgress();
                SafetyNet.getClient(getActivity()).verifyWithRecaptcha(getActivity().getString(R.string.recaptcha_site_key))
                        .addOnSuccessListener(new OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse>() {
                            @Override
                            public void onSuccess(SafetyNetApi.RecaptchaTokenResponse recaptchaTokenResponse) {
                                // The instanceof test passes for any non-null response, so only a
                                // null response stops the enrollment here.
                                if (recaptchaTokenResponse instanceof SafetyNetApi.RecaptchaTokenResponse) {
                                    SafetyNetApi.RecaptchaTokenResponse recaptchaResponse = (SafetyNetApi.RecaptchaTokenResponse) recaptchaTokenResponse;
                                    String userResponseToken = recaptchaResponse.getTokenResult();
                                    request.setRecaptchaToken(userResponseToken);
                                    continueOnEnroll(request);
                                }
                            }
                        });
            } else {
                continueOnEnroll(request);
            }
        }
    }

    private void continueOnEnroll(EnrollmentRequest request) {
        EnrollmentFinishStepView view = getView();
        // The view is read once and that same reference is used by both callbacks below.
        addLocalSubscription(useCase.enroll(request)
                .subscribe(new BaseSubscriber<String, Presenter>(this) {
                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        // An invalid-token error restarts enrollment with a fresh reCAPTCHA
                        // challenge instead of reporting the error; any other error is reported
                        // and the user goes back to the first step.
                        if (e instanceof InvalidRecaptchaException) {
                            onEnroll(true);
                        } else {
                            super.onError(e);
                            view.navigateToFirstStep();
                        }
                    }

                    @Override
                    public void onNext(String response) {
                        // The response is a message to show, not data (null on a plain success,
                        // which gets the app's own): it is displayed, then the user is sent to login.
                        super.onNext(response);
                        view.hideProgress();
                        view.showDialog(EnrollmentFinishStepPresenter.this.getStringFromId(R.string.common_message),
                                response != null ? response : EnrollmentFinishStepPresenter.this.getStringFromId(R.string.enrollment_success));
                        // Login navigation follows immediately after the dialog is requested,
                        // whether the message is the app's own or one from the back end.
                        getNavigator().navigateToLogin();
                    }

                }));
    }

    public boolean validateConfirmEmail() {
        if (!getView().getEmail().equals(getView().getConfirmEmail())) {
            getView().setErrorConfirmEmailText(false);
            return false;
        } else {
            getView().setErrorConfirmEmailText(true);
            return true;
        }
    }

    /**
     * Name, gender and birthday come from the first-step model inside secondStepModel, and address
     * parts come from secondStepModel itself. The typed email serves as both login and address
     * email. The single phone-and-advert permission sets both the phone flag and the promo flag,
     * and email contact is always true while post is always false.
     */
    private EnrollmentRequest getRequestData() {
        String gender = secondStepModel.getFirstStepModel().getGender();
        String firstName = secondStepModel.getFirstStepModel().getFirstName();
        String lastName = secondStepModel.getFirstStepModel().getLastName();
        String email = getView().getEmail();
        // String.valueOf on this Long turns 0L into "0" and a null birthday into the text "null".
        Long birthdate = secondStepModel.getFirstStepModel().getBirtday();
        return EnrollmentRequest.builder()
                .firstName(firstName)
                .lastName(lastName)
                .login(email)
                .birthDate(String.valueOf(birthdate))
                .gender(gender)
                .address(Address.builder()
                        .email(email)
                        .type("c")
                        .city(secondStepModel.getCity())
                        .country(secondStepModel.getCountry())
                        .postAddress(secondStepModel.getStreet())
                        .houseNo(secondStepModel.getStreetNumber())
                        .zipCode(secondStepModel.getZipCode())
                        .additionalInfo(secondStepModel.getMoreInfo())
                        .mobile(getView().getMobile())
                        .build())
                .email(true)
                .post(false)
                .phone(getView().isPermissionPhoneAndAdvert())
                .cusProgramPromoFlag(getView().isPermissionPhoneAndAdvert())
                .build();
    }

    /**
     * The view's email error is cleared on a valid result and set on an invalid one, and the same
     * boolean is returned.
     */
    public boolean validateEmail() {
        boolean valid = Util.isValidEmail(getView().getEmail());
        if (valid) {
            getView().setErrorEmailText(true);
            return true;
        } else {
            getView().setErrorEmailText(false);
            return false;
        }
    }

    /**
     * Deletes every stored Offer through the use case.
     */
    public void clearOffer() {
        useCase.clearOffer();
    }

    /**
     * Accepts only exactly nine characters, with no digit check: "12345678" fails and "123456789"
     * passes, and null fails before length is read.
     */
    public boolean validateMobile() {
        if (getView().getMobile() == null || getView().getMobile().length() != 9) {
            getView().setErrorPhone(false);
            return false;
        } else {
            getView().setErrorPhone(true);
            return true;
        }
    }

    public void navigateToAuthenticate() {
        getNavigator().navigateToLogin();
    }

    /**
     * Returns to the second step with the first-step model, so that step can rebuild its screen
     * from it.
     */
    public void navigateToSecondStep() {
        getNavigator().navigateToEnrollSecondStep(secondStepModel.getFirstStepModel());
    }

}
