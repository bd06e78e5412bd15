/*
 * Robolectric tests that send contact messages and check the back end's outbox JSON. A logged-in
 * customer's message goes out with the account e-mail and the contact kind, and the e-mail field
 * is hidden. A guest who reaches the contact screen from login supplies an e-mail and gets the
 * guest-contact kind. An empty message or a malformed guest e-mail leaves the outbox as "[]". send
 * waits for the contact screen, fills the optional e-mail and the message, taps submit and returns
 * the screen for the checks.
 */
package com.talronor.clm.mobileapp.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.authorization.authenticate.view.AuthenticateFragment;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.contact.view.ContactFragment;
import com.talronor.clm.mobileapp.menu.NavigationTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A message from the contact screen reaches the back end, from a customer and from a
 * guest, who also gives an e-mail; an empty message or a guest's bad e-mail sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    /**
     * After sending, the outbox entry is matched as one string, so its field order matters. The
     * message field must also be cleared once sending is done.
     */
    @Test
    public void customersMessageReachesTheBackEnd() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        NavigationTest.tapMore(activity, "Contact");
        ContactFragment screen = send(activity, null, "Where is my card?");
        AppDriver.waitUntil(() -> AppDriver.backendNow().outboxJson().contains("Where is my card?"), 10);
        assertTrue(AppDriver.backendNow().outboxJson().contains("\"from\":\"anna.berger@example.com\",\"notes\":\"Where is my card?\",\"kind\":\"contact\""));
        // The e-mail field is hidden for a customer, which is why send gets null and never touches
        // it.
        assertEquals(View.GONE, screen.getView().findViewById(R.id.contact_subject_text).getVisibility());
        AppDriver.waitUntil(() -> text(screen, R.id.contact_message).isEmpty(), 10);
    }

    @Test
    public void guestsMessageReachesTheBackEndWithTheEmail() throws Exception {
        MainActivity activity = asGuest();
        send(activity, "guest@example.com", "How do I join?");
        AppDriver.waitUntil(() -> AppDriver.backendNow().outboxJson().contains("How do I join?"), 10);
        assertTrue(AppDriver.backendNow().outboxJson().contains("\"from\":\"guest@example.com\",\"notes\":\"How do I join?\",\"kind\":\"guest-contact\""));
    }

    /**
     * Both refusals run in one test, so the final "[]" shows that neither one produced an outbox
     * entry. The empty message turns on the screen's error view, and the bad e-mail sets an error
     * on its input layout.
     */
    @Test
    public void emptyMessageOrGuestsBadEmailSendsNothing() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        activity.getApplicationComponent().navigator().navigateToContact();
        ContactFragment screen = send(activity, null, "");
        assertEquals(View.VISIBLE, screen.getView().findViewById(R.id.error_contact).getVisibility());

        screen = send(asGuest(), "not-an-email", "Hello");
        assertNotNull(((TextInputLayout) screen.getView().findViewById(R.id.contact_subject_layout)).getError());
        // The outbox is read only after this always-true wait of 2 returns, not right after the
        // tap.
        AppDriver.waitUntil(() -> true, 2);
        assertEquals("[]", AppDriver.backendNow().outboxJson());
    }

    /**
     * Starts without a login and waits for the login screen before navigating, so navigation
     * begins from the guest's usual starting point.
     */
    private static MainActivity asGuest() throws Exception {
        MainActivity activity = AppDriver.start();
        AppDriver.waitForScreen(activity, AuthenticateFragment.class);
        activity.getApplicationComponent().navigator().navigateToContact();
        return activity;
    }

    private static ContactFragment send(MainActivity activity, String email, String message) throws Exception {
        ContactFragment screen = AppDriver.waitForScreen(activity, ContactFragment.class);
        AppDriver.waitUntil(() -> true, 1);
        // A null email leaves the e-mail field untouched, which is how the customer case works
        // with its hidden field.
        if (email != null)
            ((TextView) screen.getView().findViewById(R.id.contact_subject_text)).setText(email);
        ((TextView) screen.getView().findViewById(R.id.contact_message)).setText(message);
        screen.getView().findViewById(R.id.submitBtn).performClick();
        return screen;
    }

    /**
     * Returns the view's current text as a plain String, for example an empty string once the
     * message has been cleared.
     */
    private static String text(ContactFragment screen, int id) {
        return ((TextView) screen.getView().findViewById(id)).getText().toString();
    }
}
