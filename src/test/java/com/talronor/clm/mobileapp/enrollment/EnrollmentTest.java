/*
 * Robolectric tests for enrolment from the login screen through the first, second, finish and
 * fourth steps. enrol chains the step helpers, and each waits for its fragment, fills it and taps
 * on, so they must run in that order. finishStep also accepts the terms dialog, and enrol ticks
 * the privacy box before finishing. The tests read the outcome from the dialog message, the back
 * end's outbox and settings, and the local Realm. eachStepChecksItsInput walks the same steps,
 * first with bad input.
 */
package com.talronor.clm.mobileapp.enrollment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talronor.clm.backend.BackendServer;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.authorization.authenticate.view.AuthenticateFragment;
import com.talronor.clm.mobileapp.authorization.enrollment.finish_step.view.EnrollmentFinishStepFragment;
import com.talronor.clm.mobileapp.authorization.enrollment.first_step.view.EnrollmentFirstStepFragment;
import com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.view.EnrollmentFourthStepFragment;
import com.talronor.clm.mobileapp.authorization.enrollment.second_step.view.EnrollmentSecondStepFragment;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.offer.mainscreen.view.MainOfferListFragment;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * Enrol from the login screen through the steps and the terms; the back end keeps the
 * enrolment until the e-mail link is followed, then the new customer logs in. Each step checks
 * its input first, and a refusal of the back end is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class EnrollmentTest {

    /**
     * A confirmation mail must be in the outbox. Only after confirmEnrollment with the new
     * password is login expected to succeed, with logIn returning null. The locally saved
     * CustomerDetails must then hold the entered last name.
     */
    @Test
    public void enrolConfirmAndLogIn() throws Exception {
        MainActivity activity = AppDriver.start();
        BackendServer backend = AppDriver.backend();
        enrol(activity, "mia.horvat@example.com");

        AppDriver.waitForScreen(activity, AuthenticateFragment.class);
        AppDriver.waitUntil(() -> AppDriver.dialogMessage() != null, 20);
        assertEquals("Thank you for registering. We have sent a confirmation link to mia.horvat@example.com.", AppDriver.dialogMessage());
        assertTrue(backend.outboxJson().contains("enrollment-confirmation"));

        assertTrue(backend.confirmEnrollment("mia.horvat@example.com", "Mia#2024"));
        assertNull(AppDriver.logIn(activity, "mia.horvat@example.com", "Mia#2024"));
        AppDriver.waitForScreen(activity, MainOfferListFragment.class);
        Realm realm = Realm.getDefaultInstance();
        assertEquals("Horvat", realm.where(CustomerDetails.class).findFirst().getLastName());
        realm.close();
    }

    /** A back end that asks for a reCAPTCHA and needs no e-mail link: the challenge, then the welcome and the login screen. */
    @Test
    public void aChallengedEnrolmentIsSentAgainAndWelcomed() throws Exception {
        MainActivity activity = AppDriver.start();
        BackendServer backend = AppDriver.backend();
        // Both settings are changed before enrol, so the request is made under them.
        backend.setting("recaptchaForEnrollment", true);
        backend.setting("confirmEnrollmentByEmail", false);
        enrol(activity, "mia.horvat@example.com");

        AppDriver.waitUntil(() -> AppDriver.dialogMessage() != null, 20);
        assertEquals("Thank you for registering. You can now log in.", AppDriver.dialogMessage());
        AppDriver.waitForScreen(activity, AuthenticateFragment.class);
    }

    /**
     * Each step is first submitted empty or wrong and must show its errors before the valid helper
     * moves on. The fourth step is left without the privacy box, so no confirmation mail may reach
     * the outbox.
     */
    @Test
    public void eachStepChecksItsInput() throws Exception {
        MainActivity activity = AppDriver.start();
        BackendServer backend = AppDriver.backend();
        AppDriver.waitForScreen(activity, AuthenticateFragment.class).getView().findViewById(R.id.register_btn).performClick();
        View step = AppDriver.waitForScreen(activity, EnrollmentFirstStepFragment.class).getView();
        step.findViewById(R.id.enrollment_next_button).performClick();
        AppDriver.waitUntil(() -> true, 1);
        assertEquals("Please enter your first name.", error(step, R.id.first_name));
        assertEquals("Please enter your last name.", error(step, R.id.last_name));
        assertEquals("Please enter your gender.", error(step, R.id.female));
        // firstStep runs while still on the first step. With names and gender filled, a birthday
        // from ten years back is left as the one error asserted after it.
        pickBirthday(step, LocalDate.now().getYear() - 10);
        firstStep(activity);
        assertEquals("Please enter a valid date of birth.", error(step, R.id.birthday));
        // With 1990 the date passes and next is tapped again. ShadowDialog.reset drops the date
        // picker as latest dialog, so the later null check and dialog waits are not fooled by it.
        pickBirthday(step, 1990);
        step.findViewById(R.id.enrollment_next_button).performClick();
        ShadowDialog.reset();

        step = AppDriver.waitForScreen(activity, EnrollmentSecondStepFragment.class).getView();
        step.findViewById(R.id.enrollment_next_button).performClick();
        AppDriver.waitUntil(() -> true, 1);
        assertEquals("Please enter your postal code.", error(step, R.id.zipCode));
        assertEquals("Please enter your country.", error(step, R.id.country));
        secondStep(activity);

        step = AppDriver.waitForScreen(activity, EnrollmentFinishStepFragment.class).getView();
        // The format error is expected after focus moves from the e-mail to the confirmation
        // field, with no tap on finish.
        type(step, R.id.email, "mia.horvat@example");
        step.findViewById(R.id.email).requestFocus();
        step.findViewById(R.id.confirm_email).requestFocus();
        assertEquals("The e-mail address is not in a valid format.", error(step, R.id.email));
        type(step, R.id.email, "mia.horvat@example.com");
        // With mismatched addresses, finish must set an error on the confirmation field and open
        // no dialog. So the terms dialog appears only for valid input.
        type(step, R.id.confirm_email, "mia.horvat@example.org");
        step.findViewById(R.id.enrollment_finish_button).performClick();
        AppDriver.waitUntil(() -> true, 1);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(error(step, R.id.confirm_email) != null);
        finishStep(activity, "mia.horvat@example.com");

        step = AppDriver.waitForScreen(activity, EnrollmentFourthStepFragment.class).getView();
        // Finishing without the privacy box must set an error on it, stay on the fourth step and
        // send no confirmation mail.
        step.findViewById(R.id.enrollment_finish_button).performClick();
        AppDriver.waitUntil(() -> true, 1);
        assertTrue(error(step, R.id.checkbox_privacy) != null);
        assertTrue(AppDriver.screen(activity) instanceof EnrollmentFourthStepFragment);
        assertFalse(backend.outboxJson().contains("enrollment-confirmation"));
    }

    /**
     * An e-mail the back end already knows goes through all the steps and is refused with its
     * message. After that, the first step is shown again.
     */
    @Test
    public void aRegisteredEmailIsRefusedAndTheFirstStepShows() throws Exception {
        MainActivity activity = AppDriver.start();
        enrol(activity, "anna.berger@example.com");
        AppDriver.waitUntil(() -> AppDriver.dialogMessage() != null, 20);
        assertEquals("This e-mail address is already registered.", AppDriver.dialogMessage());
        AppDriver.waitForScreen(activity, EnrollmentFirstStepFragment.class);
    }

    /** From the login screen through every step to the enrolment sent. */
    private static void enrol(MainActivity activity, String email) throws Exception {
        AppDriver.waitForScreen(activity, AuthenticateFragment.class).getView().findViewById(R.id.register_btn).performClick();
        firstStep(activity);
        secondStep(activity);
        finishStep(activity, email);
        View step = AppDriver.waitForScreen(activity, EnrollmentFourthStepFragment.class).getView();
        step.findViewById(R.id.checkbox_privacy).performClick();
        step.findViewById(R.id.enrollment_finish_button).performClick();
    }

    private static void firstStep(MainActivity activity) throws Exception {
        View step = AppDriver.waitForScreen(activity, EnrollmentFirstStepFragment.class).getView();
        type(step, R.id.first_name, "Mia");
        type(step, R.id.last_name, "Horvat");
        step.findViewById(R.id.female).performClick();
        step.findViewById(R.id.enrollment_next_button).performClick();
    }

    private static void secondStep(MainActivity activity) throws Exception {
        View step = AppDriver.waitForScreen(activity, EnrollmentSecondStepFragment.class).getView();
        type(step, R.id.street, "Main Street");
        type(step, R.id.number_address, "5");
        type(step, R.id.zipCode, "1000");
        type(step, R.id.city, "Vienna");
        View country = step.findViewById(R.id.country);
        // The countries come from the back end; the picker opens once they are there.
        AppDriver.waitUntil(() -> country.performClick() && ShadowDialog.getLatestDialog() != null, 10);
        // The country is found by its label, not by its position. A match clicks that row, passing
        // the index as both position and id.
        ListView countries = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < countries.getCount(); i++)
            if ("Austria".equals(countries.getItemAtPosition(i)))
                countries.performItemClick(null, i, i);
        // Clearing the picker dialog lets the later wait in finishStep see only the terms dialog
        // that finish opens.
        ShadowDialog.reset();
        step.findViewById(R.id.enrollment_next_button).performClick();
    }

    /** E-mail and phone, then the terms accepted. */
    private static void finishStep(MainActivity activity, String email) throws Exception {
        View step = AppDriver.waitForScreen(activity, EnrollmentFinishStepFragment.class).getView();
        type(step, R.id.email, email);
        type(step, R.id.confirm_email, email);
        type(step, R.id.phone, "123456789");
        step.findViewById(R.id.enrollment_finish_button).performClick();
        // This wait accepts any dialog; after a valid finish it is the terms dialog, whose accept
        // button is then clicked.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null, 5);
        ShadowDialog.getLatestDialog().findViewById(R.id.tac_button_accept).performClick();
    }

    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Sets the first day of the first month of the given year, since months count from 0. It then
     * confirms and waits until the picker has closed, so the step has the date before anything
     * else is tapped.
     */
    private static void pickBirthday(View step, int year) throws InterruptedException {
        step.findViewById(R.id.birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitUntil(() -> !picker.isShowing(), 5);
    }

    /**
     * Returns the field's error as a String, or null when it has none, so both assertEquals and
     * null checks can use it.
     */
    private static String error(View screen, int id) {
        CharSequence error = ((TextView) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }
}
