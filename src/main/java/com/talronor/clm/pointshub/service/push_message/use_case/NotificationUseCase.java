/*
 * Sends the device's Firebase token through the repository when it differs from the one saved in
 * preferences, then saves it.
 */
package com.talronor.clm.pointshub.service.push_message.use_case;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.OMVApplication;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.mobileapp.error.ClmBaseError;
import com.talronor.clm.pointshub.base.util.LogUtils;
import com.talronor.clm.pointshub.base.util.RxUtils;
import com.google.firebase.iid.FirebaseInstanceId;

import rx.Completable;
import rx.Observable;

public class NotificationUseCase extends UseCase {

    /**
     * Read once at construction, so every later call sends this value even if Firebase has issued
     * a newer token since.
     */
    private final String newFirebaseToken = FirebaseInstanceId.getInstance().getToken();

    public NotificationUseCase(Repository repository) {
        super(repository);
    }

    public Completable sendFirebaseToken() {
        // A null token, or one equal to the saved token, completes at once without a server call.
        if (isFirebaseTokenNotChanged()) {
            return Completable.complete();
        }
        return sendFirebaseTokenToServer()
                .map(clmBaseError -> {
                    // The token is saved only when the remote call emits, so after a failure the
                    // old token stays and a later call tries again.
                    OMVApplication.getPreferences().saveToken(newFirebaseToken);
                    return null;
                })
                .compose(RxUtils.handleErrors(getClass().getSimpleName()))
                .compose(RxUtils.applySchedulers())
                .onErrorReturn(throwable -> {
                    LogUtils.logError(getClass().getSimpleName(), "sendFirebaseToken", throwable);
                    return false;
                })
                .toCompletable();
    }

    private boolean isFirebaseTokenNotChanged() {
        return newFirebaseToken == null || newFirebaseToken.equals(OMVApplication.getPreferences().getToken());
    }

    private Observable<ClmBaseError> sendFirebaseTokenToServer() {
        return queryRemote(() -> getRepository().sendFirebaseTokenToServer(newFirebaseToken));
    }
}
