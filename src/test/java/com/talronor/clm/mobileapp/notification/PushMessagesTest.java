/*
 * Feeds push messages straight into the app's Firebase messaging services, built with Robolectric.
 * Each test then checks what the notification manager's shadow recorded or what the open window
 * shows. tapNewest starts MainActivity on the intent of the latest notification that has one, and
 * keeps the controller in opened. closeOpened uses it after each test to pause, stop and destroy
 * that activity. The token test refreshes through both instance-id services in turn and waits for
 * the back end to hold each new token.
 */
package com.talronor.clm.mobileapp.notification;

import static com.talronor.clm.mobileapp.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.base.OMVApplication;
import com.talronor.clm.mobileapp.message.view.MessageBoardDetailsFragment;
import com.talronor.clm.mobileapp.notification.service.CustomFirebaseInstanceIDService;
import com.talronor.clm.mobileapp.notification.service.CustomFirebaseMessagingService;
import com.talronor.clm.pointshub.service.push_message.OmvFirebaseInstanceIdService;
import com.talronor.clm.pointshub.service.push_message.OmvFirebaseMessagingService;
import com.talronor.clm.pointshub.ui.bonus_card.BonusCardFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

/** Push messages become notifications that open the app on the message or bonus card. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {

    /**
     * Every notification the shadowed NotificationManager has recorded so far in this test.
     */
    static List<Notification> posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /**
     * Controller of the activity tapNewest started. It stays null when a test taps no
     * notification, and then nothing is closed.
     */
    private ActivityController<MainActivity> opened;

    /**
     * Taps the newest notification that opens something: the app starts on its intent. A stamp
     * push also posts a group summary without an intent, and the shadow lists notifications in no
     * fixed order, so the last one in the list may be that summary.
     */
    MainActivity tapNewest() {
        // Keeps the notification with a content intent and the largest when. With equal times, the
        // >= lets the later one in the list win. If none has an intent, newest stays null and the
        // next line cannot use it.
        Notification newest = null;
        for (Notification notification : posted())
            if (notification.contentIntent != null && (newest == null || notification.when >= newest.when))
                newest = notification;
        // The PendingIntent's shadow keeps the Intent it was created with, which becomes the start
        // intent of the new activity.
        Intent intent = shadowOf(newest.contentIntent).getSavedIntent();
        opened = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return opened.get();
    }

    /** Closes the screen the notification opened, so its work stops with its test. */
    @After
    public void closeOpened() {
        if (opened != null)
            opened.pause().stop().destroy();
    }

    @Test
    public void messagePushOpensTheMessage() throws Exception {
        startLoggedIn("anna.berger@example.com", "Anna#2024");
        CustomFirebaseMessagingService service = Robolectric.buildService(CustomFirebaseMessagingService.class).create().get();
        // A message with its data in a map and no notification part, handled by the service for
        // coded messages.
        service.onMessageReceived(new RemoteMessage("clm", Map.of("subject", "Welcome", "body", "Thanks", "code", "MSG1"), null, 1000L));
        // The last recorded notification must carry a small icon.
        assertNotNull(posted().get(posted().size() - 1).getSmallIcon());
        MessageBoardDetailsFragment details = waitForScreen(tapNewest(), MessageBoardDetailsFragment.class);
        assertTrue(visibleTexts(details.getView()).contains("Welcome"));
        WebView body = details.getView().findViewById(R.id.message_body);
        // The shadow records the data passed to loadDataWithBaseURL, so the test waits for that
        // call before reading the body.
        waitUntil(() -> shadowOf(body).getLastLoadDataWithBaseURL() != null, 20);
        assertEquals("Thank you for joining the programme.", shadowOf(body).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void stampPushInBackgroundOpensTheBonusCard() throws Exception {
        startLoggedIn("anna.berger@example.com", "Anna#2024");
        // Leaving the app first makes the stamp push post a notification, unlike the in-app prompt
        // in the next test.
        leaveApp();
        OmvFirebaseMessagingService service = Robolectric.buildService(OmvFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage("clm", Map.of("digitalStampCode", "DS_COFFEE"), new RemoteMessage.Notification("Coffee card", "A new stamp"), 2000L));
        // The notification's title comes from the push's notification part.
        assertEquals("Coffee card", posted().get(posted().size() - 1).extras.getString(Notification.EXTRA_TITLE));
        BonusCardFragment card = waitForScreen(tapNewest(), BonusCardFragment.class);
        waitUntil(() -> visibleTexts(card.getView()).contains("Collect 8 stamps for a free coffee"), 20);
    }

    @Test
    public void stampPushWhileOpenOffersTheBonusCard() throws Exception {
        MainActivity activity = startLoggedIn("anna.berger@example.com", "Anna#2024");
        OmvFirebaseMessagingService service = Robolectric.buildService(OmvFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage("clm", Map.of("digitalStampCode", "DS_WASH"), new RemoteMessage.Notification("Wash card", "A new stamp"), 3000L));
        waitUntil(() -> visibleTexts(activity.getWindow().getDecorView()).contains("Wash card"), 20);
        // While the app is open, the stamp shows in the app's window and posts no notification.
        assertTrue(posted().isEmpty());
        // Tapping View on the in-app prompt opens the bonus card in the same activity.
        clickText(activity.getWindow().getDecorView(), "View");
        BonusCardFragment card = waitForScreen(activity, BonusCardFragment.class);
        waitUntil(() -> visibleTexts(card.getView()).contains("Collect 5 stamps for a free wash"), 20);
    }

    @Test
    public void dataOnlyStampPushIsDropped() throws Exception {
        MainActivity activity = startLoggedIn("anna.berger@example.com", "Anna#2024");
        OmvFirebaseMessagingService service = Robolectric.buildService(OmvFirebaseMessagingService.class).create().get();
        // A stamp push without a notification part, sent once while the app is open and once after
        // activityPaused, must produce neither a notification nor the View prompt.
        service.onMessageReceived(new RemoteMessage("clm", Map.of("digitalStampCode", "DS_WASH"), null, 4000L));
        OMVApplication.activityPaused();
        service.onMessageReceived(new RemoteMessage("clm", Map.of("digitalStampCode", "DS_WASH"), null, 5000L));
        waitUntil(() -> true, 1);
        assertTrue(posted().isEmpty());
        assertFalse(visibleTexts(activity.getWindow().getDecorView()).contains("View"));
    }

    @Test
    public void refreshedTokenReachesTheBackEnd() throws Exception {
        startLoggedIn("anna.berger@example.com", "Anna#2024");
        // rotateToken makes a new token, which is read after the refresh and must then appear in
        // the customer data. The same is then done through the second service with another token.
        FirebaseInstanceId.getInstance().rotateToken();
        Robolectric.buildService(OmvFirebaseInstanceIdService.class).create().get().onTokenRefresh();
        String first = FirebaseInstanceId.getInstance().getToken();
        waitUntil(() -> backendNow().customerJson("anna.berger@example.com").contains(first), 20);

        FirebaseInstanceId.getInstance().rotateToken();
        Robolectric.buildService(CustomFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        String second = FirebaseInstanceId.getInstance().getToken();
        waitUntil(() -> backendNow().customerJson("anna.berger@example.com").contains(second), 20);
    }
}
