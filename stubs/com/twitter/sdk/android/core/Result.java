// Stand-in for the Twitter Kit result (com.twitter.sdk.android.core): not served.
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
