package com.syrabex.libbase.utils.floatwindow;

import android.content.Context;
import android.content.Intent;

import com.syrabex.libbase.exceptions.PermissionException;

/**
 * Overlay permission on Flyme: the app security page of the Meizu security center.
 */
public class MeizuHelper extends BaseRomHelper {

    @Override
    public void applyFloatWindowPermission(Context context) throws PermissionException {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.setClassName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity");
        intent.putExtra("packageName", context.getPackageName());
        startPermissionPage(context, intent);
    }
}
