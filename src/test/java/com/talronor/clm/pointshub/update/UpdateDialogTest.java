package com.talronor.clm.pointshub.update;

import static com.talronor.clm.mobileapp.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.base.OMVApplication;
import com.talronor.clm.pointshub.config.CommonConfig;
import com.talronor.clm.pointshub.ui.bonus_card.BonusCardFragment;
import com.talronor.clm.pointshub.ui.update_dialog.UpdateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stand-in's current version (1.0.0) is not the app's, so the bonus card offers the update. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    /** Opens a bonus card as the app does for a stamp message while it is open. */
    static MainActivity openBonusCard(MainActivity activity, long updateLastShown) throws Exception {
        OMVApplication.getPreferences().saveUpdateTimeShow(updateLastShown);
        activity.getApplicationComponent().navigator().navigateToBonusCard("DS_COFFEE", false);
        BonusCardFragment card = waitForScreen(activity, BonusCardFragment.class);
        waitUntil(() -> visibleTexts(card.getView()).contains("Collect 8 stamps for a free coffee"), 20);
        return activity;
    }

    static DialogFragment updateDialog(MainActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(UpdateDialog.TAG);
    }

    @Test
    public void outdatedVersionOffersTheStoreLink() throws Exception {
        MainActivity activity = openBonusCard(startLoggedIn("anna.berger@example.com", "Anna#2024"), 0);   // never shown before
        waitUntil(() -> updateDialog(activity) != null, 20);
        Dialog dialog = updateDialog(activity).getDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("New application version available.\nDo you want to update now or later?"));
        clickText(dialog.getWindow().getDecorView(), "Update now");
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonConfig.GOOGLE_PLAY_STORE_OMV_URI, store.getDataString());
    }

    @Test
    public void shownAtMostOncePerInterval() throws Exception {
        // Last shown a minute short of the interval ago: the screen's version check shows nothing.
        long shownAt = System.currentTimeMillis() - CommonConfig.OMV_UPDATE_DIALOG_INTERVAL + 60_000;
        MainActivity activity = openBonusCard(startLoggedIn("anna.berger@example.com", "Anna#2024"), shownAt);
        long end = System.currentTimeMillis() + 5000;
        waitUntil(() -> System.currentTimeMillis() > end, 10);
        assertNull(updateDialog(activity));
        assertEquals(shownAt, OMVApplication.getPreferences().getUpdateTimeShow());

        // Once the interval has passed, the next check shows it and records the time.
        openBonusCard(activity, shownAt - 60_000);
        waitUntil(() -> updateDialog(activity) != null, 20);
        assertTrue(OMVApplication.getPreferences().getUpdateTimeShow() > shownAt - 60_000);
    }
}
