/*
 * Opens the message board through the app's navigator after logging in and checks the list and its
 * counter. It then taps the newest row and waits for the test back end's customer data to record
 * that message's new status. tap sends a down and an up MotionEvent at point (1, 1) of the row, 10
 * ms apart, so the row receives a real touch gesture.
 */
package com.talronor.clm.mobileapp.message;

import static com.talronor.clm.mobileapp.AppDriver.*;
import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.message.view.MessageBoardDetailsFragment;
import com.talronor.clm.mobileapp.message.view.MessageBoardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageBoardTest {

    @Test
    public void listShowsMessagesAndATapOpensOneAndMarksItSeen() throws Exception {
        MainActivity activity = startLoggedIn("anna.berger@example.com", "Anna#2024");
        activity.getApplicationComponent().navigator().navigateToMessages();
        MessageBoardFragment board = waitForScreen(activity, MessageBoardFragment.class);
        RecyclerView list = board.getView().findViewById(R.id.recycler_view);
        // Waits until all three messages are bound to the list before reading the counter and the
        // first row.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 20);
        // Newest first; two of the three are still new (status S).
        assertEquals("2/3", ((android.widget.TextView) board.getView().findViewById(R.id.inbox_messages)).getText().toString());
        assertEquals("New station", visibleTexts(list.getChildAt(0)).get(0));

        tap(list.getChildAt(0));
        MessageBoardDetailsFragment details = waitForScreen(activity, MessageBoardDetailsFragment.class);
        assertTrue(visibleTexts(details.getView()).contains("New station"));
        // Opening the message must set MSG3's status to A in the customer JSON the back end holds.
        waitUntil(() -> backendNow().customerJson("anna.berger@example.com").contains("\"MSG3\":\"A\""), 20);
    }

    static void tap(View row) {
        // Both events share the same down time, as one gesture requires. The up event is stamped
        // 10 ms later.
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
