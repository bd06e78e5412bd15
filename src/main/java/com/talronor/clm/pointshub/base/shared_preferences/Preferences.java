/*
 * Wraps one private SharedPreferences file named Preferences for the token, version, forced-update
 * flag and update-dialog time, plus arbitrary string keys. Writes use apply, so they update memory
 * at once and reach disk in the background; reads return empty string, false or 0 when a key is
 * unset.
 */
package com.talronor.clm.pointshub.base.shared_preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

    private static final String VERSION_KEY = "VERSION";
    private static final String FORCED_UPDATE_KEY = "FORCED_UPDATE";
    private static final String UPDATE_TIME_SHOW_KEY = "UPDATE_TIME_SHOW";
    private static final String TOKEN_KEY = "TOKEN";

    private static Preferences preferences;
    private SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        sharedPreferences = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    /**
     * Creates the shared instance on first call and keeps it; contexts passed on later calls are
     * ignored. The public constructor still allows separate instances, all backed by the same
     * file.
     */
    public static Preferences getInstance(Context context) {

        if(preferences == null) {
            preferences = new Preferences(context);
        }

        return preferences;
    }

    /**
     * Keys share one namespace with the fixed ones, so saving under TOKEN or VERSION here
     * overwrites the stored token or version.
     */
    public void savePreferencesFor(String key,String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();

    }

    public String getPreferencesFor(String key) {
        // Returns the empty string both for a missing key and for a stored empty value, so callers
        // cannot tell them apart.
        String preferences = "";
        if(sharedPreferences != null)
            preferences = sharedPreferences.getString(key, "");

        return preferences;
    }

    public void saveToken(String token) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(TOKEN_KEY, token);
        editor.apply();
    }

    public String getToken() {

        String token = "";
        if (sharedPreferences != null) {
            token = sharedPreferences.getString(TOKEN_KEY, "");
        }

        return token;
    }


    public void saveVersion( String version) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(VERSION_KEY,version);
        editor.apply();
    }

    public String getVersion() {
        String version = "";
        if (sharedPreferences != null) {
            version = sharedPreferences.getString(VERSION_KEY, "");
        }
        return version;
    }




    public void saveForcedUpdate(boolean isForcedUpdate) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FORCED_UPDATE_KEY, isForcedUpdate);
        editor.apply();
    }

    public boolean isForcedUpdate() {

        boolean isForcedUpdate = false;
        if (sharedPreferences != null) {
            isForcedUpdate = sharedPreferences.getBoolean(FORCED_UPDATE_KEY, false);
        }

        return isForcedUpdate;
    }


    public void saveUpdateTimeShow( long timeShow) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(UPDATE_TIME_SHOW_KEY,timeShow);
        editor.apply();
    }

    public long getUpdateTimeShow() {
        // Returns 0 when no time has been saved, the same as an explicitly saved 0.
        long updateTime = 0L;
        if (sharedPreferences != null) {
            updateTime = sharedPreferences.getLong(UPDATE_TIME_SHOW_KEY, 0L);
        }
        return updateTime;
    }
}
