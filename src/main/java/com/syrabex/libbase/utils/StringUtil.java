package com.syrabex.libbase.utils;

import androidx.annotation.StringRes;

import com.syrabex.libbase.base.application.BaseApplication;

/**
 * 不持有页面时读取字符串资源
 */
public class StringUtil {

    public static String getString(@StringRes int resId) {
        return BaseApplication.getAppContext().getString(resId);
    }

    public static String getString(@StringRes int resId, Object... formatArgs) {
        return BaseApplication.getAppContext().getString(resId, formatArgs);
    }
}
