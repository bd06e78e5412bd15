package com.talronor.clm.mobileapp.base;

/**
 * Holds app-wide constants; the private constructor blocks instantiation.
 */
public final class Config {

    private Config() {}

    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";
}
