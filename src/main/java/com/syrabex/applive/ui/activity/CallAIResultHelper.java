/*
 * Accepts a result callback and does nothing with it; the method body is empty.
 */
package com.syrabex.applive.ui.activity;

public final class CallAIResultHelper {
    public static void registerCallback(CallAIResultActivity.ResultCallback callback) {
        // Intentionally empty.
    }
}
