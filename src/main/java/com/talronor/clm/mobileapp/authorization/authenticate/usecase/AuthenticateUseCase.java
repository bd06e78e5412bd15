/*
 * Exposes sign-in work to the presenter as RxJava observables. Remote calls (authorize, activate
 * mobile channel) chain into updateCustomer and still emit the authorization result. Local calls
 * read the stored LoginData or write the keep-logged-in setting. Each operation hands its
 * observable factory to queryRemote or queryLocal, which it inherits from UseCase.
 */
package com.talronor.clm.mobileapp.authorization.authenticate.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.AuthorizationData;
import com.talronor.clm.data.model.LoginData;
import com.talronor.clm.mobileapp.base.UseCase;

import rx.Observable;

public class AuthenticateUseCase extends UseCase {
    public AuthenticateUseCase(Repository repository) {
        super(repository);
    }


    public Observable<AuthorizationData> authenticate() {
        return queryRemote(() -> {
            // updateCustomer's Boolean is mapped back to the authorization data, so callers
            // receive AuthorizationData. If updateCustomer errors, the whole chain errors; if it
            // emits nothing, nothing is emitted.
            return getRepository().authorize()
                    .flatMap(authorizationData -> updateCustomer()
                            .map(aBoolean -> authorizationData));
        }
        );
    }

    public Observable<Boolean> setUserKeepLoggedIn() {
        return queryLocal(() ->
                getSettingsModel()
                        .doOnNext(settingsModel -> getRepository()
                                .executeTransaction(realm -> {
                                    // The call() after executeTransaction runs this write at once
                                    // inside doOnNext, so the flag is stored before map emits
                                    // true.
                                    settingsModel.setKeepLoggedIn(true);
                                    return null;
                                }).call())
                        .map(settingsModel -> true)
        );
    }

    public Observable<String> getLogin() {
        return queryLocal(() ->
            getRepository()
                    .getObservable(LoginData.class)
                    .first()
                    .map(loginData -> {
                        // first() keeps only the first emission, and a missing record yields ""
                        // instead of null.
                        if (loginData != null) {
                            return loginData.getLogin();
                        } else {
                            return "";
                        }

                    })
        );
    }

    public Observable<Boolean> doShowTac(LoginData login) {
        return queryLocal(() -> getRepository()
                .getObservable(LoginData.class)
                .first()
                .map(loginData -> existingLoginIsSameAsLoggedBefore(login, loginData)));
    }

    private boolean existingLoginIsSameAsLoggedBefore(LoginData login, LoginData loginData) {
        // A true result means the terms should be shown: nothing stored, no stored login, or a
        // different one. For example, stored "a" and new "b" give true, while "a" and "a" give
        // false.
        return loginData == null || loginData.getLogin() == null || !loginData.getLogin().equals(login.getLogin());
    }

    public Observable<AuthorizationData> activateMobileChannel() {
        return  queryRemote(() -> {
                    return getRepository().activateMobileChannel()
                            .flatMap(authorizationData -> updateCustomer().map(aBoolean -> authorizationData));
                }
        );
    }

}
