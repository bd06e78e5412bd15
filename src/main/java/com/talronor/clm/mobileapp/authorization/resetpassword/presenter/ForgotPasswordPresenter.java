/*
 * Presenter for the forgot-password screen. It checks the login and email fields of
 * ForgotPasswordView, builds a ForgotPasswordRequest and sends it through the use case together
 * with a locale-derived code. If the server answers with InvalidRecaptchaException, the send is
 * repeated with a SafetyNet reCAPTCHA token attached. The response then decides between a success
 * dialog and an error toast. The validators and onSendClicked read the view without a null check,
 * so a view must be attached when they run.
 */
package com.talronor.clm.mobileapp.authorization.resetpassword.presenter;

import com.talronor.clm.data.model.ForgotPasswordRequest;
import com.talronor.clm.data.webservice.error.InvalidRecaptchaException;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.authorization.resetpassword.usecase.ForgotPasswordUseCase;
import com.talronor.clm.mobileapp.authorization.resetpassword.view.ForgotPasswordView;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.error.ClmBaseError;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnSuccessListener;

import javax.inject.Inject;

public class ForgotPasswordPresenter extends NavigationPresenter<ForgotPasswordView> {

    private final ForgotPasswordUseCase useCase;

    @Inject
    public ForgotPasswordPresenter(Navigator navigator, ImageRenderer renderer, ForgotPasswordUseCase useCase) {
        super(navigator, renderer, useCase);
        this.useCase = useCase;
    }

    public boolean validateEmail(){
        // On failure, the email field is marked as wrong and false is returned, leaving the caller
        // to stop.
        if (!Util.isValidEmail(getView().getEmail())) {
            getView().setErrorEmailText();
            return false;
        } else
            return true;
    }

    public boolean validateLogin(){
        if (getView().getLogin().isEmpty()) {
            getView().setErrorLoginText();
            return false;
        } else
            return true;
    }

    public void confirmEmailHasChanged() {
        // The null check lets this run when no view is attached, unlike the validators above.
        if (getView() != null)
            getView().disableErrorEmailText();
    }

    public void confirmLoginHasChanged() {
        if (getView() != null)
            getView().disableErrorLoginText();
    }

    public void onSendClicked(boolean withRecaptcha) {
        // The non-short-circuit & runs both validators, so both fields can show their errors at
        // once. With &&, an invalid email would hide the login error.
        if (validateEmail() & validateLogin()) {
            getView().renderProgress();
            // The country part of the current locale is what is sent, not its language. For
            // example, en_US gives "US".
            String langCode = getView().getActivity().getApplication().getResources().getConfiguration().locale.getCountry();
            final ForgotPasswordRequest request = ForgotPasswordRequest.builder()
                    .login(getView().getLogin())
                    .email(getView().getEmail())
                    .build();
            // Progress is hidden before the reCAPTCHA challenge opens. The request is sent only
            // when the result is a RecaptchaTokenResponse, with its token set on the same request
            // object.
            if (withRecaptcha) {
                getView().hideProgress();
                SafetyNet.getClient(getActivity())
                        .verifyWithRecaptcha(getActivity().getString(R.string.recaptcha_site_key))
                        .addOnSuccessListener(new OnSuccessListener<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                if (o instanceof SafetyNetApi.RecaptchaTokenResponse) {
                                    request.setRecaptchaToken(((SafetyNetApi.RecaptchaTokenResponse) o).getTokenResult());
                                    continueOnSendClicked(langCode, request);
                                }
                            }
                        });
            } else {
                continueOnSendClicked(langCode, request);
            }
        }
    }

    private void continueOnSendClicked(String langCode, ForgotPasswordRequest request) {
        addRemoteSubscription(useCase.forgotPassword(langCode, request).subscribe(new BaseSubscriber<ClmBaseError, Presenter>(this) {

            @Override
            public void onError(Throwable e) {
                // InvalidRecaptchaException restarts the whole send with reCAPTCHA, which
                // validates and reads both fields again. Other errors go to BaseSubscriber's
                // handling.
                getView().hideProgress();
                if (e instanceof InvalidRecaptchaException) {
                    onSendClicked(true);
                }
                else  {
                    super.onError(e);
                }
            }

            @Override
            public void onNext(ClmBaseError clmBaseError) {
                getView().hideProgress();
                // A null body or an error code of "0" counts as success. Any other code shows its
                // description, passed through Util.multiLangString, as a toast.
                if (clmBaseError == null || "0".equals(clmBaseError.getError())) {
                    getView().showDialog(getStringFromId(R.string.resetPassword_dialog_success_title), getStringFromId(R.string.resetPassword_dialog_success_description));
                } else {
                    getView().showToast(Util.multiLangString(getActivity(), clmBaseError.getError_description()));
                }
            }
        }));
    }
}
