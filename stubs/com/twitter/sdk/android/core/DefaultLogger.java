// Stand-in for the Twitter Kit logger (com.twitter.sdk.android.core): not served.
package com.twitter.sdk.android.core;

public class DefaultLogger {

    public DefaultLogger(int logLevel) {
    }
}
