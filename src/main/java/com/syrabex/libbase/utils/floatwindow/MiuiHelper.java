package com.syrabex.libbase.utils.floatwindow;

import android.content.Context;
import android.content.Intent;

import com.syrabex.libbase.exceptions.PermissionException;

/**
 * Overlay permission on MIUI: the app permission editor of the security center.
 */
public class MiuiHelper extends BaseRomHelper {

    @Override
    public void applyFloatWindowPermission(Context context) throws PermissionException {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        startPermissionPage(context, intent);
    }
}
