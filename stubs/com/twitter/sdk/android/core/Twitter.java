// Stand-in for the Twitter Kit entry (com.twitter.sdk.android.core): not served; nothing to set up, since sign-in always fails here.
package com.twitter.sdk.android.core;

public final class Twitter {

    private Twitter() {
    }

    public static void initialize(TwitterConfig twitterConfig) {
    }
}
