package com.syrabex.libbase.utils.floatwindow;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.syrabex.libbase.exceptions.PermissionException;

/**
 * Overlay permission on EMUI: the floating window monitor of the phone manager.
 */
public class HuaweiHelper extends BaseRomHelper {

    @Override
    public void applyFloatWindowPermission(Context context) throws PermissionException {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity"));
        startPermissionPage(context, intent);
    }
}
