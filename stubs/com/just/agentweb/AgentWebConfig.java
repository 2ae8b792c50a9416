// Stand-in for AgentWeb (com.just.agentweb): not served by any registry.
package com.just.agentweb;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import java.io.File;

/**
 * Process-wide web settings: debug flag, cache directory and cookies.
 */
public final class AgentWebConfig {

    public static boolean DEBUG = false;

    private AgentWebConfig() {
    }

    /**
     * Directory of the web cache files.
     */
    public static String getCachePath(Context context) {
        return new File(context.getCacheDir(), "agentweb-cache").getAbsolutePath();
    }

    public static void removeAllCookies(ValueCallback<Boolean> callback) {
        CookieManager.getInstance().removeAllCookies(callback);
    }
}
