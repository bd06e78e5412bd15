/*
 * Robolectric tests for the forgot-password screen reached from login. send opens the screen when
 * needed, clears old dialogs, fills the login and e-mail, taps reset and, when a login was given,
 * waits for a dialog message. dialogText reads a view from the latest dialog only while that
 * dialog is showing. A known address must get a reset dialog, a changed back-end password and a
 * recovery mail. An empty login or a bad e-mail gives field errors, and an unknown address gives
 * the back end's message.
 */
package com.talronor.clm.mobileapp.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talronor.clm.backend.BackendServer;
import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.authorization.authenticate.view.AuthenticateFragment;
import com.talronor.clm.mobileapp.authorization.resetpassword.view.ForgotPasswordFragment;
import com.talronor.clm.mobileapp.base.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the login screen, "forgot password" sends the request to the back end and shows its
 * answer; the fields are checked first.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    /**
     * The back-end password must no longer be the one set before, which shows a reset really took
     * place.
     */
    @Test
    public void resetReachesTheBackEndAndTheAnswerIsShown() throws Exception {
        MainActivity activity = AppDriver.start();
        BackendServer backend = AppDriver.backend();
        send(activity, "peter.novak@example.com", "peter.novak@example.com");
        assertEquals("Password reset", dialogText(R.id.dialog_title));
        assertNotEquals("Peter#2024", backend.passwordOf("peter.novak@example.com"));
        assertTrue(backend.outboxJson().contains("password-recovery"));
    }

    /**
     * With an empty login, send does not wait for a dialog, since the field checks answer on the
     * screen. The second send reuses the screen that is still open.
     */
    @Test
    public void fieldsAreCheckedAndTheBackEndsRefusalIsShown() throws Exception {
        MainActivity activity = AppDriver.start();
        View screen = send(activity, "", "not-an-email");
        assertEquals("Please enter your card number or login.", ((TextView) screen.findViewById(R.id.error_login)).getText().toString());
        assertEquals("The e-mail address is not in a valid format.", ((TextView) screen.findViewById(R.id.error_email)).getText().toString());

        send(activity, "nobody@example.com", "nobody@example.com");
        assertEquals("We do not know an account with this e-mail address.", dialogText(R.id.dialog_message));
    }

    /** On the forgot-password screen (opened from login), sends the request; the screen. */
    private static View send(MainActivity activity, String login, String email) throws Exception {
        if (!(AppDriver.screen(activity) instanceof ForgotPasswordFragment))
            AppDriver.waitForScreen(activity, AuthenticateFragment.class).getView().findViewById(R.id.forgot_password).performClick();
        View screen = AppDriver.waitForScreen(activity, ForgotPasswordFragment.class).getView();
        // Resetting before the request means the waits below only see a dialog that this request
        // opens.
        ShadowDialog.reset();
        ((EditText) screen.findViewById(R.id.login)).setText(login);
        ((EditText) screen.findViewById(R.id.email)).setText(email);
        screen.findViewById(R.id.reset_password_button).performClick();
        AppDriver.waitUntil(() -> true, 1);
        // Only a non-empty login is expected to reach a dialog; with an empty one, send returns
        // after the short wait.
        if (!login.isEmpty())
            AppDriver.waitUntil(() -> dialogText(R.id.dialog_message) != null, 20);
        return screen;
    }

    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A missing or dismissed dialog gives null, and so does a dialog without that view, so
        // callers can poll until the text appears.
        TextView text = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        return text == null ? null : text.getText().toString();
    }
}
