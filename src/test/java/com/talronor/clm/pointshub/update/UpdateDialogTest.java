package com.talronor.clm.pointshub.update;

import static com.talronor.clm.mobileapp.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.base.OMVApplication;
import com.talronor.clm.mobileapp.menu.more.view.MoreFragment;
import com.talronor.clm.pointshub.config.CommonConfig;
import com.talronor.clm.pointshub.ui.banner_list.BannerListFragment;
import com.talronor.clm.pointshub.ui.update_dialog.UpdateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 23: the stand-in's current version (1.0.0) is not the app's, so the stamp screens offer the update. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    static MainActivity openStampCollections(long updateLastShown) throws Exception {
        MainActivity activity = startLoggedIn("anna.berger@example.com", "Anna#2024");
        OMVApplication.getPreferences().saveUpdateTimeShow(updateLastShown);
        clickText(screen(activity).getView(), "More");
        clickText(waitForScreen(activity, MoreFragment.class).getView(), "Stamp collections");
        waitForScreen(activity, BannerListFragment.class);
        return activity;
    }

    static DialogFragment updateDialog(MainActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(UpdateDialog.TAG);
    }

    @Test
    public void outdatedVersionOffersTheStoreLink() throws Exception {
        MainActivity activity = openStampCollections(0);   // never shown on this install
        waitUntil(() -> updateDialog(activity) != null, 20);
        Dialog dialog = updateDialog(activity).getDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("New application version available.\nDo you want to update now or later?"));
        clickText(dialog.getWindow().getDecorView(), "Update now");
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonConfig.GOOGLE_PLAY_STORE_OMV_URI, store.getDataString());
    }

    @Test
    public void shownAtMostOncePerInterval() throws Exception {
        // Last shown a minute short of the interval ago: the screen's version checks show nothing.
        long shownAt = System.currentTimeMillis() - CommonConfig.OMV_UPDATE_DIALOG_INTERVAL + 60_000;
        MainActivity activity = openStampCollections(shownAt);
        long end = System.currentTimeMillis() + 5000;
        waitUntil(() -> System.currentTimeMillis() > end, 10);
        assertNull(updateDialog(activity));
        assertEquals(shownAt, OMVApplication.getPreferences().getUpdateTimeShow());

        // Once the interval has passed, the next check shows it and records the time.
        OMVApplication.getPreferences().saveUpdateTimeShow(shownAt - 60_000);
        activity.onBackPressed();
        clickText(waitForScreen(activity, MoreFragment.class).getView(), "Stamp collections");
        waitUntil(() -> updateDialog(activity) != null, 20);
        assertTrue(OMVApplication.getPreferences().getUpdateTimeShow() > shownAt);
    }
}
