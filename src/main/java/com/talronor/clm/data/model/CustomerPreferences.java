/*
 * Realm-persisted customer settings: permission and feature flags, the last known coordinates and
 * a notification id. Every instance starts with primary key 0, so the class is set up to keep a
 * single settings record per Realm.
 */
package com.talronor.clm.data.model;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@Setter
@Getter
public class CustomerPreferences extends RealmObject {

	/**
	 * Primary key shared by all instances unless a caller passes a different value, so at most one
	 * object with key 0 can exist in a Realm.
	 */
	@PrimaryKey
	private int PK;

	private boolean shopping;

	private boolean notifications;

	private boolean locationPermission;

	/**
	 * Boxed Double, unlike the boolean flags, so the coordinate can be null when none has been
	 * stored.
	 */
	private Double lastLat;

	private Double lastLng;

	private boolean camera;

	private boolean synchronization;

	private boolean virtualCardLightingAccepted;

	private String notificationId;

	private boolean location;

	{
		setPK(0);
	}

	public CustomerPreferences(int PK, boolean shopping, boolean notifications, boolean locationPermission,
							   Double lastLat, Double lastLng, boolean camera, boolean synchronization,
							   boolean virtualCardLightingAccepted, String notificationId, boolean location) {
		this.PK = PK;
		this.shopping = shopping;
		this.notifications = notifications;
		this.locationPermission = locationPermission;
		this.lastLat = lastLat;
		this.lastLng = lastLng;
		this.camera = camera;
		this.synchronization = synchronization;
		this.virtualCardLightingAccepted = virtualCardLightingAccepted;
		this.notificationId = notificationId;
		this.location = location;
	}
}
