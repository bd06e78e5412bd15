/*
 * Drives the login screen: it fills in a saved login, validates input, can obtain a SafetyNet
 * reCAPTCHA token, and runs the sign-in chain. A login first asks the use case whether the terms
 * must be shown. If they must, the chain stops until onTacAccepted saves the data and
 * authenticates through the mobile channel; otherwise the data is saved and standard
 * authentication runs. On success the keep-logged-in flag is stored and home opens with the back
 * stack cleared.
 */
package com.talronor.clm.mobileapp.authorization.authenticate.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.talronor.clm.data.model.AuthorizationData;
import com.talronor.clm.data.model.LoginData;
import com.talronor.clm.data.webservice.error.InvalidRecaptchaException;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.authorization.authenticate.usecase.AuthenticateUseCase;
import com.talronor.clm.mobileapp.authorization.authenticate.view.AuthenticateView;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.util.Util;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import io.realm.Realm;

public class AuthenticatePresenter extends NavigationPresenter<AuthenticateView> {

    private final AuthenticateUseCase useCase;

    public AuthenticatePresenter(Navigator navigator, ImageRenderer imageRenderer, AuthenticateUseCase useCase) {
        super(navigator, imageRenderer, useCase);
        this.useCase = useCase;
    }

    /**
     * Starts a remote dictionary refresh whose result is ignored, plus a local read of the stored
     * login. The view is filled only when that login is non-null and non-empty.
     */
    public void init() {
        addRemoteSubscription(getUseCase().updateDictionaries().subscribe(new BaseSubscriber<Boolean, Presenter>(this) {
            @Override
            public void onNext(Boolean object) {
                super.onNext(object);
            }
        }));
        addLocalSubscription(useCase.getLogin().subscribe(new BaseSubscriber<String, AuthenticatePresenter>(this) {
            @Override
            public void onNext(String object) {
                super.onNext(object);
                if (object != null && !object.isEmpty()) {
                    getView().setLogin(object);
                }
            }
        }));
    }

    /**
     * Saves the login data before authenticating with viaMobile true. authenticate passes no
     * credentials to the use case, so this save must finish first.
     */
    public void onTacAccepted(LoginData loginData) {
        addLocalSubscription(getUseCase().saveData(loginData).subscribe(new BaseSubscriber<Boolean, AuthenticatePresenter>(this) {
            @Override
            public void onNext(Boolean object) {
                super.onNext(object);
                authenticate(true, loginData.getLogin(), loginData.getPassword());
            }
        }));
    }

    public void viewReady() {
        setUpUserDataIfUpgradeingFromLegacyApp();
    }

