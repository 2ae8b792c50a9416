/*
 * Contract for ROM helpers: check the overlay permission, or open the page to request it, failing
 * with PermissionException.
 */
package com.syrabex.libbase.utils.floatwindow;

import android.content.Context;

import com.syrabex.libbase.exceptions.PermissionException;

public interface OnRomFloatWindowPermission {

    boolean checkFloatWindowPermission(Context context) throws PermissionException;
    void applyFloatWindowPermission(Context context) throws PermissionException;
}
