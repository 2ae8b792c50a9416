package com.syrabex.libbase.utils;

import android.app.Activity;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

import com.blankj.utilcode.util.BarUtils;

/**
 * 状态栏设置
 */
public class BarUtil {

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    public static void execStatusBarTranslucent(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }

    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        BarUtils.setStatusBarColor(activity, color);
    }

    /**
     * 状态栏文字颜色：深色文字用浅色模式，浅色文字用深色模式
     */
    public static void setStatusBarTextColor(Activity activity, @ColorInt int textColor) {
        BarUtils.setStatusBarLightMode(activity, ColorUtils.calculateLuminance(textColor) < 0.5);
    }
}
