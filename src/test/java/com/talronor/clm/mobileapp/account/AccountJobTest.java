package com.talronor.clm.mobileapp.account;

import static com.talronor.clm.mobileapp.AppDriver.*;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.base.OMVApplication;
import com.talronor.clm.mobileapp.myprofile.address.view.AccountAddressFragment;
import com.talronor.clm.mobileapp.myprofile.attachmedium.view.AttachMediumFragment;
import com.talronor.clm.mobileapp.myprofile.commonchannel.view.CommonChannelFragment;
import com.talronor.clm.mobileapp.myprofile.details.view.AccountDetailsFragment;
import com.talronor.clm.mobileapp.myprofile.main.view.MainAccountFragment;
import com.talronor.clm.mobileapp.myprofile.preferences.view.PreferencesAccountFragment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The account. From home, the overview opens through the app's Navigator (as the menu
 * does); details, address, preferences and a card are edited from there, reach the stand-in and
 * read back on the next visit; the common channel screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    static final String ANNA = "anna.berger@example.com";

    @Test
    public void editsReachTheBackEndAndReadBack() throws Exception {
        MainActivity activity = openAccount();
        View overview = screen(activity).getView();

        overview.findViewById(R.id.data_contact_layout).performClick();
        View details = waitUntilEditable(waitForScreen(activity, AccountDetailsFragment.class));
        // Waits for the loaded first name, so the edits below go onto a filled form and are what
        // Save sends.
        waitUntil(() -> text(details, R.id.first_name).equals("Anna"), 10);
        set(details, R.id.first_name, "Annie");
        set(details, R.id.phone, "+421 905 000 111");
        details.findViewById(R.id.button_save).performClick();
        // A plain substring match on the stored JSON checks that the new name and phone arrived.
        // It polls because the click returns before the back end has them.
        waitUntil(() -> stored().contains("\"firstName\":\"Annie\"") && stored().contains("+421 905 000 111"), 10);

        activity.onBackPressed();
        View back = waitForScreenView(activity, MainAccountFragment.class);
        // The overview joins first and last name, so seeing Annie Berger shows the edited name was
        // read back.
        waitUntil(() -> visibleTexts(back).contains("Annie Berger"), 10);
        back.findViewById(R.id.location_arrow).performClick();
        View address = waitUntilEditable(waitForScreen(activity, AccountAddressFragment.class));
        waitUntil(() -> text(address, R.id.city).equals("Bratislava"), 10);
        set(address, R.id.street, "Hlavná");
        set(address, R.id.number_address, "7");
        set(address, R.id.zipCode, "04001");
        set(address, R.id.city, "Košice");
        address.findViewById(R.id.button_save).performClick();
        waitUntil(() -> stored().contains("\"postAddress\":\"Hlavná\"") && stored().contains("\"city\":\"Košice\""), 10);

        activity.onBackPressed();
        View again = waitForScreenView(activity, MainAccountFragment.class);
        // Expects the street on one line and the zip code with the city on the next. The house
        // number is not part of the expected text.
        waitUntil(() -> visibleTexts(again).contains("Hlavná\n04001 Košice"), 10);
        again.findViewById(R.id.text_preferences).performClick();
        View prefs = waitUntilEditable(waitForScreen(activity, PreferencesAccountFragment.class));
        waitUntil(() -> ((CompoundButton) prefs.findViewById(R.id.checkBox_email)).isChecked(), 10);
        ((CompoundButton) prefs.findViewById(R.id.notifcationSwitchSms)).setChecked(true);
        ((CompoundButton) prefs.findViewById(R.id.checkBox_post)).setChecked(true);
        prefs.findViewById(R.id.button_save).performClick();
        // Both stored values must change once the SMS switch and the post box are set.
        waitUntil(() -> stored().contains("\"sms\":\"1\"") && stored().contains("\"prefCommunicationChannel\":\"M\""), 10);

        activity.onBackPressed();
        waitForScreenView(activity, MainAccountFragment.class).findViewById(R.id.text_preferences).performClick();
        // No waitUntilEditable on this second visit; the poll below waits until both boxes show
        // the stored choices.
        View prefsAgain = waitForScreen(activity, PreferencesAccountFragment.class).getView();
        waitUntil(() -> ((CompoundButton) prefsAgain.findViewById(R.id.checkBox_post)).isChecked()
                && ((CompoundButton) prefsAgain.findViewById(R.id.notifcationSwitchSms)).isChecked(), 10);

        activity.onBackPressed();
        waitForScreenView(activity, MainAccountFragment.class).findViewById(R.id.text_attach_medium).performClick();
        View medium = waitForScreen(activity, AttachMediumFragment.class).getView();
        set(medium, R.id.credit_card, "2900000099999");
        set(medium, R.id.ccv, "123");
        medium.findViewById(R.id.button_save).performClick();
        waitUntil(() -> stored().contains("2900000099999") && screen(activity) instanceof MainAccountFragment, 10);

        ((OMVApplication) activity.getApplication()).getApplicationComponent().navigator().navigateToCommandChannel();
        assertTrue(visibleTexts(waitForScreenView(activity, CommonChannelFragment.class)).contains("My profile"));
    }

    /** Logs Anna in and opens her account overview as the menu does. */
    static MainActivity openAccount() throws Exception {
        // startLoggedIn first empties the store and waits until home shows.
        MainActivity activity = startLoggedIn(ANNA, "Anna#2024");
        ((OMVApplication) activity.getApplication()).getApplicationComponent().navigator().navigateToAccount();
        View overview = waitForScreen(activity, MainAccountFragment.class).getView();
        waitUntil(() -> visibleTexts(overview).contains("Anna Berger"), 10);
        return activity;
    }

    /** Waits until the screen's presenter holds the customer it edits, fetched as the screen shows. */
    static View waitUntilEditable(Fragment screen) throws Exception {
        // presenter and customer are read by field name, so renaming either field breaks this
        // helper.
        Object presenter = field(screen, "presenter");
        waitUntil(() -> field(presenter, "customer") != null, 10);
        return screen.getView();
    }

    static Object field(Object owner, String name) {
        try {
            // getDeclaredField sees only fields declared on the runtime class itself. A field
            // inherited from a superclass gives NoSuchFieldException, which is rethrown as
            // AssertionError.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String stored() {
        return backendNow().customerJson(ANNA);
    }

    static String text(View root, int id) {
        // Throws ClassCastException if the id does not belong to an EditText.
        return ((EditText) root.findViewById(id)).getText().toString();
    }

    static void set(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    static View waitForScreenView(MainActivity activity, Class<? extends Fragment> type) throws InterruptedException {
        return waitForScreen(activity, type).getView();
    }
}
