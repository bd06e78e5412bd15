package com.talronor.clm.mobileapp.preferences;

import static org.junit.Assert.assertTrue;

import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.preferences.view.PreferencesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 21: the preferences screen heads its choices with the customer's name, points and card
 * number. The app has no source of preference choices (see the report), so none are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void preferencesShowTheCustomerHeader() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        activity.getApplicationComponent().navigator().navigateToPreferences();
        PreferencesFragment screen = AppDriver.waitForScreen(activity, PreferencesFragment.class);
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(screen.getView().findViewById(R.id.hbc_header)).contains("Anna Berger"), 10);
        List<String> header = AppDriver.visibleTexts(screen.getView().findViewById(R.id.hbc_header));
        assertTrue(header.toString(), header.contains("1250") && header.contains("2900000010017"));
    }
}
