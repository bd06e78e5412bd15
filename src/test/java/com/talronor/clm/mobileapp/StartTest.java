/*
 * Starts the app in two ways. On an empty store it must reach the login screen and, within ten
 * seconds, have stored at least one Dictionary. Started again on the kept store, after the
 * settings are edited to logged in with keep-logged-in, it must reach home.
 */
package com.talronor.clm.mobileapp;

import com.talronor.clm.data.model.Dictionary;
import com.talronor.clm.data.model.SettingsModel;
import com.talronor.clm.mobileapp.authorization.authenticate.view.AuthenticateFragment;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.offer.mainscreen.view.MainOfferListFragment;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The splash routes to login on a fresh start, to home when the stored settings keep the
 * user logged in, and the dictionaries come from the back end meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshStartShowsLoginAndFetchesDictionaries() throws Exception {
        MainActivity activity = AppDriver.start();
        AppDriver.waitForScreen(activity, AuthenticateFragment.class);
        // The condition runs repeatedly on the test thread, so each poll opens and closes its own
        // Realm.
        AppDriver.waitUntil(() -> {
            Realm realm = Realm.getDefaultInstance();
            boolean fetched = !realm.where(Dictionary.class).findAll().isEmpty();
            realm.close();
            return fetched;
        }, 10);
    }

    @Test
    public void keptLoginGoesHome() throws Exception {
        AppDriver.start().finish();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            // Relies on the first start having stored a SettingsModel. If findFirst returned null,
            // this line would fail with a NullPointerException.
            SettingsModel settings = r.where(SettingsModel.class).findFirst();
            settings.setLoggedIn(true);
            settings.setKeepLoggedIn(true);
        });
        realm.close();

        MainActivity activity = AppDriver.startAgain();
        AppDriver.waitForScreen(activity, MainOfferListFragment.class);
    }
}
