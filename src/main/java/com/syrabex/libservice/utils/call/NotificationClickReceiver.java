/*
 * Handles a broadcast from a notification tap. It reopens the app at the welcome route if the main
 * screen is not open, and otherwise brings the task of the last tracked activity to the front. It
 * falls back to the home route when that activity or the ActivityManager is unavailable.
 */
package com.syrabex.libservice.utils.call;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.logger.L;

public class NotificationClickReceiver extends BroadcastReceiver {

    public static final String CLASS_NAME = "com.syrabex.libservice.utils.call.NotificationClickReceiver";
    private String logTag = NotificationClickReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        L.d(logTag, "接收到点击通知栏的广播消息：" + action);
        // An intent without an action is logged and then ignored.
        if (TextUtils.isEmpty(action)) {
            return;
        }

        // ActivityCollector decides between cold and warm handling.
        if (!ActivityCollector.get().isOpenMain()) {
            //主界面未打开，重新打开应用程序
            ARouter.getInstance().build("/service/welcome").navigation();
        } else {
            ActivityManager am = (ActivityManager) BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
            Activity currentActivity = ActivityCollector.get().getLastActivity();
            if (am == null || currentActivity == null) {
                ARouter.getInstance().build("/home/home").navigation();
            } else {
                // Failures from moving the task are caught and logged, so the receiver never
                // throws.
                try {
                    int taskId = currentActivity.getTaskId();
                    //将界面带到前台去
                    am.moveTaskToFront(taskId, ActivityManager.MOVE_TASK_WITH_HOME);
                } catch (Throwable th) {
                    L.e(logTag, th);
                }
            }
        }
    }
}
