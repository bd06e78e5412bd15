/*
 * Drives the app end to end under Robolectric for logging in. Each test starts the app through
 * AppDriver and either logs in or fails to, then checks the screen reached, the message returned,
 * or what was written to the default Realm. A successful log-in ends on MainOfferListFragment. A
 * failed one stays on AuthenticateFragment, and the message AppDriver.logIn returns is what gets
 * compared. failedLogin gives each credential pair its own fresh start.
 */
package com.talronor.clm.mobileapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.talronor.clm.data.model.AuthorizationData;
import com.talronor.clm.data.model.SettingsModel;
import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.authorization.authenticate.view.AuthenticateFragment;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.offer.mainscreen.view.MainOfferListFragment;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Log in from the start; the session is stored, kept, and the errors the back end answers
 * are shown on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void logInStoresTheSessionAndKeepsItForTheNextStart() throws Exception {
        AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        Realm realm = Realm.getDefaultInstance();
        // Realm's findFirst returns null when no row exists, so a missing session fails here with
        // a NullPointerException instead of at the assertions.
        String token = realm.where(AuthorizationData.class).findFirst().getAccess_token();
        boolean kept = realm.where(SettingsModel.class).findFirst().isKeepLoggedIn();
        // The Realm is closed before asserting, so a failing assertion cannot leave this instance
        // open.
        realm.close();
        assertFalse(token.isEmpty());
        assertTrue(kept);

        // A second start reaches the offer list without logging in again, which shows the kept
        // session is used.
        AppDriver.waitForScreen(AppDriver.startAgain(), MainOfferListFragment.class);
    }

    @Test
    public void errorsShowTheBackEndsMessageOnTheLoginScreen() throws Exception {
        // Each call makes its own fresh start, so one case's failures cannot affect the next.
        assertEquals("Wrong e-mail or password.", failedLogin("anna.berger@example.com", "wrong"));
        assertEquals("Your account is locked after too many failed log-ins. Please reset your password.",
                failedLogin("lukas.locked@example.com", "Lukas#2024"));
        assertEquals("Your password has expired. Please set a new one.", failedLogin("eva.expired@example.com", "Eva#2023"));
    }

    @Test
    public void afterThreeFailuresTheLogInGoesThroughReCaptcha() throws Exception {
        MainActivity activity = AppDriver.start();
        // Three failed attempts are made on the same activity. The fourth, with the right
        // password, must return no message (null) and still reach the offer list.
        for (int i = 0; i < 3; i++)
            AppDriver.logIn(activity, "peter.novak@example.com", "wrong");
        assertNull(AppDriver.logIn(activity, "peter.novak@example.com", "Peter#2024"));
        AppDriver.waitForScreen(activity, MainOfferListFragment.class);
    }

    /** From a fresh start, the message the login screen shows for these credentials. */
    private static String failedLogin(String email, String password) throws Exception {
        MainActivity activity = AppDriver.start();
        String message = AppDriver.logIn(activity, email, password);
        // Waiting for the login screen confirms that the failure left the user there.
        AppDriver.waitForScreen(activity, AuthenticateFragment.class);
        return message;
    }
}
