/*
 * Checks the reward rules through the RewardsJobTest helpers. Ordering with the points box
 * unticked sends no order. With the box ticked and the quantity raised to three of the 500-point
 * reward, a "Not enough points" dialog shows and still nothing is sent. The vote dialog rejects
 * zero stars with a toast and stays open, accepts five, and the reward's shown rating then moves
 * from 3 to 4.
 */
package com.talronor.clm.mobileapp.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.talronor.clm.backend.BackendServer;
import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the rewards rest on: the points check before ordering and the vote. */
@RunWith(RobolectricTestRunner.class)
public class RewardRulesTest {

    @Test
    public void orderNeedsThePointsBoxAndEnoughPoints() throws Exception {
        BackendServer backend = AppDriver.backend();
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        // Reward row 0 costs 500 points, shown on both the details and the order screen.
        View order = RewardsJobTest.openOrder(activity, 0, "500");
        RewardsJobTest.orderAndConfirm(order);
        // Gives the app time to send anything before the outbox is checked for an order.
        AppDriver.waitUntil(() -> true, 2);
        assertFalse(backend.outboxJson().contains("\"order\""));

        // Ticks the points box, which the first attempt left unticked.
        order.findViewById(R.id.points_check).performClick();
        // Two plus taps raise the quantity from 1 to 3, that is 1500 points; RewardsJobTest orders
        // two for 1000, and the preferences header shows 1250 for this customer. Each tap follows
        // a wait step so the debounce passes.
        for (int i = 0; i < 2; i++) {
            AppDriver.waitUntil(() -> true, 1);
            order.findViewById(R.id.plus).performClick();
        }
        RewardsJobTest.orderAndConfirm(order);
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog().isShowing() && AppDriver.visibleTexts(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("Not enough points"), 10);
        assertFalse(backend.outboxJson().contains("\"order\""));
    }

    @Test
    public void aVoteNeedsAStarAndChangesTheRating() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        View details = RewardsJobTest.openDetails(activity, 1);
        AppCompatRatingBar rating = details.findViewById(R.id.rating);
        // Reward row 1 starts with a rating of 3.
        AppDriver.waitUntil(() -> rating.getRating() == 3f, 10);

        // An ACTION_UP on the rating bar with no stars set opens the vote dialog read on the next
        // line.
        rating.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Dialog vote = ShadowDialog.getLatestDialog();
        vote.findViewById(R.id.dialogButtonOK).performClick();
        // OK with zero stars shows the minimum-vote error as a toast and leaves the dialog open.
        assertEquals(activity.getString(R.string.error_rewardMinVoteValue), ShadowToast.getTextOfLatestToast());
        assertTrue(vote.isShowing());

        ((AppCompatRatingBar) vote.findViewById(R.id.rating)).setRating(5f);
        // Five stars are accepted and the dialog closes; the list rating then changes from 3 to 4
        // once the vote is processed.
        vote.findViewById(R.id.dialogButtonOK).performClick();
        assertFalse(vote.isShowing());
        AppDriver.waitUntil(() -> rating.getRating() == 4f, 20);
    }
}
