/*
 * Handles instance-token refreshes: it builds a notification injector from the application's
 * component and injects the use case, then stores the new token and starts the server send. The
 * `useCase` field stays null until that injection runs, so both calls must come after it. When the
 * application component is null, the refresh is dropped without any log.
 */
package com.talronor.clm.mobileapp.notification.service;

import android.util.Log;

import com.talronor.clm.mobileapp.base.OMVApplication;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.notification.di.DaggerNotificationComponent;
import com.talronor.clm.mobileapp.notification.di.NotificationModule;
import com.talronor.clm.mobileapp.notification.usecase.NotificationUseCase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

/**
 * Passes each refreshed instance token to NotificationUseCase, which stores it in the customer
 * preferences and sends it to the server.
 */
public class CustomFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Inject
    NotificationUseCase useCase;

    /**
     * Concatenating the Class object uses its toString(), so the tag starts with "class " followed
     * by the full name.
     */
    public static final String TAG = CustomFirebaseInstanceIDService.class + "_TAG";

    @Override
    public void onTokenRefresh() {
        ApplicationComponent applicationComponent = ((OMVApplication) getApplication()).getApplicationComponent();

        if (applicationComponent != null) {
            // A new component is built on every refresh, so each callback gets its own injected
            // use case.
            DaggerNotificationComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .notificationModule(new NotificationModule())
                    .build()
                    .inject(this);

            String refreshedToken = FirebaseInstanceId.getInstance().getToken();
            useCase.onTokenRefreshed(refreshedToken);
            // Success is ignored and failures are only logged; String.valueOf turns a null message
            // into the text "null".
            useCase.sendFirebaseToken().subscribe(() -> { }, throwable -> Log.e(TAG, String.valueOf(throwable.getMessage())));

            Log.d(TAG, "Refreshed token received");
        }
    }
}
