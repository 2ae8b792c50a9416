/*
 * Builds a JSON diagnostics string for a thrown error. It records the device ID, OS and app
 * version, foreground state, exception class name, running services and the class names of
 * registered activities. The one-argument form starts from an empty object; the two-argument form
 * adds these keys to the caller's object.
 */
package com.syrabex.libbase.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.utils.system.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class ErrorUtil {

    public static String getPostError(Throwable throwable) {
        return getPostError(throwable, new JsonObject());
    }

    /**
     * Lists up to 100 services, each with its name, foreground flag and started flag. A null
     * manager or list yields one marker string instead.
     */
    private static JsonArray getService() {
        JsonArray service = new JsonArray();
        ActivityManager am = (ActivityManager) BaseApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            service.add("error");
            return service;
        }

        List<ActivityManager.RunningServiceInfo> manager = am.getRunningServices(100);

        if (manager == null) {
            service.add("list error");
            return service;
        }

        for (ActivityManager.RunningServiceInfo runningServiceInfo : manager) {

            JsonObject info = new JsonObject();
            info.addProperty("name", runningServiceInfo.service.toShortString());
            info.addProperty("foreground", runningServiceInfo.foreground);
            info.addProperty("start", runningServiceInfo.started);

            service.add(info);
        }

        return service;
    }

    /**
     * Fills and stringifies the given object, replacing any key of the same name. throwable must
     * be non-null, and only its class name is kept, not its message or stack.
     */
    public static String getPostError(Throwable throwable, JsonObject object) {
        object.addProperty("deviceId", SystemUtil.getDeviceIdentify());
        object.addProperty("osVersion", SystemUtil.getDeviceVersion());
        object.addProperty("buildVersion", AppUtils.getAppVersionName());
        object.addProperty("foreground", AppUtils.isAppForeground());
        object.addProperty("throwable", throwable.getClass().getName());
        object.add("service", getService());

        JsonArray jsonArray = new JsonArray();

        // Uses the collector's copy, in order of registration.
        ArrayList<BaseActivity> activities = ActivityCollector.get().getActivities();

        for (BaseActivity activity : activities) {
            jsonArray.add(activity.getClass().getName());
        }

        object.add("activity", jsonArray);

        return object.toString();
    }
}
