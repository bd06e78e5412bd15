/*
 * Logs the test customer in, navigates to the preferences screen and reads its views through
 * AppDriver helpers. The header test waits for the customer's name and then checks the points and
 * card number. The switch test seeds Realm with one CustomerPreference of three values and the
 * customer's chosen codes before navigating. It checks the rows and switch states, toggles two
 * switches and polls the back end's customer JSON for the resulting code string. switchOf finds a
 * switch by the label in its row, and sent matches one exact INTERESTS pair in that JSON.
 */
package com.talronor.clm.mobileapp.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.CustomerPreference;
import com.talronor.clm.data.model.PreferencesCustomer;
import com.talronor.clm.data.model.ValuesPreferences;
import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.preferences.view.PreferencesFragment;

import io.realm.RealmList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The preferences screen heads its choices with the customer's name, points and card
 * number. The app has no source of preference choices (see the README), so the second test puts
 * one preference and the customer's chosen codes in the local store, as the back end would; each
 * switch then sends that preference's codes to the back end.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    /**
     * Login of both tests, also used by sent to pick this customer's JSON from the back end.
     */
    private static final String ANNA = "anna.berger@example.com";

    @Test
    public void preferencesShowTheCustomerHeader() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn(ANNA, "Anna#2024");
        activity.getApplicationComponent().navigator().navigateToPreferences();
        PreferencesFragment screen = AppDriver.waitForScreen(activity, PreferencesFragment.class);
        // The full name appearing marks the customer details as loaded; only then are the points
        // and card number checked.
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(screen.getView().findViewById(R.id.hbc_header)).contains("Anna Berger"), 10);
        List<String> header = AppDriver.visibleTexts(screen.getView().findViewById(R.id.hbc_header));
        // The header texts go into the failure message, so a mismatch shows what was actually
        // displayed.
        assertTrue(header.toString(), header.contains("1250") && header.contains("2900000010017"));
    }

    @Test
    public void switchesSendTheChosenCodesWithOneAddedOrRemoved() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn(ANNA, "Anna#2024");
        // Seeds the store before navigating, so the screen finds the preference when it loads;
        // Realm writes must run inside executeTransaction.
        AppDriver.store(realm -> {
            realm.executeTransaction(r -> {
                RealmList<ValuesPreferences> values = new RealmList<>();
                // Inserted as Shop, Fuel, Car wash, but the assertion below expects Fuel, Shop,
                // Car wash, which matches both the ids v1 to v3 and the last field 1 to 3.
                values.add(new ValuesPreferences("v2", "SHOP", "Shop", "2"));
                values.add(new ValuesPreferences("v1", "FUEL", "Fuel", "1"));
                values.add(new ValuesPreferences("v3", "WASH", "Car wash", "3"));
                r.insert(new CustomerPreference("INTERESTS", values, "L", "Interests", "1"));
                RealmList<PreferencesCustomer> chosen = new RealmList<>();
                // The chosen codes are one comma-separated string: FUEL and WASH are on, SHOP is
                // off.
                chosen.add(new PreferencesCustomer("INTERESTS", "FUEL,WASH"));
                // Needs the login to have stored a CustomerDetails record; findFirst returns null
                // otherwise and this line throws.
                r.where(CustomerDetails.class).findFirst().setPreferences(chosen);
            });
            return null;
        });
        activity.getApplicationComponent().navigator().navigateToPreferences();
        PreferencesFragment screen = AppDriver.waitForScreen(activity, PreferencesFragment.class);
        ViewGroup list = screen.getView().findViewById(R.id.preferences_layout);
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(list).contains("Car wash"), 10);
        // The preference title comes first, then one label per value.
        assertEquals("[Interests, Fuel, Shop, Car wash]", AppDriver.visibleTexts(list).toString());
        assertTrue(switchOf(list, "Fuel").isChecked());
        assertFalse(switchOf(list, "Shop").isChecked());
        assertTrue(switchOf(list, "Car wash").isChecked());

        // Turning Shop on appends its code after the existing ones, giving FUEL,WASH,SHOP.
        switchOf(list, "Shop").performClick();
        AppDriver.waitUntil(() -> sent("FUEL,WASH,SHOP"), 10);
        // Turning Fuel off removes it and keeps the rest in order: WASH,SHOP.
        switchOf(list, "Fuel").performClick();
        AppDriver.waitUntil(() -> sent("WASH,SHOP"), 10);
    }

    /**
     * Scans the list's direct children for a row that is a ViewGroup whose first child is a
     * TextView with exactly this label and that has a second child; that second child is cast to
     * SwitchCompat. No match fails the test and names the label.
     */
    private static SwitchCompat switchOf(ViewGroup list, String label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0) instanceof TextView
                    && label.equals(((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString())
                    && ((ViewGroup) row).getChildCount() > 1)
                return (SwitchCompat) ((ViewGroup) row).getChildAt(1);
        }
        throw new AssertionError("no switch " + label);
    }

    private static boolean sent(String codes) {
        // Matches the whole quoted pair, so the same codes in another order or with spaces do not
        // count.
        return AppDriver.backendNow().customerJson(ANNA).contains("\"INTERESTS\":\"" + codes + "\"");
    }
}
