/*
 * Logs the test customer in through AppDriver, then reads the Offer records that synchronisation
 * left in the local Realm store, using AppDriver.store, which runs a callback against the store
 * and returns its result. The first test checks the exact offer ids stored after the first sync.
 * The second renames every stored offer to "stale", accepts one offer and waits, then checks that
 * only the fourth offer by id gets a new name. storedNames reads names in id order, so list
 * positions mean the same offers on every call.
 */
package com.talronor.clm.mobileapp.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.talronor.clm.data.model.Offer;
import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * What the synchronisation does to the stored offers: adds what the back end sends, drops what it
 * reports removed, and later updates only what changed since the kept last-update time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SyncTest {

    @Test
    public void firstSyncStoresTheOffersWithoutTheRemovedOne() throws Exception {
        AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        // Polls until the first sync has written at least one offer, so the read below does not
        // see an empty store.
        AppDriver.waitUntil(() -> storedNames().size() > 0, 10);
        // Sorting by id makes the expected list independent of the order in which the sync
        // inserted the records.
        assertEquals(Arrays.asList("OF_COFFEE", "OF_FUEL", "OF_OLD", "OF_WASH"), AppDriver.store(realm -> {
            List<String> ids = new ArrayList<>();
            for (Offer offer : realm.where(Offer.class).findAllSorted("id"))
                ids.add(offer.getId());
            return ids;
        }));
    }

    @Test
    public void laterSyncUpdatesOnlyTheOffersChangedSinceTheLastOne() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        // Opens the car wash offer's details screen through OffersTest.openOffer and keeps its
        // accept button for the tap after the store is changed.
        Button accept = OffersTest.openOffer(activity, "Car wash -50 %").getView().findViewById(R.id.offer_details_accept_button);
        // Overwrites every stored name inside one Realm transaction, so any name the later sync
        // writes differs from "stale".
        AppDriver.store(realm -> {
            realm.executeTransaction(r -> {
                for (Offer offer : r.where(Offer.class).findAll())
                    offer.setName("stale");
            });
            return null;
        });
        accept.performClick();
        // contentEquals compares the CharSequence from getText directly, so no String conversion
        // is needed while polling.
        AppDriver.waitUntil(() -> "Offer accepted".contentEquals(accept.getText()), 10);
        List<String> names = storedNames();
        // In id order the first three offers keep "stale" and only the fourth is rewritten, and
        // its new name carries the car wash text.
        assertEquals(Arrays.asList("stale", "stale", "stale"), names.subList(0, 3));
        assertTrue(names.get(3).contains("en:Car wash -50 %"));
    }

    /**
     * Collects every stored offer's name in id order inside AppDriver.store; the list is empty
     * while no offer is stored.
     */
    private static List<String> storedNames() {
        return AppDriver.store(realm -> {
            List<String> names = new ArrayList<>();
            for (Offer offer : realm.where(Offer.class).findAllSorted("id"))
                names.add(offer.getName());
            return names;
        });
    }
}
