package com.syrabex.libbase.utils.floatwindow;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.syrabex.libbase.exceptions.PermissionException;

/**
 * Overlay permission on 360 OS: the overlay settings page.
 */
public class QikuHelper extends BaseRomHelper {

    @Override
    public void applyFloatWindowPermission(Context context) throws PermissionException {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$OverlaySettingsActivity"));
        startPermissionPage(context, intent);
    }
}
