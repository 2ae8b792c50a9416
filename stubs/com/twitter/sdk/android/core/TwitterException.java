// Stand-in for the Twitter Kit exception (com.twitter.sdk.android.core): not served.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {

    public TwitterException(String message) {
        super(message);
    }
}
