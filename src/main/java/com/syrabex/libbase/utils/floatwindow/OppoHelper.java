package com.syrabex.libbase.utils.floatwindow;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.syrabex.libbase.exceptions.PermissionException;

/**
 * Overlay permission on ColorOS: the floating window list of the security center.
 */
public class OppoHelper extends BaseRomHelper {

    @Override
    public void applyFloatWindowPermission(Context context) throws PermissionException {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity"));
        startPermissionPage(context, intent);
    }
}
