// Stand-in for the Twitter Kit app credentials (com.twitter.sdk.android.core): not served.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {

    public static final int DEFAULT_AUTH_REQUEST_CODE = 140;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}
