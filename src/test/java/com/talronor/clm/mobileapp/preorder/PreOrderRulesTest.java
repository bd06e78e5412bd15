/*
 * Checks the reservation rules through the PreOrderJobTest helpers. In the first test, tapping
 * reserve with no size and then with a sold-out size opens no dialog. Choosing black then narrows
 * the sizes to M and lets the form open. In the second test, submitting the form without a
 * location shows an error dialog on top of it, keeps the form open and sends no reservation.
 */
package com.talronor.clm.mobileapp.preorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talronor.clm.backend.BackendServer;
import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rules a reservation rests on: a size must be chosen, in stock, and a location picked. */
@RunWith(RobolectricTestRunner.class)
public class PreOrderRulesTest {

    @Test
    public void reserveNeedsASizeInStock() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        View screen = PreOrderJobTest.openProduct(activity, 0, "\u20ac 12.90");
        // The latest dialog before the taps may be null or left over; finding it unchanged
        // afterwards proves no new dialog opened.
        Dialog before = ShadowDialog.getLatestDialog();
        // This first tap comes before any size is chosen.
        screen.findViewById(R.id.reserve).performClick();
        RecyclerView sizes = screen.findViewById(R.id.sizes_list);
        sizes.getChildAt(1).performClick();          // L is sold out
        // Each one-step wait lets a tap be handled and the debounce pass before the next tap or
        // the assertion.
        AppDriver.waitUntil(() -> true, 1);
        screen.findViewById(R.id.reserve).performClick();
        AppDriver.waitUntil(() -> true, 1);
        assertEquals(before, ShadowDialog.getLatestDialog());

        RecyclerView colors = screen.findViewById(R.id.colors_list);
        colors.getChildAt(1).performClick();         // black comes in M only, which is chosen with it
        // The sizes must shrink to exactly M, which is chosen along with black; reserveForm then
        // fails the test unless the form opens.
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(sizes).equals(java.util.Collections.singletonList("M")), 5);
        PreOrderJobTest.reserveForm(screen);
    }

    @Test
    public void reservationNeedsALocation() throws Exception {
        BackendServer backend = AppDriver.backend();
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        // Row 1 costs € 19.90; with one colour and one size nothing has to be picked before
        // reserving.
        View product = PreOrderJobTest.openProduct(activity, 1, "\u20ac 19.90");   // one colour, one size
        Dialog form = PreOrderJobTest.reserveForm(product);
        form.findViewById(R.id.reserve).performClick();
        // The error appears as a new dialog, so the wait compares by identity with the form.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != form, 5);
        // The error dialog must show the text "Niet geselecteerde locatie".
        assertTrue(AppDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Niet geselecteerde locatie"));
        assertTrue(form.isShowing());
        // No reservation reaches the outbox while the location is missing.
        assertFalse(backend.outboxJson().contains("reservation"));
    }
}
