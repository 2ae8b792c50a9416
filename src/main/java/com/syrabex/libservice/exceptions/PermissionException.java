/*
 * Checked exception for a missing permission, built empty, from a plain message, or through create
 * from a string resource.
 */
package com.syrabex.libservice.exceptions;

import android.app.Activity;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ActivityUtils;
import com.syrabex.libbase.utils.StringUtil;

/**
 * 权限不具备的异常
 */

public class PermissionException extends Exception {
    public PermissionException() {
    }

    public static PermissionException create(@StringRes int msg) {
        // Resolves the resource through the top activity when one exists, otherwise through
        // StringUtil, then wraps the text with the public message constructor.
        Activity activity = ActivityUtils.getTopActivity();
        String msgStr = activity != null ? activity.getString(msg) : StringUtil.getString(msg);
        return new PermissionException(msgStr);
    }

    public PermissionException(String message) {
        super(message);
    }
}
