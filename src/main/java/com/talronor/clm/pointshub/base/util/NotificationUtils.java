/*
 * Posts a notification for an OmvNotification in three steps. On Android O and later it first
 * registers a channel and a channel group using the notification's channel id and name. On Android
 * N and later it posts a group summary under the notification's group id. It then posts the
 * notification itself under an id taken from the current time. Both share group key, title, text,
 * icon, colour and default sound, but only the child opens MainActivity with the stamp id when
 * tapped. The NotificationManager is cached in a static field on first use.
 */
package com.talronor.clm.pointshub.base.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.base.OMVApplication;
import com.talronor.clm.pointshub.base.notification.OmvNotification;

public class NotificationUtils {

    /**
     * Resolved once, when the class loads, from the application instance, so OMVApplication must
     * already exist the first time this class is used.
     */
    private final static int NOTIFICATION_COLOR = ContextCompat.getColor(OMVApplication.getInstance(), R.color.blue);
    private final static int NOTIFICATION_ICON = R.mipmap.icon;

    /**
     * Set by createManager from the first context passed in; contexts passed later are not used to
     * look it up again.
     */
    private static NotificationManager manager;

    public static void showNotification(OmvNotification omvNotification) {
        // Must come first, since every later step uses the cached manager.
        createManager(omvNotification.getContext());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registering a channel id that already exists does not create a second channel, so
            // repeating this for each notification adds nothing new.
            manager.createNotificationChannel(createChannels(omvNotification.getNotificationChannelId(), omvNotification.getNotificationChannelName()));
            manager.createNotificationChannelGroup(new NotificationChannelGroup(omvNotification.getNotificationChannelId(), omvNotification.getNotificationChannelName()));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The summary reuses the group id each time, so a new notification in the same group
            // replaces the earlier summary instead of adding another.
            manager.notify(
                    omvNotification.getNotificationGroupId(),
                    createNotificationGroup(omvNotification)
            );
        }

        // The id is the current time in milliseconds cut to an int, so notifications posted in
        // different milliseconds get separate slots and do not replace one another.
        manager.notify(
                (int) System.currentTimeMillis(),
                createNotification(omvNotification)
        );
    }

    /**
     * Default importance, with lights in the app colour, vibration, and full content shown on the
     * lock screen.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannel createChannels(String channelId, String channelName) {
        NotificationChannel androidChannel = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_DEFAULT);

        androidChannel.enableLights(true);
        androidChannel.enableVibration(true);
        androidChannel.setLightColor(NOTIFICATION_COLOR);
        androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        return androidChannel;
    }

    /**
     * setGroupSummary(true) makes this the parent of every notification sharing the group key; it
     * sets no content intent.
     */
    private static Notification createNotificationGroup(OmvNotification omvNotification) {

        return new NotificationCompat.Builder(omvNotification.getContext(), omvNotification.getNotificationChannelId())
                .setContentTitle(omvNotification.getTitle())
                .setContentText(omvNotification.getContent())
                .setSmallIcon(NOTIFICATION_ICON)
                .setGroup(omvNotification.getNotificationGroupKey())
                .setGroupSummary(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setColor(NOTIFICATION_COLOR)
                .setAutoCancel(true)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .build();
    }

    /**
     * The child the user sees; tapping it fires the intent from getPendingIntent, and autoCancel
     * removes it afterwards.
     */
    private static Notification createNotification(OmvNotification omvNotification) {
        return new NotificationCompat.Builder(omvNotification.getContext(), omvNotification.getNotificationChannelId())
                .setContentTitle(omvNotification.getTitle())
                .setContentText(omvNotification.getContent())
                .setSmallIcon(NOTIFICATION_ICON)
                .setGroup(omvNotification.getNotificationGroupKey())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setColor(NOTIFICATION_COLOR)
                .setContentIntent(getPendingIntent(omvNotification))
                .setAutoCancel(true)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .build();
    }

    /**
     * A time-based request code gives each notification its own PendingIntent, so its
     * digitalStampCode extra keeps that notification's stamp id.
     */
    private static PendingIntent getPendingIntent(OmvNotification omvNotification) {
        // CLEAR_TOP brings an existing MainActivity forward and removes activities above it;
        // FLAG_UPDATE_CURRENT replaces the extras when a PendingIntent with the same request code
        // already exists.
        return PendingIntent.getActivity(omvNotification.getContext(), (int) System.currentTimeMillis(),
                new Intent(omvNotification.getContext(), MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("digitalStampCode", omvNotification.getDigitalStampId()),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static void createManager(Context context) {
        // Only the first call looks up the system service.
        if (manager == null) {
            manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }

}
