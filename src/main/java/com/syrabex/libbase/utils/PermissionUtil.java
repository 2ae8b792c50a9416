package com.syrabex.libbase.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * 权限检查
 */
public class PermissionUtil {

    public static boolean isPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否有定位权限（精确或粗略）
     */
    public static boolean isPermissionLocation(Context context) {
        return isPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || isPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 是否允许通知
     */
    public static boolean isPermissionNotification(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
