/*
 * Identifies the device's ROM family from Build.MANUFACTURER or from system properties read by
 * running the getprop command. It also opens the standard overlay-permission settings page for
 * this package. Each ROM check is independent, and the Meizu and MIUI checks rely on
 * getSystemProperty, which returns null when reading fails.
 */
package com.syrabex.libbase.utils.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.syrabex.libbase.utils.logger.L;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;

public class RomUtil {

    private static final String TAG = "RomUtils";

    /**
     * 检查是否魅族手机
     */
    public static boolean checkIsMeizuRom() {
        String meizuFlymeOSFlag = getSystemProperty("ro.build.display.id");
        if (TextUtils.isEmpty(meizuFlymeOSFlag)) {
            return false;
        }
        // The first contains is case-sensitive; the second lowercases the value, so a value such
        // as "Flyme 8.0" matches only through it.
        return meizuFlymeOSFlag.contains("flyme") || meizuFlymeOSFlag.toLowerCase().contains("flyme");
    }

    /**
     * 检查是否是华为手机
     *
     * @return true 是华为  false 不是华为
     */
    public static boolean checkIsHuaweiRom() {
        // Case-sensitive: a manufacturer string spelled "Huawei" would not match.
        return Build.MANUFACTURER.contains("HUAWEI");
    }

    /**
     * 检查是否是小米手机
     *
     * @return true 是小米  false 不是小米
     */
    public static boolean checkIsMiuiRom() {
        // Any non-empty value counts; the version text itself is not examined.
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    /**
     * 检查是否是360手机
     *
     * @return true 是360  false 不是360
     */
    public static boolean checkIs360Rom() {
        return Build.MANUFACTURER.contains("QiKU") || Build.MANUFACTURER.contains("360");
    }

    /**
     * 检查是否是OPPO手机
     *
     * @return true 是OPPO  false 不是OPPO
     */
    public static boolean checkIsOppoRom() {
        return Build.MANUFACTURER.contains("OPPO") || Build.MANUFACTURER.contains("oppo");
    }


    public static void commonROMPermissionApplyInternal(Context context) throws NoSuchFieldException, IllegalAccessException {
        Class clazz = Settings.class;
        // The action is read by reflection, so a missing field throws NoSuchFieldException to the
        // caller, which CommonHelper reports as an intent failure.
        Field field = clazz.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
        Intent intent = new Intent(field.get(null).toString());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package URI opens the settings page for this app rather than the full app list.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * 获取系统属性
     *
     * @param propName 属性名
     * @return 属性
     */
    public static String getSystemProperty(String propName) {
        String line = null;
        try {
            // Only the first line of output is read; if the process can't start or reading fails,
            // the error is logged and null is returned.
            java.lang.Process process = Runtime.getRuntime().exec("getprop " + propName);
            try (InputStream inputStream = process.getInputStream();
                 InputStreamReader isr = new InputStreamReader(inputStream);
                 BufferedReader input = new BufferedReader(isr, 1024)) {
                line = input.readLine();
            } catch (IOException e) {
                L.e(TAG, e);
            }
        } catch (IOException e) {
            L.e(TAG, e);
        }
        return line;
    }
}
