/*
 * Static helpers that write error, verbose or warning messages to the Android log under one shared
 * tag.
 */
package com.syrabex.libbase.utils;

import android.util.Log;

public class CommonLog {

    private static final String TAG = "spring";

    /**
     * Prefixing "" turns a null text into "null".
     */
    public static void e(String text) {
        Log.e(TAG, "" + text);
    }

    public static void v(String text) {
        Log.v(TAG, "" + text);
    }

    public static void w(String text){
        Log.w(TAG,""+text);
    }

}
