/*
 * Handles a push-open broadcast by sending the user to the right screen. It starts at the welcome
 * route when the main screen isn't open, passing the push url along. Otherwise it follows the url,
 * or with no url brings the app's last activity back to the front.
 */
package com.syrabex.libservice.manager.message.push;

import android.annotation.SuppressLint;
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
import com.syrabex.libservice.router.AppRouter;

public class PsdPushReceive extends BroadcastReceiver {

    public static final String ACTION_PUSH_OPEN = "actionPushOpen";

    private static final String TAG = "PsdPushReceive";

    @SuppressLint("MissingPermission")
    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without an action are ignored.
        if (TextUtils.isEmpty(intent.getAction())){
            return;
        }
        String url = intent.getStringExtra("url");
        if (!ActivityCollector.get().isOpenMain()) {
            ARouter.getInstance().build("/service/welcome")
                    .withString("transContent", url)
                    .navigation();
        } else {
            // 判断 url 是否为空
            if (TextUtils.isEmpty(url)) {
                ActivityManager activityManager = (ActivityManager) BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
                Activity lastActivity = ActivityCollector.get().getLastActivity();
                // Without the service or a recorded activity there is no task to raise, so the
                // home route opens instead.
                if (activityManager == null || lastActivity == null) {
                    ARouter.getInstance().build("/home/home").navigation();
                } else {
                    //callback到前台 切换任务栈到前台
                    try {
                        // Raising the task can throw, so any failure is logged rather than left to
                        // crash the receiver.
                        activityManager.moveTaskToFront(lastActivity.getTaskId(), 1);
                    } catch (Throwable th) {
                        L.e(TAG, th);
                    }
                }
            } else {
                AppRouter.navigateByNativeUrl(url);
            }
        }

    }
}
