/*
 * Data needed to post one notification, built through the Lombok builder because the all-args
 * constructor is package-private. Lombok's @NonNull makes construction throw NullPointerException
 * for any null field except notificationGroupId, a primitive that defaults to 0 when the builder
 * omits it.
 */
package com.talronor.clm.pointshub.base.notification;

import android.content.Context;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;

/**
 * Model class with data that are required to show each notification
 */

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class OmvNotification {

    @NonNull
    private Context context;

    @NonNull
    private String title;

    @NonNull
    private String content;

    @NonNull
    private String digitalStampId;

    @NonNull
    private String notificationGroupKey;

    private int notificationGroupId;

    @NonNull
    private String notificationChannelId;

    @NonNull
    private String notificationChannelName;
}
