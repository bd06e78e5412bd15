package com.talronor.clm.mobileapp.base;

/**
 * Holds app-wide constants; the private constructor blocks instantiation.
 */
public final class Config {

    private Config() {}

    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

    /**
     * The setting that points the app at another back end: when the system property
     * clm.backend.url is set (for example https://localhost:8443), it replaces the scheme, host
     * and port of a service URL and the path stays. Unset, the URL is used as written.
     */
    public static String serviceUrl(String url) {
        String backend = System.getProperty("clm.backend.url");
        if (backend == null || backend.isEmpty())
            return url;
        return backend.replaceAll("/+$", "") + java.net.URI.create(url).getRawPath();
    }
}
