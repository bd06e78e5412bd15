/*
 * Stand-in written for this project: one push message (sender, data payload, optional
 * notification part, send time), built by the host or a test with the public constructors.
 */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final String from;
    private final Map<String, String> data;
    private final Notification notification;
    private final long sentTime;

    /** A null data map gives an empty one; a null notification means a data-only message. */
    public RemoteMessage(String from, Map<String, String> data, Notification notification, long sentTime) {
        this.from = from;
        this.data = data == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(data));
        this.notification = notification;
        this.sentTime = sentTime;
    }

    public String getFrom() {
        return from;
    }

    /** Never null. */
    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    /** Milliseconds since the epoch. */
    public long getSentTime() {
        return sentTime;
    }

    /** The notification part of a message. */
    public static class Notification {

        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
