/*
 * Receives Firebase push messages and device tokens. The data payload is read first: its "default"
 * entry is JSON that is parsed into a MessageBean. Call types raise a call notification and pull
 * the app forward, and other types raise a plain notification. The notification payload's body is
 * shown only when the data path has not already handled or returned. New tokens always go to
 * Adjust, and they go to the server only for a logged-in user who holds a session token.
 */
package com.syrabex.libservice.sns;

import android.app.Activity;
import android.app.ActivityManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libservice.manager.message.core.entity.message.TypeConstant;
import com.syrabex.libservice.manager.message.im.ImMessageUtils;
import com.syrabex.libservice.server.entity.MessageBean;
import com.syrabex.libservice.utils.NotificationHelper;

import java.util.Map;

import account.UserManager;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        
        // The data path returns early when the bean is handled or when "default" is empty. A parse
        // exception or a null bean falls through to the notification payload below.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> map = remoteMessage.getData();
            L.d(TAG, "【data】Firebase onMessageReceived: " + map.toString());
            try {
                String message = remoteMessage.getData().get("default");
                if (TUtils.isEmpty(message)) {
                    return;
                }
                MessageBean messageBean = GsonUtils.fromJson(message, MessageBean.class);
                if (messageBean != null) {
                    handleMessageBean(messageBean);
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
                L.e(TAG, "e：" + e.getMessage());
            }
        }
        
        // Reached when there is no data, or when parsing failed or gave null. The body is shown
        // under the app's name.
        if (remoteMessage.getNotification() != null) {
            L.d(TAG, "【Notification】Firebase onMessageReceived2: " + remoteMessage.getNotification().getBody());
            NotificationHelper.showNotification("message_push",
                    AppUtils.getAppName(), remoteMessage.getNotification().getBody());
        }
    }
    
    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        L.d(TAG, "Firebase onNewToken：" + s);
        
        // Server registration needs a logged-in user with a session token, so a token that arrives
        // while logged out is not sent from here.
        if (UserManager.getInstance().isLogin() && !TextUtils.isEmpty(UserManager.getInstance().getUserBean().getToken())) {
            UserManager.getInstance().registerFirebaseToken(s);
        }
        // Adjust receives each new token whatever the login state.
        Adjust.setPushToken(s, this);
    }
    
    private void handleMessageBean(MessageBean messageBean) {
        // Messages the bean reports as wrong are dropped without any notification.
        if (!messageBean.isWrong()) {
            // 处理消息
            long flag = NumberUtil.parseInt(messageBean.getType());
            if (ImMessageUtils.hasFlag(flag, TypeConstant.TYPE_MESSAGE_CALL_AUDIO) || ImMessageUtils.hasFlag(flag, TypeConstant.TYPE_MESSAGE_CALL_VIDEO)) {
                NotificationHelper.showCallNotification(messageBean.getMessage());
                // 将应用提到最前
                bringAppToFront();
            } else {
                NotificationHelper.showNotification("message_push", AppUtils.getAppName(), messageBean.getMessage());
            }
            
        }
    }
    
    /**
     * 将应用提到最前
     */
    private void bringAppToFront() {
        // If the main screen is not open, the app is started from the welcome route instead of
        // reordering tasks.
        if (!ActivityCollector.get().isOpenMain()) {
            ARouter.getInstance().build("/service/welcome").navigation();
            return;
        }
    
        ActivityManager activityManager = (ActivityManager) BaseApplication.getInstance().getSystemService(ACTIVITY_SERVICE);
        Activity activity = ActivityCollector.get().getLastActivity();
        if (activityManager != null && activity != null) {
            try {
                // moveTaskToFront needs the REORDER_TASKS permission and can throw. Any throwable
                // is logged so the failure does not escape the messaging callback.
                activityManager.moveTaskToFront(activity.getTaskId(), ActivityManager.MOVE_TASK_WITH_HOME);
            } catch (Throwable t) {
                L.e(TAG, t);
            }
        }else {
            // Without the system service or a tracked activity, the home route is opened to bring
            // the app up.
            ARouter.getInstance().build("/home/home").navigation();
        }
    }
    
}
