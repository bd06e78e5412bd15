/*
 * Static helpers that send errors to Logcat and Crashlytics, and user actions to Logcat and
 * Analytics. Before the exception is recorded, errors are tagged in Crashlytics with the class and
 * method names as custom keys. Each action becomes an Analytics event named after the class, with
 * one string parameter keyed by the action type.
 */
package com.talronor.clm.pointshub.base.util;

import android.os.Bundle;
import android.util.Log;

import com.talronor.clm.mobileapp.base.OMVApplication;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class LogUtils {

    private static final String CRASHLYTICS_CLASS_TAG = "CLASS NAME";
    private static final String CRASHLYTICS_METHOD_NAME_TAG = "METHOD NAME";

    public static void logError(String classTag, String methodName, Throwable throwable) {
        Log.e(classTag, methodName, throwable);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // The keys are set before recordException so that this report carries them; each call
        // overwrites the same two keys.
        crashlytics.setCustomKey(CRASHLYTICS_CLASS_TAG, classTag);
        crashlytics.setCustomKey(CRASHLYTICS_METHOD_NAME_TAG, methodName);
        crashlytics.recordException(throwable);
    }

    public static void logAction(
            String className,
            ActionType actionType,
            String value
    ) {
        Log.i("FABRIC ACTION", className + " -> " + actionType.getName() + " : " + value);

        Bundle params = new Bundle();
        // Spaces become underscores in the parameter key, so "SHOWN DIGITAL STAMP ID" is logged as
        // "SHOWN_DIGITAL_STAMP_ID".
        params.putString(actionType.getName().replace(' ', '_'), value);
        // The event name is className cut to its first 40 characters, the longest Analytics takes.
        OMVApplication.getAnalyticsInstance().logEvent(className.substring(0, Math.min(40, className.length())), params);
    }

    /**
     * Display names for logged actions, printed as they are in Logcat and underscored when used as
     * the Analytics parameter key.
     */
    public enum ActionType {
        NOTIFICATION_DIGITAL_STAMP_ID("SHOWN DIGITAL STAMP ID"),
        NOTIFICATION_SHOWN_TYPE("TYPE");

        private String name;

        ActionType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
