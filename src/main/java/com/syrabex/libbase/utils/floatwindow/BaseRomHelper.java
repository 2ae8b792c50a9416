/*
 * Supplies the shared float-window permission logic that ROM-specific helpers extend. By default,
 * permission is checked by calling the hidden AppOpsManager.checkOp through reflection. A guard
 * starts a settings activity only when some activity resolves the intent. Two helpers turn
 * failures into PermissionException, and subclasses override the check or request step while
 * reusing these pieces.
 */
package com.syrabex.libbase.utils.floatwindow;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.syrabex.libbase.exceptions.PermissionException;

import java.lang.reflect.Method;
import java.util.List;

public abstract class BaseRomHelper implements OnRomFloatWindowPermission {

    protected final String TAG = this.getClass().getSimpleName();

    @Override
    public boolean checkFloatWindowPermission(Context mContext) throws PermissionException {
        AppOpsManager appOpsManager = (AppOpsManager) mContext.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Class clazz = AppOpsManager.class;
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = Integer.TYPE;
            parameterTypes[1] = Integer.TYPE;
            parameterTypes[2] = String.class;

            // checkOp is hidden, so it is reached through reflection; 24 is the system alert window op
            Method checkOpMethod = clazz.getDeclaredMethod("checkOp", parameterTypes);

            // The op is checked for Binder.getCallingUid(), and only MODE_ALLOWED counts as
            // granted, so ignored, errored or default modes read as denied.
            Object result = checkOpMethod.invoke(appOpsManager, 24, Binder.getCallingUid(), mContext.getPackageName());
            int mode = ((Integer) result).intValue();
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            // Any reflection or cast failure, such as a missing checkOp, becomes a
            // PermissionException; the return after it is never reached because throwCheckFailure
            // always throws.
            throwCheckFailure();
            return false;
        }
    }

    protected static boolean isIntentAvailable(Context mContext, Intent intent) {
        boolean result =false;
        if (null == intent) {
            return false;
        }
        // MATCH_DEFAULT_ONLY limits the query to activities that accept implicit starts; an empty
        // list means startActivity would throw ActivityNotFoundException.
        List list = mContext.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (list.size() > 0) {
            result = true;
        }
        return result;
    }

    /**
     * Opens the ROM's permission page, or fails when the ROM has no activity for the intent.
     */
    protected void startPermissionPage(Context context, Intent intent) throws PermissionException {
        // The flag lets a non-Activity context, such as the application context, start the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!isIntentAvailable(context, intent)) {
            // This always throws, so startActivity below runs only when the intent resolves.
            throwIntentFailure();
        }
        context.startActivity(intent);
    }

    protected void throwCheckFailure() throws PermissionException{
        throw new PermissionException("Check permission error");
    }

    protected void throwIntentFailure() throws PermissionException{
        throw new PermissionException("Unable to open permission request page");
    }
}