    /**
     * Values stored under "login" and "password" in the default shared preferences are shown in
     * the view once, then the whole preference file is cleared. If either key is missing, nothing
     * is shown or cleared.
     */
    private void setUpUserDataIfUpgradeingFromLegacyApp() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        String login = preferences.getString("login", null);
        String password = preferences.getString("password", null);
        if (login != null && password != null) {
            getView().renderLoginAndPassword(login, password);
            preferences.edit().clear().apply();
        }
    }

    /**
     * With reCAPTCHA on, login continues only from the success callback and only when the result
     * is a RecaptchaTokenResponse. On failure the error is only logged to the view.
     */
    public void onLoginClicked(String login, String password, boolean useReCaptcha) {
        if (useReCaptcha) {
            SafetyNet.getClient(getActivity()).verifyWithRecaptcha(getActivity().getString(R.string.recaptcha_site_key))
                .addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    getView().log("RECAPTCHA ERROR: " + e.getMessage());
                }
            }).addOnSuccessListener(new OnSuccessListener() {
                @Override
                public void onSuccess(Object o) {
                    if (o instanceof SafetyNetApi.RecaptchaTokenResponse) {
                        continueOnLoginClicked(login, password, ((SafetyNetApi.RecaptchaTokenResponse) o).getTokenResult());
                    }
                }
            });
        } else {
            continueOnLoginClicked(login, password, null);
        }

    }

    private void continueOnLoginClicked(final String login, final String password, final String recaptchaToken) {

        // Builds standard-type login data with the device IMEI and the token, which is null when
        // reCAPTCHA was skipped.
        LoginData loginData = LoginData.builder()
                .login(login)
                .password(password)
                .authType(Util.Constants.SocialDomain.STANDARD.getCode())
                .imei(getImei())
                .recaptchaToken(recaptchaToken).build();

        // When the terms must be shown, the view renders them and the filter drops the value, so
        // no progress, save or authentication follows; that path resumes through onTacAccepted.
        // Otherwise progress is shown, the data is saved, and standard authentication starts once
        // the save emits.
        addLocalSubscription(useCase.doShowTac(loginData)
            .map(showTac -> {
                if (showTac) {
                    getView().renderTac(loginData);
                }

                return showTac;
            })
            .filter(showTac -> !showTac)
            .flatMap((showTac) -> {
                getView().renderProgress();
                return useCase.saveData(loginData);
            })
            .subscribe(new BaseSubscriber<Boolean, AuthenticatePresenter>(this) {

            @Override
            public void onNext(Boolean object) {
                getPresenter().authenticate(false, login, password);
            }
        }));

    }

    /**
     * The returned flag is also passed to setErrorPassword. For example, "" gives false for both,
     * and any non-empty string, even a single space, gives true.
     */
    public boolean validatePassword(String password) {
        boolean valid = true;
        if (password == null||password.length() == 0) {
            valid = false;
            getView().setErrorPassword(false);
        } else {
            getView().setErrorPassword(true);
        }
        return valid;
    }

    /**
     * Delegates the rule to Util.isValidEmail and passes the same result to setMailLogin.
     */
    public boolean validateEmail(String email) {
        boolean valid = true;
        if (!Util.isValidEmail(email)) {
            valid = false;
            getView().setMailLogin(false);
        } else {
            getView().setMailLogin(true);
        }
        return valid;
    }

    /**
     * viaMobile selects activateMobileChannel, used after the terms are accepted, instead of the
     * plain authenticate call. Both branches handle errors and success the same way.
     */
    private void authenticate(boolean viaMobile, final String login, final String password) {
        if (viaMobile) {
            addLocalSubscription(useCase.activateMobileChannel().subscribe(new BaseSubscriber<AuthorizationData, AuthenticatePresenter>(this) {
                @Override
                public void onError(Throwable e) {
                    // An InvalidRecaptchaException restarts the login with reCAPTCHA on, using the
                    // same credentials. Other errors go to the base handler, and progress is
                    // hidden in both cases.
                    if (e instanceof InvalidRecaptchaException) {
                        onLoginClicked(login, password, true);
                    } else {
                        super.onError(e);
                    }
                    getView().hideProgress();
                }

                @Override
                public void onNext(AuthorizationData authorizationData) {
                    onAuthorizationSuccessful();
                }
            }));
        } else {
            addLocalSubscription(useCase.authenticate().subscribe(new BaseSubscriber<AuthorizationData, AuthenticatePresenter>(this) {
                @Override
                public void onError(Throwable e) {
                    if (e instanceof InvalidRecaptchaException) {
                        onLoginClicked(login, password, true);
                    } else {
                        super.onError(e);
                    }
                    getView().hideProgress();
                }

                @Override
                public void onNext(AuthorizationData data) {
                    onAuthorizationSuccessful();
                }
            }));
        }
    }

    /**
     * Home opens only after the keep-logged-in flag has been stored.
     */
    private void onAuthorizationSuccessful() {
        addLocalSubscription(useCase.setUserKeepLoggedIn().subscribe(new BaseSubscriber<Boolean, Presenter>(this) {
            @Override
            public void onNext(Boolean object) {
                super.onNext(object);
                renderMainScreen();
            }
        }));
    }

    public void renderMainScreen() {
        getNavigator().navigateToHome(Navigator.BackstackOption.CLEAR);
    }

    public void onForgotPasswordClicked(String login) {
        getNavigator().navigateToForgotPassword(login);
    }

    public void navigateToEnroll() {
        getNavigator().navigateToEnrollFirstStep();
    }

    /**
     * Passes the call through to the use case. onSuccess is the Realm transaction callback.
     */
    public void clearDb(Context context, Realm.Transaction.OnSuccess onSuccess) {
        useCase.clearDb(context, onSuccess);
    }

}
