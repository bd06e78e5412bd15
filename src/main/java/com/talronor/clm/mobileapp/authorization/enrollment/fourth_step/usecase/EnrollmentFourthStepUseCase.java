/*
 * Gives the final enrollment step its repository operations. enroll turns the remote result into a
 * stream of strings. A success yields null, and an email-confirmation error becomes its message as
 * a normal value. An invalid reCAPTCHA, or any other ClmException, is rethrown as a typed
 * exception, and any other error becomes a RegistrationException. onEnrolled saves login data and
 * turns keep-logged-in on, each inside a repository transaction. getGenders and clearOffer read
 * and delete local records.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.Dictionary;
import com.talronor.clm.data.model.EnrollmentRequest;
import com.talronor.clm.data.model.EnrollmentResponse;
import com.talronor.clm.data.model.LoginData;
import com.talronor.clm.data.model.Offer;
import com.talronor.clm.data.model.SettingsModel;
import com.talronor.clm.data.webservice.error.ClmException;
import com.talronor.clm.data.webservice.error.EnrollmentEmailConfirmException;
import com.talronor.clm.data.webservice.error.InvalidRecaptchaException;
import com.talronor.clm.data.webservice.error.RegistrationException;
import com.talronor.clm.mobileapp.base.UseCase;

import io.realm.Sort;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class EnrollmentFourthStepUseCase extends UseCase {
    public EnrollmentFourthStepUseCase(Repository repository) {
        super(repository);
    }

    public Observable<String> enroll(final EnrollmentRequest request) {
        // A plain success carries no message of the back end: null, and the presenter shows its own.
        return queryRemote(() -> getRepository().enroll(request)).map(response -> (String) null).
        onErrorReturn(throwable -> {
            // An exception thrown inside onErrorReturn replaces the original error and goes to the
            // subscriber's onError. RegistrationException and InvalidRecaptchaException must be
            // unchecked for these lambdas to compile.
            if(!(throwable instanceof ClmException)) {
                throw new RegistrationException("Internal error");
            } else {
                if ((throwable instanceof EnrollmentEmailConfirmException)) {
                    // Email confirmation is turned into a value, so the presenter shows this
                    // message and goes on to login as if it were a success.
                    return ((EnrollmentEmailConfirmException) throwable).getMsg();
                } else if ((throwable instanceof InvalidRecaptchaException)) {
                    // Rethrown as the same type with the same message, so the presenter's
                    // instanceof check starts the reCAPTCHA retry.
                    throw new InvalidRecaptchaException(((ClmException) throwable).getMsg());
                } else {
                    throw new RegistrationException(((ClmException) throwable).getMsg());
                }
            }
        });
    }

    public Observable<Boolean> onEnrolled(EnrollmentResponse response, EnrollmentRequest request) {
        // Steps run in order: a new LoginData is filled and saved, the first SettingsModel is
        // fetched, keep-logged-in is set, and the result is emitted as TRUE.
        return queryLocal(() -> Observable.just(new LoginData())
                .doOnNext(saveLoginData(response, request))
                .flatMap(loginData -> getRepository().getObservable(SettingsModel.class).first())
                .map(setKeepLoggedIn())
                .observeOn(Schedulers.io())
                .map(settingsModel -> Boolean.TRUE));
    }

    private Func1<SettingsModel, SettingsModel> setKeepLoggedIn() {
        return settingsModel -> {
            // The transaction runs only when the flag is off, so an already enabled setting causes
            // no write.
            if (!settingsModel.isKeepLoggedIn()) {
                getRepository()
                        .executeTransaction(realm -> {
                            settingsModel.setKeepLoggedIn(true);
                            return null;
                        })
                        .call();
            }
            return settingsModel;
        };
    }

    private Action1<LoginData> saveLoginData(final EnrollmentResponse response, final EnrollmentRequest request) {
        return loginData -> getRepository().executeTransaction(realm -> {
            loginData.setLogin(request.getLogin());
            loginData.setPassword(request.getPassword());
            loginData.setAccountId(response.getAccountId());
            loginData.setCustomerId(response.getCustomerId());
            loginData.setAuthType(request.getSocialDomain());
            // Inserts the record, or updates the existing one with the same primary key.
            realm.copyToRealmOrUpdate(loginData);
            return null;
        }).call();
    }

    public Observable<List<Dictionary>> getGenders() {
        // Only GENDERS entries are returned, sorted by value in descending order.
        return queryLocal(() -> getRepository().getListObservable(Dictionary.class, realmQuery -> realmQuery.equalTo("domain", "GENDERS")
                .findAllSorted("value", Sort.DESCENDING))
                .map(dictionaries -> dictionaries));
    }

    public void clearOffer() {
        getRepository().executeTransaction(realm -> {
            // Removes every Offer record in one transaction.
            realm.where(Offer.class).findAll().deleteAllFromRealm();
            return null;
        }).call();
    }
}
