/*
 * Tests the offers tab's search bar and filter dialog after logging in and waiting for the home
 * offers. openOffersTab leaves three offers in the list. Each test then changes the search text or
 * the stored offers and waits until the adapter's count and the visible texts match. Offers are
 * edited in the Realm before the filter is chosen, so the filter sees the new end dates or
 * opt-ins. The tests run with a screen height of 1600dp.
 */
package com.talronor.clm.mobileapp.offer;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talronor.clm.data.model.Offer;
import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.offer.mainscreen.view.MainOfferListFragment;
import com.talronor.clm.mobileapp.preorder.categories.list.view.OffersFragment;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The offers tab: the search panel keeps the offers whose name has every word, the filter dialog
 * the last-chance and the accepted ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OfferFilterTest {

    @Test
    public void searchKeepsTheOffersWithEveryWord() throws Exception {
        OffersFragment offers = openOffersTab();
        EditText search = offers.getView().findViewById(R.id.search_bar);
        // The text mixes case and has two words, yet one offer still matches, so matching ignores
        // case.
        search.setText("CAR wash");
        AppDriver.waitUntil(() -> shownOffers(offers) == 1 && AppDriver.visibleTexts(offers.getView()).contains("Car wash -50 %"), 10);
        // No offer name has both words, so the list empties.
        search.setText("free wash");
        AppDriver.waitUntil(() -> shownOffers(offers) == 0, 10);
    }

    @Test
    public void lastChanceKeepsTheOffersEndingWithinFiveDays() throws Exception {
        OffersFragment offers = openOffersTab();
        AppDriver.store(realm -> {
            realm.executeTransaction(r -> {
                // An offer ending in 5 days falls inside the last-chance window and one ending in
                // 6 days falls outside it, so only the wash offer should remain.
                endsInDays(r, "OF_WASH", 5);
                endsInDays(r, "OF_COFFEE", 6);
            });
            return null;
        });
        choose(offers, R.id.last_chance_filter);
        AppDriver.waitUntil(() -> shownOffers(offers) == 1 && AppDriver.visibleTexts(offers.getView()).contains("Car wash -50 %"), 10);
        // The filter_state label names the filter in force.
        assertEquals("Last chance offers", ((TextView) offers.getView().findViewById(R.id.filter_state)).getText().toString());
    }

    @Test
    public void acceptedKeepsTheInteractiveOptedInOffers() throws Exception {
        OffersFragment offers = openOffersTab();
        AppDriver.store(realm -> {
            realm.executeTransaction(r -> {
                // Both offers are opted in, yet only Free coffee remains, so being opted in alone
                // does not pass the accepted filter.
                r.where(Offer.class).equalTo("id", "OF_COFFEE").findFirst().setOptedIn(true);
                r.where(Offer.class).equalTo("id", "OF_FUEL").findFirst().setOptedIn(true);
            });
            return null;
        });
        choose(offers, R.id.accepted_filter);
        AppDriver.waitUntil(() -> shownOffers(offers) == 1 && AppDriver.visibleTexts(offers.getView()).contains("Free coffee"), 10);
    }

    private static OffersFragment openOffersTab() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        MainOfferListFragment home = AppDriver.waitForScreen(activity, MainOfferListFragment.class);
        // Home must show the synchronised offers before the tab is switched.
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(home.getView()).contains("Double points on fuel"), 10);
        home.getView().findViewById(R.id.nav_offer).performClick();
        OffersFragment offers = AppDriver.waitForScreen(activity, OffersFragment.class);
        // Three offers is the starting count each test changes from.
        AppDriver.waitUntil(() -> shownOffers(offers) == 3, 10);
        return offers;
    }

    private static void choose(OffersFragment offers, int filter) throws InterruptedException {
        offers.getView().findViewById(R.id.filter).performClick();
        // The filter dialog is added to the fragment's child manager under the tag fd, so it is
        // looked up only once it has appeared.
        AppDriver.waitUntil(() -> offers.getChildFragmentManager().findFragmentByTag("fd") != null, 10);
        DialogFragment dialog = (DialogFragment) offers.getChildFragmentManager().findFragmentByTag("fd");
        // Selects the option by id, then done applies it.
        dialog.getView().findViewById(filter).performClick();
        dialog.getView().findViewById(R.id.done).performClick();
    }

    private static int shownOffers(OffersFragment offers) {
        // Counts the adapter's items, not rows on screen, so offers scrolled out of view still
        // count.
        return ((RecyclerView) offers.getView().findViewById(R.id.list)).getAdapter().getItemCount();
    }

    private static void endsInDays(Realm realm, String id, int days) {
        // The day count is multiplied by the milliseconds in a day. The 1000L makes the last step
        // long arithmetic, so 5 days gives 432,000,000 ms.
        Date end = new Date(System.currentTimeMillis() + days * 24 * 60 * 60 * 1000L);
        Offer offer = realm.where(Offer.class).equalTo("id", id).findFirst();
        // Both end-date fields are set: one as a yyyy-MM-dd string, one as the same instant in
        // epoch milliseconds written as text.
        offer.setEndDate(new SimpleDateFormat("yyyy-MM-dd").format(end));
        offer.setCEndDate(String.valueOf(end.getTime()));
    }
}
