/*
 * Extends the pointshub NotificationUseCase with a step that writes a refreshed token into the
 * stored CustomerPreferences. It reads one preferences value, writes inside a repository
 * transaction and logs any error through Timber.
 */
package com.talronor.clm.mobileapp.notification.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.CustomerPreferences;

import rx.Subscriber;

import timber.log.Timber;

public class NotificationUseCase extends com.talronor.clm.pointshub.service.push_message.use_case.NotificationUseCase {

    public NotificationUseCase(Repository repository) {
        super(repository);
    }

    public void onTokenRefreshed(String token) {
        getRepository()
                .getObservable(CustomerPreferences.class)
                .first()
                .map(customerPreferences -> {

                    getRepository().executeTransaction(realm -> {

                        // The write is skipped when no preferences exist or the token is
                        // unchanged, so repeated refreshes with the same token write nothing.
                        if (customerPreferences != null && !token.equals(customerPreferences.getNotificationId())) {
                            customerPreferences.setNotificationId(token);
                            realm.copyToRealmOrUpdate(customerPreferences);
                        }

                        return null;
                    }).call();
                    return true;
                })
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "exception saving notification id");
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }
                });
    }
}
