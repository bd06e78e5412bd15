/*
 * Handles Firebase push messages that carry both a notification part and a non-empty data map, and
 * drops all others. When an app activity is visible, the stamp code and the notification title go
 * out as a local broadcast. Otherwise a system notification is built from the title and body and
 * shown through NotificationUtils.
 */
package com.talronor.clm.pointshub.service.push_message;

import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talronor.clm.mobileapp.base.OMVApplication;
import com.talronor.clm.pointshub.base.notification.OmvNotification;
import com.talronor.clm.pointshub.base.util.NotificationUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class OmvFirebaseMessagingService extends FirebaseMessagingService {
    private static final String DIGITAL_STAMP_CODE = "digitalStampCode";

    /**
     * Same string as DIGITAL_STAMP_CODE, so the broadcast extra uses the key the push data arrived
     * under.
     */
    public static final String DIGITAL_STAMP_ID_KEY = "digitalStampCode";
    public static final String DIGITAL_STAMP_TITLE_KEY = "DIGITAL_STAMP_TITLE";
    public static final String NOTIFICATION_ACTION = "NOTIFICATION_ACTION";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (OMVApplication.isActivityVisible() && remoteMessage.getData().size() > 0 && remoteMessage.getNotification() != null) {
            // get returns null when the data lacks the stamp code key, and that null is passed on
            // as the extra.
            sendBroadcastMessage(remoteMessage.getData().get(DIGITAL_STAMP_CODE), remoteMessage.getNotification().getTitle());
        } else if(remoteMessage.getNotification() != null && remoteMessage.getData().size() > 0) {
            sendNotification(remoteMessage.getNotification(), remoteMessage.getData().get(DIGITAL_STAMP_CODE));
        }
    }

    private void sendBroadcastMessage(String digitalStampId, String digitalStampTitle) {
        Intent intent = new Intent(NOTIFICATION_ACTION);
        intent.putExtra(DIGITAL_STAMP_ID_KEY, digitalStampId);
        intent.putExtra(DIGITAL_STAMP_TITLE_KEY, digitalStampTitle);
        // The broadcast is suppressed when the app's notifications are turned off, so a message
        // that arrives while an activity is visible is then dropped.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    private void sendNotification(RemoteMessage.Notification notification, String digitalStampId) {
        String title = notification.getTitle();
        String body = notification.getBody();
        // Group key, group id and channel are fixed, so every notification built from a push
        // shares one group and one channel.
        final OmvNotification omvNotification = OmvNotification.builder()
                .context(this)
                .title(title)
                .content(body)
                .digitalStampId(digitalStampId)
                .notificationGroupKey("SIMPLE_NOTIFICATION_KEY")
                .notificationGroupId(8856)
                .notificationChannelId("ANDROID_NOTIFICATION_GROUP_ID_ALL")
                .notificationChannelName("All")
                .build();
        NotificationUtils.showNotification(omvNotification);
    }
}
