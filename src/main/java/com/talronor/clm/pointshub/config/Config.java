/*
 * Adds the web service base URL to the inherited common constants.
 */
package com.talronor.clm.pointshub.config;

public class Config extends CommonConfig {

    public static final String OMV_ENDPOINT_URL = "https://api.example/sk-ws/services/MobileService/";
}
