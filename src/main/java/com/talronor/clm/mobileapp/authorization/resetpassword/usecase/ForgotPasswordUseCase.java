/*
 * Builds and sends a forgot-password request inside queryRemote. It reads the Parameter whose code
 * is MOBILE_AUTH_TOKEN_KEY and hashes its value with the request's login and email. It stores the
 * hex digest on the request as its token, then chains to the repository's forgotPassword call with
 * the given language code.
 */
package com.talronor.clm.mobileapp.authorization.resetpassword.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.ForgotPasswordRequest;
import com.talronor.clm.data.model.Parameter;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.mobileapp.base.util.MessageDigestUtil;
import com.talronor.clm.mobileapp.error.ClmBaseError;

import rx.Observable;

public class ForgotPasswordUseCase extends UseCase {

    public ForgotPasswordUseCase(Repository repository) {
        super(repository);
    }

    public Observable<ClmBaseError> forgotPassword(String languageCode, ForgotPasswordRequest request) {
        return queryRemote(() -> getRepository().getObservable(Parameter.class, realm -> realm.equalTo("code", "MOBILE_AUTH_TOKEN_KEY"))
                .flatMap(tokenSecret -> {
                    String tokenString = "";
                    // A null parameter leaves the key part empty, so the hash then covers only
                    // login and email.
                    if (tokenSecret != null) {
                        tokenString = tokenSecret.getValue();
                    }

                    // Request token: SHA-1 of the auth token key followed by login and email
                    String token = tokenString + request.getLogin() + request.getEmail();

                    // The caller's request object is changed in place before it is sent.
                    request.setToken(MessageDigestUtil.sha1hex(token));
                    return getRepository().forgotPassword(languageCode, request);
                }));
    }
}
