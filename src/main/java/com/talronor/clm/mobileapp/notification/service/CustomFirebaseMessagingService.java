/*
 * Turns each incoming message into a system notification that opens MainActivity. The data keys
 * "subject", "body" and "code" fill the title, the text and the intent extras, and a missing key
 * only leaves that part out. A notification is posted for every message, even one with an empty
 * data map. The message's send time, cast to int, is both the PendingIntent request code and the
 * notification id.
 */
package com.talronor.clm.mobileapp.notification.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class CustomFirebaseMessagingService extends FirebaseMessagingService {

    public static final String NOTIFICATION_TITLE = "EXTRA_NOTIFICATION_TITLE";
    public static final String NOTIFICATION_ID_KEY = "EXTRA_NOTIFICATION_ID";

    /**
     * Unlike the instance-ID service's tag, this one uses getName(), so it has no "class " prefix.
     */
    public static final String TAG = CustomFirebaseMessagingService.class.getName() + "_TAG";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
        // Auto-cancel removes the notification once it is tapped; the small icon is the
        // application's own icon.
        NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(getApplicationInfo().icon)
                .setColor(ContextCompat.getColor(this, R.color.font_primary))
                .setAutoCancel(true);

        Intent intent = new Intent(this, MainActivity.class);

        // The subject is used twice: as the visible title and as an extra that MainActivity can
        // read.
        if (remoteMessage.getData().get("subject") != null) {
            nBuilder.setContentTitle(remoteMessage.getData().get("subject"));
            intent.putExtra(NOTIFICATION_TITLE, remoteMessage.getData().get("subject"));
        }

        if (remoteMessage.getData().get("body") != null) {
            // The body is parsed as HTML, so markup in the payload shows as styled text rather
            // than raw tags.
            nBuilder.setContentText(Html.fromHtml(remoteMessage.getData().get("body")));
        }

        if (remoteMessage.getData() != null) {
            // The "code" value is passed on under NOTIFICATION_ID_KEY and is added only when
            // present.
            String notificationId = remoteMessage.getData().get("code");
            if (notificationId != null) {
                intent.putExtra(NOTIFICATION_ID_KEY, notificationId);
            }
        }

        // The send time as request code gives each message its own PendingIntent, so each
        // notification keeps its own extras.
        nBuilder.setContentIntent(PendingIntent.getActivity(this, (int) remoteMessage.getSentTime(), intent, PendingIntent.FLAG_UPDATE_CURRENT));

        // The cast keeps only the low 32 bits of the millisecond time; a send time of 4294967297
        // gives id 1. Two messages whose times match in those bits replace each other's
        // notification. Their PendingIntent is also shared, and FLAG_UPDATE_CURRENT overwrites its
        // extras.
        int id = (int)remoteMessage.getSentTime();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(id, nBuilder.build());

    }
}
