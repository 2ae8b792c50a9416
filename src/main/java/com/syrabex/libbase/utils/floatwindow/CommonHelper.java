/*
 * Handles the overlay permission on API 23 and later through the standard settings page, plus a
 * static op watcher that covers the moment of returning from settings. applyFloatWindowPermission
 * opens the page and registers an AppOpsManager listener that toggles a static flag on each
 * SYSTEM_ALERT_WINDOW change for this package. checkFloatWindowPermission unregisters that
 * listener and reports granted if canDrawOverlays is true or the flag is set. The listener and
 * flag are shared by all instances, and the flag matters only when apply runs before check.
 */
package com.syrabex.libbase.utils.floatwindow;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

import com.syrabex.libbase.exceptions.PermissionException;
import com.syrabex.libbase.utils.logger.L;

@RequiresApi(api = Build.VERSION_CODES.M)
public class CommonHelper extends BaseRomHelper{
    /**
     * Toggled rather than set on each change, so an even number of changes leaves it false.
     */
    private static boolean isFloatWindow = false;
    private static AppOpsManager.OnOpChangedListener onOpChangedListener = null;


    /**
     * Counts MODE_IGNORED as allowed too, and returns true whenever canDrawOverlays does, whatever
     * the op mode.
     */
    private boolean isPermissionAllow(Context context) {
        final AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOpsManager == null) return false;
        final int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, android.os.Process.myUid(), context.getPackageName());
        return Settings.canDrawOverlays(context) ||
                mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_IGNORED;
    }

    private static void startWatchingMode(final Context context) {
        // A non-null listener means one is already registered, so repeated apply calls register
        // only once.
        if (onOpChangedListener != null) return;
        final AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOpsManager == null) return;

        onOpChangedListener = (op, packageName) -> {
            if (context.getPackageName().equals(packageName) && AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW.equals(op)) {
                isFloatWindow = !isFloatWindow;
            }
        };
        // A null package watches the op for every package, which is why the listener filters on
        // this package name.
        appOpsManager.startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, null, onOpChangedListener);
    }

    private static void stopWatchingMode(final Context context) {
        if (onOpChangedListener == null) return;
        final AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOpsManager == null) return;
        appOpsManager.stopWatchingMode(onOpChangedListener);
        // Clearing the field lets the next apply register a fresh listener.
        onOpChangedListener = null;
    }

    @Override
    public void applyFloatWindowPermission(Context context) throws PermissionException {
        try {
            RomUtil.commonROMPermissionApplyInternal(context);
            startWatchingMode(context);
        } catch (Exception e) {
            // A reflection failure or a failed startActivity both surface as an intent failure,
            // and the watcher is then not started.
            throwIntentFailure();
        }
    }

    @Override
    public boolean checkFloatWindowPermission(Context context) throws PermissionException {
        stopWatchingMode(context);
        boolean result = true;
        try {
            result = Settings.canDrawOverlays(context);
        } catch (Exception e) {
            L.e(TAG,e);
            throwCheckFailure();
        }
        // Example: canDrawOverlays false but one change seen, so the flag is cleared and true
        // returned; both false gives false.
        if (!result && !isFloatWindow) return false;
        if (isFloatWindow) isFloatWindow = !isFloatWindow;
        return true;
    }

}
