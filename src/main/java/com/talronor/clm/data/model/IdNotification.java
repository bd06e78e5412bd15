/*
 * Wraps one notification id, which Gson maps under the field name notificationId; the class-level
 * builder passes it to the one-argument constructor.
 */
package com.talronor.clm.data.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
@Setter
public class IdNotification {

    public IdNotification() {

    }

    public IdNotification(String notificationId) {
        this.notificationId = notificationId;
    }

    public static class IdNotificationBuilder {
        IdNotificationBuilder() {
        }
    }

    private String notificationId;
}
