/*
 * Robolectric tests that change a logged-in customer's password on the change-password screen.
 * They check the result both in the local Realm login record and in the back end's copy. submit
 * opens the screen only when it is not already shown, fills the current and new password, taps the
 * button and waits once. dialogTexts waits for a showing dialog and returns its visible texts, and
 * storedPassword reads the first LoginData row.
 */
package com.talronor.clm.mobileapp.changepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.talronor.clm.data.model.LoginData;
import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.changepassword.view.ChangePasswordFragment;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A changed password is the one that logs in next, also when the session had ended; a
 * wrong current password or an unchanged one is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    private static final String ANNA = "anna.berger@example.com";

    /**
     * The new password must reach both the local record and the back end. After clearStore, a
     * freshly built activity must then log in with it.
     */
    @Test
    public void newPasswordLogsInNext() throws Exception {
        submit(AppDriver.startLoggedIn(ANNA, "Anna#2024"), "Anna#2024", "Anna#2025");
        AppDriver.waitUntil(() -> "Anna#2025".equals(storedPassword()), 10);
        assertEquals("Anna#2025", AppDriver.backendNow().passwordOf(ANNA));
        AppDriver.clearStore();
        AppDriver.logIn(Robolectric.buildActivity(MainActivity.class).setup().get(), ANNA, "Anna#2025");
    }

    /**
     * A wrong current password and a new one equal to the current one both get the same dialog
     * text, and the back end keeps the old password.
     */
    @Test
    public void wrongOrUnchangedPasswordIsRefused() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn(ANNA, "Anna#2024");
        submit(activity, "Wrong#1", "Anna#2025");
        assertTrue(dialogTexts().contains("Wachtwoorden zijn dezelfde look wachtwoord of is onjuist"));
        // The first dialog is dismissed so that the second dialogTexts waits for a dialog opened
        // by the second submit.
        ShadowDialog.getLatestDialog().dismiss();
        submit(activity, "Anna#2024", "Anna#2024");
        assertTrue(dialogTexts().contains("Wachtwoorden zijn dezelfde look wachtwoord of is onjuist"));
        assertEquals("Anna#2024", AppDriver.backendNow().passwordOf(ANNA));
    }

    /**
     * backend() is called between login and submit. The change must still reach the back end,
     * which the poll on passwordOf checks.
     */
    @Test
    public void endedSessionIsRenewedAndTheChangeGoesThrough() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn(ANNA, "Anna#2024");
        AppDriver.backend();
        submit(activity, "Anna#2024", "Anna#2025");
        AppDriver.waitUntil(() -> "Anna#2025".equals(AppDriver.backendNow().passwordOf(ANNA)), 10);
    }

    private static void submit(MainActivity activity, String old, String next) throws Exception {
        // The check lets a second submit reuse the screen already open; navigating again is only
        // needed on the first call.
        if (!(AppDriver.screen(activity) instanceof ChangePasswordFragment))
            activity.getApplicationComponent().navigator().navigateToChangePassword();
        ChangePasswordFragment screen = AppDriver.waitForScreen(activity, ChangePasswordFragment.class);
        ((EditText) screen.getView().findViewById(R.id.oldpassword_text)).setText(old);
        ((EditText) screen.getView().findViewById(R.id.newpassword_text)).setText(next);
        screen.getView().findViewById(R.id.change_password_button).performClick();
        // The wait's condition is always true. submit returns only after this call, so callers
        // check right after it.
        AppDriver.waitUntil(() -> true, 1);
    }

    private static String dialogTexts() throws Exception {
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10);
        return AppDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
    }

    /**
     * The password String is read before the instance is closed, because Realm objects are not
     * usable after close. An empty LoginData table makes findFirst return null and the getter call
     * throw.
     */
    private static String storedPassword() {
        Realm realm = Realm.getDefaultInstance();
        String password = realm.where(LoginData.class).findFirst().getPassword();
        realm.close();
        return password;
    }
}
