/*
 * Checks the main navigation under Robolectric: the bottom bar's tabs, the More menu's entries,
 * and logging out. The helpers tab, bar and tapMore all work on the view of the fragment
 * AppDriver.screen returns, so each call acts on whatever screen is current. tapMore opens the
 * More tab first unless it already shows, then walks the menu's RecyclerView row by row to find
 * the entry. Confirming logout ends the process, so expectExit installs a SecurityManager that
 * turns System.exit into an exception and removes it again afterwards.
 */
package com.talronor.clm.mobileapp.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.LoginData;
import com.talronor.clm.data.model.Parameter;
import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.authorization.authenticate.view.AuthenticateFragment;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.contact.view.ContactFragment;
import com.talronor.clm.mobileapp.menu.more.view.MoreFragment;
import com.talronor.clm.mobileapp.myprofile.main.view.MainAccountFragment;
import com.talronor.clm.mobileapp.offer.mainscreen.view.MainOfferListFragment;
import com.talronor.clm.mobileapp.preorder.categories.list.view.OffersFragment;
import com.talronor.clm.mobileapp.rewards.list.view.RewardsFragment;
import com.talronor.clm.mobileapp.survey.mainscreen.view.SurveyMainFragment;
import com.talronor.clm.mobileapp.termsconditions.omv.OmvTermsFragment;
import com.talronor.clm.mobileapp.virtualcard.view.VirtualCardFragment;
import com.talronor.clm.pointshub.ui.banner_list.BannerListFragment;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

