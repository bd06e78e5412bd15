/*
 * Holds the platform, notification id and push-permission flag as a plain Lombok bean that Realm
 * does not store.
 */
package com.talronor.clm.data.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SetNotificationRequest {

    private String platform;
    private String notificationId;
    private boolean permissionPush;

}
