/*
 * Keeps static access points for the whole process: its own instance and a FirebaseAnalytics
 * instance set in onCreate, a visibility flag set by activities, and shared Preferences.
 * Dependency injection and storage are set up in init rather than in onCreate, so MainActivity has
 * to call it. init builds the Dagger component around that activity, injects it, initialises the
 * Realm provider and Joda time data, and inserts a default SettingsModel and CustomerPreferences
 * row when none exists. The static factories describe those default rows.
 */
package com.talronor.clm.mobileapp.base;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.talronor.clm.data.RealmDatabaseProvider;
import com.talronor.clm.data.model.CustomerPreferences;
import com.talronor.clm.data.model.SettingsModel;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.base.root.di.ApplicationModule;
import com.talronor.clm.mobileapp.base.root.di.DaggerApplicationComponent;
import com.talronor.clm.pointshub.base.shared_preferences.Preferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.realm.Realm;

import net.danlew.android.joda.JodaTimeAndroid;

public class OMVApplication extends Application {

    public static final String LANGUAGES = "si,sk,en";

    /**
     * Holds whichever of activityResumed or activityPaused ran last; it is false before either.
     */
    private static boolean activityVisible;

    /**
     * Null until onCreate runs, so getInstance and getPreferences need the application to be
     * created first.
     */
    private static OMVApplication instance;


    private static FirebaseAnalytics analyticsInstance;

    public static OMVApplication getInstance() {
        return instance;
    }

    public static FirebaseAnalytics getAnalyticsInstance() {
        return analyticsInstance;
    }

    /**
     * Casts the application context, which throws ClassCastException if the running application is
     * not this class.
     */
    public static OMVApplication get(Context context) {
        return (OMVApplication) context.getApplicationContext();
    }

    /**
     * First-run defaults: getting started on, logged out, keep-logged-in off.
     */
    public static SettingsModel getStartingSettingsModel() {
        return SettingsModel.builder()
                .isGettingStarted(true)
                .isLoggedIn(false)
                .keepLoggedIn(false)
                .build();
    }

    /**
     * Defaults after a previous login: getting started off, with the given lastLogin kept.
     */
    public static SettingsModel getStartingSettingsModel(String lastLogin) {
        return SettingsModel.builder()
                .isGettingStarted(false)
                .isLoggedIn(false)
                .keepLoggedIn(false)
                .lastLogin(lastLogin)
                .build();
    }

    /**
     * Notifications are on and every other preference is off; init passes a null notification id.
     */
    public static CustomerPreferences getStartingCustomerPreferences(String notificationsId) {
        return CustomerPreferences.builder()
                .camera(false)
                .locationPermission(false)
                .notifications(true)
                .notificationId(notificationsId)
                .shopping(false)
                .synchronization(false)
                .build();
    }

    /**
     * Null until init runs, so getApplicationComponent returns null before that.
     */
    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        analyticsInstance = FirebaseAnalytics.getInstance(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so that classes from secondary dex files can load before
        // onCreate runs.
        MultiDex.install(this);
    }

    private DaggerApplicationComponent.Builder prepareApplicationComponent(AppCompatActivity context) {
        return DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(context));
    }

    public void init(MainActivity mainActivity) {

        applicationComponent = prepareApplicationComponent(mainActivity).build();
        applicationComponent.inject(mainActivity);

        RealmDatabaseProvider.init(this);
        JodaTimeAndroid.init(this);


        Realm db = Realm.getDefaultInstance();

        SettingsModel settingsModel = db.where(SettingsModel.class).findFirst();
        CustomerPreferences customerPreferences = db.where(CustomerPreferences.class).findFirst();

        // Rows are inserted only when missing, so calling init again does not duplicate them; each
        // insert runs in its own transaction.
        if (settingsModel == null) {
            SettingsModel startingSettingsModel = getStartingSettingsModel();
            db.executeTransaction(realm -> realm.insert(startingSettingsModel));
        }

        if (customerPreferences == null) {
            CustomerPreferences startingCustomerPreferences = getStartingCustomerPreferences(null);
            db.executeTransaction(realm -> realm.insert(startingCustomerPreferences));
        }

        // Closes the instance opened above, matching the getDefaultInstance call.
        db.close();
    }

    /**
     * Tears down only the Realm provider; the component and the static fields keep their values.
     */
    public void deInit() {

        RealmDatabaseProvider.deInit();

    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }

    public static Preferences getPreferences() {
        return Preferences.getInstance(getInstance().getApplicationContext());
    }


}
