/*
 * Shows a digital stamp snackbar when a broadcast arrives carrying a stamp code and title. It
 * shows only if the stored settings say the user stays logged in and both values are non-empty.
 * The settings come from the use case as a stream mapped to the keep-logged-in flag. The
 * snackbar's action passes the stamp code to the listener given at construction, and a settings
 * error is logged rather than shown.
 */
package com.talronor.clm.pointshub.base.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talronor.clm.data.model.SettingsModel;
import com.talronor.clm.mobileapp.base.UseCase;

public class BroadcastReceiverUtils extends BroadcastReceiver {

    private final Activity activity;
    private final OnShowDetailsClickListener onShowDetailsClickListener;
    private final UseCase useCase;

    public BroadcastReceiverUtils(Activity activity, OnShowDetailsClickListener onShowDetailsClickListener, UseCase useCase) {
        this.activity = activity;
        this.onShowDetailsClickListener = onShowDetailsClickListener;
        this.useCase = useCase;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // TextUtils.isEmpty below treats a missing extra (null) the same as an empty string, so
        // either case shows nothing.
        final String digitalStampCode = intent.getStringExtra("digitalStampCode");
        final String digitalStampTitle = intent.getStringExtra("DIGITAL_STAMP_TITLE");

        // A failure reading settings goes to LogUtils.logError, wrapped with a message so the
        // report in Crashlytics keeps the original cause.
        useCase.getSettingsModel()
                .map(SettingsModel::isKeepLoggedIn)
                .subscribe(
                        isLoggedIn -> {
                            if (isLoggedIn && !TextUtils.isEmpty(digitalStampCode) && !TextUtils.isEmpty(digitalStampTitle)) {
                                showSnackbar(digitalStampCode, digitalStampTitle);
                            }
                        },
                        throwable -> LogUtils.logError("BroadcastReceiverUtils", "onReceive", new RuntimeException("SettingsModel with errors", throwable))
                );
    }

    private void showSnackbar(
            String digitalStampId, String title
    ) {
        SnackbarUtils.buildSnackbarWithAction()
                .activity(activity)
                .action(onShowDetailsClickListener::onShowDetailsClick)
                .digitalStampId(digitalStampId)
                .title(title)
                .show();
    }

    /**
     * Receives the stamp code when the user taps the snackbar action.
     */
    public interface OnShowDetailsClickListener {
        void onShowDetailsClick(String id);
    }
}
