/*
 * Wraps repository calls for the enrollment finish step. enroll sends the request remotely and
 * sorts failures into types the presenter reacts to. getGenders reads stored dictionaries, and
 * clearOffer deletes stored offers. onEnrolled saves login data and then turns on keep-logged-in.
 * Local and remote work go through the base queryLocal and queryRemote, and every write runs
 * inside getRepository().executeTransaction(...).call().
 */
package com.talronor.clm.mobileapp.authorization.enrollment.finish_step.usecase;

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

public class EnrollmentFinishStepUseCase extends UseCase {

    public EnrollmentFinishStepUseCase(Repository repository) {
        super(repository);
    }

    /**
     * Turns every failure into an exception type the presenter can tell apart. The
     * non-ClmException check comes first, so the ClmException casts below cannot fail. Throwing
     * inside onErrorReturn replaces the original error downstream. A plain success carries no
     * message of the back end and is emitted as null, so the presenter shows its own.
     */
    public Observable<String> enroll(EnrollmentRequest enrollmentRequest)     {
        return queryRemote(() -> getRepository().enroll(enrollmentRequest))
                .map(enrollmentResponse -> (String) null)
                .onErrorReturn(throwable -> {
                    if (!(throwable instanceof ClmException)) {
                        throw new RegistrationException("Internal error");
                    } else if (throwable instanceof EnrollmentEmailConfirmException) {
                        // An email-confirmation error becomes a normal emission carrying its
                        // message, so the presenter shows that message in its success dialog and
                        // sends the user to login.
                        return ((EnrollmentEmailConfirmException) throwable).getMsg();
                    } else if(throwable instanceof InvalidRecaptchaException) {
                        // Rethrown as a fresh InvalidRecaptchaException with the same message, so
                        // the presenter's instanceof check starts a new reCAPTCHA challenge.
                        throw new InvalidRecaptchaException(((ClmException) throwable).getMsg());
                    } else {
                        throw new RegistrationException(((ClmException) throwable).getMsg());
                    }
                });
    }

    /**
     * First writes a new LoginData in a transaction, then takes only the first SettingsModel
     * emitted, turns keep-logged-in on if needed, and finally emits true on the io scheduler.
     */
    public Observable<Boolean> onEnrolled(EnrollmentResponse response, EnrollmentRequest request) {
        return queryLocal(() -> Observable
                .just(new LoginData())
                .doOnNext(saveLoginData(response, request))
                .flatMap(loginData -> getRepository().getObservable(SettingsModel.class).first())
                .map(setKeepLoggedIn())
                .observeOn(Schedulers.io())
                .map(settingsModel -> true));
    }

    private Func1<SettingsModel, SettingsModel> setKeepLoggedIn() {
        return settingsModel -> {
            // The transaction runs only when the flag is off, so settings already keeping the user
            // logged in cause no write.
            if (!settingsModel.isKeepLoggedIn()) {
                getRepository().executeTransaction(realm -> {
                    settingsModel.setKeepLoggedIn(true);
                    return null;
                }).call();
            }
            return settingsModel;
        };
    }

    private Action1<LoginData> saveLoginData(EnrollmentResponse response, EnrollmentRequest request) {
        return loginData ->  getRepository().executeTransaction(realm -> {
            loginData.setLogin(request.getLogin());
            loginData.setPassword(request.getPassword());
            loginData.setAccountId(response.getAccountId());
            loginData.setCustomerId(response.getCustomerId());
            loginData.setAuthType(request.getSocialDomain());
            // Realm's copyToRealmOrUpdate inserts the object, or overwrites a stored one with the
            // same primary key.
            realm.copyToRealmOrUpdate(loginData);
            return null;
        }).call();
    }

    public Observable<List<Dictionary>> getGenders() {
        // Keeps only dictionaries whose domain is "GENDERS", sorted by value in descending order,
        // so "Male" comes before "Female".
        return queryLocal(() -> getRepository().getListObservable(Dictionary.class,
                query -> query.equalTo("domain", "GENDERS")
                        .findAllSorted("value", Sort.DESCENDING))
                .map(dictionaries -> dictionaries));
    }

    public void clearOffer() {
        getRepository().executeTransaction(realm -> {
            realm.where(Offer.class).findAll().deleteAllFromRealm();
            return null;
        }).call();
    }
}
