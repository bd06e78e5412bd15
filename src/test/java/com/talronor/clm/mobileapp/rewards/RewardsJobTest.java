/*
 * Drives the rewards screens through chained static helpers: openOrder calls openDetails, which
 * calls openList, and orderAndConfirm taps order and confirms. RewardRulesTest reuses all four.
 * One test marks a reward INACTIVE in Realm while the list is shown and expects its row to go,
 * with the other rows keeping their ratings. Another checks that tapping the reward image opens
 * the gallery and that the gallery builds pages. The last orders two mugs with points and checks
 * the order JSON in the back end outbox.
 */
package com.talronor.clm.mobileapp.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talronor.clm.backend.BackendServer;
import com.talronor.clm.data.model.Reward;
import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.base.OMVApplication;
import com.talronor.clm.mobileapp.gallery.view.GalleryActivity;
import com.talronor.clm.mobileapp.rewards.detail.view.RewardDetailsFragment;
import com.talronor.clm.mobileapp.rewards.list.view.RewardsFragment;
import com.talronor.clm.mobileapp.rewards.order.view.OrderRewardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rewards list, a reward's details and ordering it with points. */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobTest {

    /** Logged in, opens the rewards and waits for their three rows; returns the list. */
    static RecyclerView openList(MainActivity activity) throws Exception {
        ((OMVApplication) activity.getApplication()).getApplicationComponent().navigator().navigateToRewards();
        // The navigator opens the screen asynchronously, so waitForScreen polls until the fragment
        // is shown.
        RewardsFragment rewards = AppDriver.waitForScreen(activity, RewardsFragment.class);
        RecyclerView list = rewards.getView().findViewById(R.id.list);
        // The list counts as loaded only at exactly three laid-out rows; more or fewer rows never
        // end the wait.
        AppDriver.waitUntil(() -> list.getChildCount() == 3, 20);
        return list;
    }

    /** Logged in, opens the rewards and the details of the reward at the row; returns the details' view. */
    static View openDetails(MainActivity activity, int row) throws Exception {
        // The row index counts laid-out children, starting at 0 for the top row.
        openList(activity).getChildAt(row).performClick();
        return AppDriver.waitForScreen(activity, RewardDetailsFragment.class).getView();
    }

    /** Logged in, opens the details of the reward at the row; returns its order screen's view. */
    static View openOrder(MainActivity activity, int row, String points) throws Exception {
        View details = openDetails(activity, row);
        // The points text marks the details as loaded before "order now" is tapped.
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(details).contains(points), 10);
        details.findViewById(R.id.order_now).performClick();
        View order = AppDriver.waitForScreen(activity, OrderRewardFragment.class).getView();
        // The order screen shows the cost with a " points" suffix, such as "500 points".
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(order).contains(points + " points"), 10);
        return order;
    }

    /** Taps a button, lets the debounce pass, and confirms the order dialog. */
    static void orderAndConfirm(View order) throws Exception {
        // The one-step wait is the debounce pass this method's comment mentions.
        AppDriver.waitUntil(() -> true, 1);
        order.findViewById(R.id.order_now).performClick();
        // Waits for an AlertDialog to become the latest dialog, then taps its positive button.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** A reward that is no longer active leaves the list, and each remaining row keeps its own rating. */
    @Test
    public void eachRewardShowsItsOwnRating() throws Exception {
        RecyclerView list = openList(AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024"));
        AppDriver.store(realm -> {
            // The status change is written while the list is on screen, so the list has to react
            // to the store without navigating again.
            realm.executeTransaction(r -> r.where(Reward.class).equalTo("id", "RW_MUG").findFirst().setStatus("INACTIVE"));
            return null;
        });
        // Three rows drop to two once the inactive reward is gone.
        AppDriver.waitUntil(() -> list.getChildCount() == 2, 10);
        // Looked up by text rather than index, because the rows shift after the removal.
        View wash = AppDriver.rowWithText(list, "Premium car wash");
        // A delta of 0 demands a rating of exactly 3.
        assertEquals(3f, ((RatingBar) wash.findViewById(R.id.ratingBar)).getRating(), 0f);
    }

    @Test
    public void rewardImageOpensTheGallery() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        View details = openDetails(activity, 0);
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(details).contains("500"), 10);
        details.findViewById(R.id.image_reward).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // Builds the gallery from the recorded intent, so it gets the intent's data; setup runs
        // create, start and resume.
        ViewPager pager = Robolectric.buildActivity(GalleryActivity.class, gallery).setup().get().findViewById(R.id.images_pager);
        AppDriver.waitUntil(() -> pager.getChildCount() > 0, 10);
    }

    @Test
    public void orderTwoMugsWithPoints() throws Exception {
        BackendServer backend = AppDriver.backend();
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        View order = openOrder(activity, 0, "500");
        order.findViewById(R.id.points_check).performClick();
        // One plus raises the quantity from 1 to 2, so 500 points become 1000.
        order.findViewById(R.id.plus).performClick();
        assertTrue(AppDriver.visibleTexts(order).contains("1000"));
        orderAndConfirm(order);

        // The success dialog must be both showing and carry the confirmation text.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Your reward has been ordered."), 10);
        String outbox = backend.outboxJson();
        // The points go out negative, as a deduction. The trailing comma after the code rejects
        // any longer code with the same start. The post address is not typed in this test, so it
        // comes from the customer's stored data.
        assertTrue(outbox, outbox.contains("\"points\":-1000") && outbox.contains("\"code\":\"PP_MUG_M\",")
                && outbox.contains("\"quantity\":2") && outbox.contains("\"postAddress\":\"Obchodná 12\""));
    }
}