/**
 * Jobs 8 and 9: the bottom bar and the More menu reach their screens, and logging out ends at the
 * login screen with the session cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * The e-mail used to log in, and later compared with the login kept after logging out.
     */
    private static final String ANNA = "anna.berger@example.com";

    @Test
    public void bottomBarReachesEachTabAndMarksIt() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn(ANNA, "Anna#2024");
        tab(activity, R.id.nav_card, VirtualCardFragment.class);
        // tab only waits for the screen and the bar, so the checked state is asserted separately
        // here.
        assertTrue(bar(activity).findItem(R.id.nav_card).isChecked());
        tab(activity, R.id.nav_offer, OffersFragment.class);
        tab(activity, R.id.nav_menu_more, MoreFragment.class);
        assertTrue(bar(activity).findItem(R.id.nav_menu_more).isChecked());
        tab(activity, R.id.nav_home, MainOfferListFragment.class);
        assertTrue(bar(activity).findItem(R.id.nav_home).isChecked());
    }

    @Test
    public void barWithoutCardAndOffersHasNeitherTab() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn(ANNA, "Anna#2024");
        // The lambda returns null because store hands back the function's result, as OffersTest
        // uses it. findFirst yields null for a missing code, which would fail on setValue.
        AppDriver.store(realm -> {
            realm.executeTransaction(r -> {
                r.where(Parameter.class).equalTo("code", "MOBILE_SHOW_OFFERS").findFirst().setValue("0");
                r.where(Parameter.class).equalTo("code", "MOBILE_SHOW_VCARD").findFirst().setValue("0");
            });
            return null;
        });
        // The bar is read after a tab change, on the screen that is now current, not on the one
        // shown when the parameters were written.
        tab(activity, R.id.nav_menu_more, MoreFragment.class);
        // Menu.findItem returns null for an id not in the menu, so null means the tab is left out
        // entirely, not merely hidden.
        assertNull(bar(activity).findItem(R.id.nav_offer));
        assertNull(bar(activity).findItem(R.id.nav_card));
    }

    @Test
    public void moreMenuReachesEachScreenItLists() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn(ANNA, "Anna#2024");
        // Each pair holds a menu title and the fragment that entry must open. The cast of entry[1]
        // below is unchecked.
        Object[][] entries = {{"My account", MainAccountFragment.class}, {"Rewards", RewardsFragment.class},
                {"Contact", ContactFragment.class}, {"Surveys", SurveyMainFragment.class},
                {"Stamp collections", BannerListFragment.class}, {"Terms and conditions", OmvTermsFragment.class}};
        for (Object[] entry : entries) {
            tapMore(activity, (String) entry[0]);
            AppDriver.waitForScreen(activity, (Class<? extends Fragment>) entry[1]);
            // Back is pressed after each screen so the next entry is tapped from the menu again.
            // If back leads elsewhere, tapMore reopens the More tab itself.
            activity.onBackPressed();
        }
        tapMore(activity, "Locations");
        // Locations starts another activity instead of a fragment. Robolectric records that intent
        // without launching it, and its data must be the store link.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.omv.stationfinder", store.getDataString());
    }

    @Test
    public void termsAreShownToRead() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn(ANNA, "Anna#2024");
        tapMore(activity, "Terms and conditions");
        OmvTermsFragment terms = AppDriver.waitForScreen(activity, OmvTermsFragment.class);
        // The text is also passed as the assertion message, so a failure shows what was displayed.
        String text = ((TextView) terms.getView().findViewById(R.id.text)).getText().toString();
        assertTrue(text, text.contains("These are the terms and conditions of the loyalty programme."));
    }

    @Test
    public void logoutRestartsAtLoginWithTheSessionCleared() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn(ANNA, "Anna#2024");
        tapMore(activity, "Log out");
        // getLatestDialog returns the most recently shown dialog, here the logout confirmation
        // opened by the tap.
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming ends the process with status 0. expectExit catches that exit, so the test can
        // go on to check what was started and stored.
        expectExit(() -> confirm.findViewById(R.id.positive_button).performClick());

        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK must be among the flags, so the restart replaces the existing
        // task instead of stacking on it.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Realm realm = Realm.getDefaultInstance();
        // Logout removes the customer details but keeps the login name, with its password cleared.
        assertNull(realm.where(CustomerDetails.class).findFirst());
        LoginData login = realm.where(LoginData.class).findFirst();
        assertEquals(ANNA, login.getLogin());
        assertNull(login.getPassword());
        realm.close();
        // Robolectric does not launch the recorded intent, so a new activity is built from it by
        // hand and must land on the login screen.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        AppDriver.waitForScreen(restarted, AuthenticateFragment.class);
    }

    @Test
    public void logoutCancelledStaysLoggedIn() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn(ANNA, "Anna#2024");
        tapMore(activity, "Log out");
        // Cancelling must close the dialog and start nothing. The bar must stay usable, shown by
        // reaching the card tab.
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_button).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        tab(activity, R.id.nav_card, VirtualCardFragment.class);
    }

    /** Runs the action, which must end the process; the exit is turned into an exception here. */
    static void expectExit(Runnable action) {
        // The replacement manager turns every System.exit into a SecurityException carrying the
        // status. It allows every other permission check, so the rest of the action runs
        // unhindered.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            action.run();
            // fail throws an AssertionError, which the catch below does not take, so an action
            // that returns normally fails the test.
            fail("the app did not end the process");
        } catch (SecurityException exited) {
            // The process must have exited with status 0.
            assertEquals("exit 0", exited.getMessage());
        } finally {
            // The manager is removed whatever happens, so later tests run with the default
            // behaviour.
            System.setSecurityManager(null);
        }
    }

    private static Menu bar(MainActivity activity) {
        // The bottom bar sits in the current screen's view under the id navigation. Its Menu lets
        // tests look up items by tab id.
        return ((BottomNavigationViewEx) AppDriver.screen(activity).getView().findViewById(R.id.navigation)).getMenu();
    }

    private static void tab(MainActivity activity, int id, Class<? extends Fragment> screen) throws Exception {
        // The tab id is looked up in the current screen's view, so the bar must be on the screen
        // shown before the switch.
        AppDriver.screen(activity).getView().findViewById(id).performClick();
        AppDriver.waitForScreen(activity, screen);
        // Waits for the new screen's own bar, so the next tab or bar call finds it.
        AppDriver.waitUntil(() -> AppDriver.screen(activity).getView().findViewById(R.id.navigation) != null, 10);
    }

    /** Opens the More menu from the bottom bar and taps the entry with the title. */
    public static void tapMore(MainActivity activity, String title) throws Exception {
        // The bar tap is skipped when More is already current, as after pressing back from an
        // entry.
        if (!(AppDriver.screen(activity) instanceof MoreFragment))
            AppDriver.screen(activity).getView().findViewById(R.id.nav_menu_more).performClick();
        MoreFragment more = AppDriver.waitForScreen(activity, MoreFragment.class);
        RecyclerView list = more.getView().findViewById(R.id.more_menu);
        // The adapter may be set after the fragment shows, so rows are counted only once it
        // exists.
        AppDriver.waitUntil(() -> list.getAdapter() != null, 10);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only rows near the visible area have view holders, so each position is scrolled to
            // and waited for before its title is read.
            list.scrollToPosition(i);
            int position = i;
            AppDriver.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (title.equals(((TextView) row.itemView.findViewById(R.id.title)).getText().toString())) {
                row.itemView.performClick();
                return;
            }
        }
        // Reached only when no row's title matched exactly, including letter case.
        fail("no entry " + title);
    }
}
