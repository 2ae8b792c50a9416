/*
 * Checked exception whose message comes from a string resource; the private constructor makes
 * create the only way to build one.
 */
package com.syrabex.libservice.exceptions;

import android.app.Activity;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ActivityUtils;
import com.syrabex.libbase.utils.StringUtil;

/**
 * 拨打电话异常
 */

public class CallException extends Exception {
    public static CallException create(@StringRes int msg) {
        // Reads the text through the top activity when one exists, otherwise through StringUtil.
        Activity activity = ActivityUtils.getTopActivity();
        String msgStr = activity != null ? activity.getString(msg) : StringUtil.getString(msg);
        return new CallException(msgStr);
    }

    private CallException(String message) {
        super(message);
    }
}
