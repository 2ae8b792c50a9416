// Stand-in for the Adjust attribution SDK (com.adjust.sdk): not served; it accepts the calls and never gets an Adjust device id.
package com.adjust.sdk;

import android.content.Context;

public final class Adjust {

    private Adjust() {
    }

    /**
     * Null, as before Adjust has attributed the device.
     */
    public static String getAdid() {
        return null;
    }

    public static void setPushToken(String token, Context context) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
