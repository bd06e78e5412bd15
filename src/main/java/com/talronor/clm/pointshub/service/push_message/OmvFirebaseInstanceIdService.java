/*
 * Keeps the server copy of this device's Firebase registration token current. onCreate injects a
 * NotificationUseCase from the application's component. Each token-refresh callback cancels any
 * send still running and subscribes to the use case's send, and onDestroy cancels the last one. If
 * the application or its component is null at creation, the use case stays null and refreshes do
 * nothing.
 */
package com.talronor.clm.pointshub.service.push_message;

import android.util.Log;

import com.talronor.clm.mobileapp.base.OMVApplication;
import com.talronor.clm.pointshub.base.util.LogUtils;
import com.talronor.clm.pointshub.service.push_message.di.DaggerNotificationComponent;
import com.talronor.clm.pointshub.service.push_message.di.NotificationModule;
import com.talronor.clm.pointshub.service.push_message.use_case.NotificationUseCase;
import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class OmvFirebaseInstanceIdService extends FirebaseInstanceIdService {
    @Inject
    NotificationUseCase notificationUseCase;
    /**
     * Holds the latest send so that a new refresh or onDestroy can cancel it.
     */
    private Subscription subscription;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection is skipped when the application or its component is null, which leaves
        // notificationUseCase null; sendFirebaseTokenToServer checks for that.
        if(getApplication() != null && ((OMVApplication) getApplication()).getApplicationComponent() != null) {
            DaggerNotificationComponent.builder()
                    .applicationComponent(((OMVApplication) getApplication()).getApplicationComponent())
                    .notificationModule(new NotificationModule())
                    .build()
                    .inject(this);
        }
    }

    /**
     * The Firebase service provides onTokenRefresh() callback method in
     * which you can get the current registration token for any app instance.
     */
    @Override
    public void onTokenRefresh() {
        // Exceptions thrown while starting the send are logged here instead of escaping the
        // callback. Asynchronous failures go to the subscriber's error handler.
        try {
            sendFirebaseTokenToServer();
        } catch(Exception e) {
            LogUtils.logError(getClass().getSimpleName(), "onTokenRefresh", e);
        }
    }

    private void sendFirebaseTokenToServer() {
        // Cancelling first keeps only the newest send subscribed when refreshes arrive back to
        // back.
        unsubscribe();
        if (notificationUseCase != null) {
            subscription = notificationUseCase.sendFirebaseToken()
                    .subscribe(
                            () -> {
                                Log.d(getClass().getSimpleName(), "sendFirebaseTokenToServer");
                            }, e -> {
                                Timber.e(e);
                                LogUtils.logError(getClass().getSimpleName(), "sendFirebaseTokenToServer", e);
                            });
        }
    }

    private void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        unsubscribe();
        super.onDestroy();
    }
}
