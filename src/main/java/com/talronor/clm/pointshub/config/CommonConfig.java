/*
 * Shared constants: a database schema version, a Play Store link and an update dialog interval of
 * one hour in milliseconds.
 */
package com.talronor.clm.pointshub.config;

public class CommonConfig {

    public static final long DATABASE_SCHEMA_VERSION = 5;
    public static final String GOOGLE_PLAY_STORE_OMV_URI = "market://details?id=com.talronor.clm.mobileapp.omvsk";
    public static final long OMV_UPDATE_DIALOG_INTERVAL = 3600_000;
}
