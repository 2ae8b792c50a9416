package com.syrabex.libservice.server.impl;

/**
 * What the app tells the web pages about itself: its app type, the same value the server requests
 * carry (UserUtil.fillConfigRequest).
 */
public class ThirdPartyAppKeys {

    private static final int APP_TYPE = 0;

    private static final ThirdPartyAppKeys INSTANCE = new ThirdPartyAppKeys();

    public static ThirdPartyAppKeys getInstance() {
        return INSTANCE;
    }

    private ThirdPartyAppKeys() {
    }

    public int getAppType() {
        return APP_TYPE;
    }
}
