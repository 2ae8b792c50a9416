/*
 * Shows, cancels and checks Android notifications through the app's NotificationManager. Every
 * show method follows the same path. It fetches the manager and quietly returns if it is null, and
 * on Android 8.0+ registers the channel it posts to. It then builds a NotificationCompat
 * notification with auto-cancel and the launcher icon and calls notify. Message and call
 * notifications send clicks to NotificationClickReceiver, and push notifications send them to
 * PsdPushReceive with the push URL; the foreground variant has no click target. Where a
 * PendingIntent is attached, the notification ID is also its request code.
 */
package com.syrabex.libservice.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.AppUtils;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.utils.PermissionUtil;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.manager.message.push.PsdPushReceive;
import com.syrabex.libservice.manager.message.push.PushMessage;
import com.syrabex.libservice.utils.call.NotificationClickReceiver;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 通知帮助工具
 */
public class NotificationHelper {

    /**
     * Channel IDs and names are the same strings for message, push and call. Only the float-window
     * and update channels carry separate display names.
     */
    public static final String MESSAGE_CHANNEL_ID = "message";
    public static final String MESSAGE_CHANNEL_NAME = "message";

    public static final String PUSH_CHANNEL_ID = "message_push";
    public static final String PUSH_CHANNEL_NAME = "message_push";

    public static final String CALL_CHANNEL_ID = "message_call";
    public static final String CALL_CHANNEL_NAME = "message_call";

    public static final String FLOAT_WINDOW_CHANNEL_ID = "floatWindow";
    public static final String FLOAT_WINDOW_CHANNEL_NAME = "悬浮窗";

    public static final String UPDATE_CHANNEL_ID = "update";
    public static final String UPDATE_CHANNEL_NAME = "更新应用";

    /**
     * A fixed ID lets a later notify replace an earlier notification with the same ID, whereas
     * generateNotificationId gives each notification its own ID.
     */
    public static final int NOTIFICATION_ID_MESSAGE = 10000;
    public static final int NOTIFICATION_ID_PUSH = 10001;
    public static final int NOTIFICATION_ID_CALL = 10002;
    public static final int NOTIFICATION_ID_FLOAT_WINDOW = 10003;
    public static final int NOTIFICATION_ID_UPDATE = 10004;

    private NotificationHelper() {}

    /**
     * 生成通知 ID，由于通知 ID 只要求是 int 类型，因此使用系统时间对 Integer.MAX_VALUE 取余且获得无重复 ID 机会很大
     */
    public static int generateNotificationId() {
        // The modulo runs on the long before the int cast, so the result stays in 0 to
        // Integer.MAX_VALUE - 1 and is never negative. Two calls within the same millisecond
        // return the same ID, so the second notify replaces the first.
        return (int) (System.currentTimeMillis() % Integer.MAX_VALUE);
    }

    /**
     * 取消所有通知
     */
    public static void cancelAllNotifications() {
        // A null manager makes this a no-op; otherwise every notification posted by this app is
        // removed.
        NotificationManager notificationManager = (NotificationManager) BaseApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        notificationManager.cancelAll();
    }

    /**
     * 取消通知
     */
    public static void cancelNotification(int notificationId) {
        // notificationId must be the value used when showing, such as the one returned by
        // showNotification.
        NotificationManager notificationManager = (NotificationManager) BaseApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        notificationManager.cancel(notificationId);
    }

    /**
     * 显示消息通知
     */
    public static int showNotification(String channelId, String title, String content) {
        // Returns the generated ID so the caller can later pass it to cancelNotification.
        int notificationId = generateNotificationId();
        showNotificationOnChannel(notificationId, channelId, title, content);
        return notificationId;
    }

    /**
     * 显示消息通知
     */
    public static void showNotificationOnChannel(int notificationId, String channelId, String title, String content) {
        Context context = BaseApplication.getAppContext();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }

        // Since android 8.0 (API level 26), it needs to create notification channel before notification showing, or it will have no effect.
        // Only constructing Channel will not actually create the notification channel into system.
        // it must call NotificationManager.createNotificationChannel(NotificationChannel) to create the notification channel into system.
        // If the notification channel exists, the system has no effect for createNotificationChannel(NotificationChannel) or update some properties of NotificationChannel.
        if (SystemUtil.isSdkInt26()) {
            // Importance is HIGH, and the name comes from getChannelName. A channelId without its
            // own case there, such as CALL_CHANNEL_ID, is therefore registered with the
            // float-window name.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, getChannelName(channelId), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The explicit receiver class plus setPackage makes this broadcast go only to this app's
        // receiver.
        Intent intent = new Intent(context, NotificationClickReceiver.class);
        intent.setAction(NotificationClickReceiver.class.getName());
        intent.setPackage(context.getPackageName());
        // Using the notification ID as the request code gives each notification its own
        // PendingIntent. The intent carries no extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher);

        Notification notification = builder.build();
        notificationManager.notify(notificationId, notification);
    }

    /**
     * 显示消息通知
     */
    public static void showPushNotification(Context context, PushMessage pushMessage) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }

        String title = pushMessage.getTitle();
        String content = pushMessage.getText();
        int notificationId = generateNotificationId();
        // Every push whose text equals this fixed message text shares NOTIFICATION_ID_MESSAGE, so
        // each one replaces the previous one in the tray instead of stacking. Any other text gets
        // a fresh ID.
        if ("你收到了一条消息".equals(content)) {
            notificationId = NOTIFICATION_ID_MESSAGE;
        }
        String channelName = getChannelName(PUSH_CHANNEL_ID);
        // Since android 8.0 (API level 26), it needs to create notification channel before notification showing, or it will have no effect.
        // Only constructing Channel will not actually create the notification channel into system.
        // it must call NotificationManager.createNotificationChannel(NotificationChannel) to create the notification channel into system.
        // If the notification channel exists, the system has no effect for createNotificationChannel(NotificationChannel) or update some properties of NotificationChannel.
        if (SystemUtil.isSdkInt26()) {
            NotificationChannel notificationChannel = new NotificationChannel(PUSH_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, PUSH_CHANNEL_ID);
        // Each push is marked as a group summary and posted on the push channel, whatever its
        // content.
        builder.setAutoCancel(true)
                .setGroupSummary(true)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.ic_launcher);
        // 设置点击跳转
        Bundle bundle = new Bundle();
        // The push's transContent travels with the click broadcast under the key "url".
        bundle.putString("url", pushMessage.getTransContent());
        Intent intent = new Intent(context, PsdPushReceive.class);
        intent.setPackage(context.getPackageName());
        // PsdPushReceive receives this action string together with the url extra.
        intent.setAction("actionPushOpen");
        intent.putExtras(bundle);
        // FLAG_IMMUTABLE prevents other apps from changing the intent, and FLAG_UPDATE_CURRENT puts
        // the newest push's url into the pending intent that pushes of the same ID share.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(pendingIntent);
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * 显示音视频通话通知
     */
    public static void showCallNotification(String content) {
        // The title is always the app name; only the content varies between call notifications.
        String title = AppUtils.getAppName();
        int notificationId = generateNotificationId();
        Context context = BaseApplication.getAppContext();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        if (SystemUtil.isSdkInt26()) {
            String channelName = getChannelName(CALL_CHANNEL_ID);
            // This channel gets red lights and vibration. Per the note above, these settings apply
            // only when the channel ID is first registered, so later edits here don't reach
            // installs that already have it.
            NotificationChannel notificationChannel = new NotificationChannel(CALL_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // Android reads the pattern as alternating off and on durations in ms: wait 100,
            // vibrate 200, pause 300, vibrate 400, pause 500, and so on through the array.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Intent intent = new Intent(context, NotificationClickReceiver.class);
        intent.setAction(NotificationClickReceiver.class.getName());
        intent.setPackage(context.getPackageName());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CALL_CHANNEL_ID)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher);
        Notification notification = builder.build();
        notificationManager.notify(notificationId, notification);
    }

    /**
     * 判断是否开启了通知权限
     */
    public static boolean isNotificationEnabled(@NonNull Context context) {
        // Without the notification permission the answer is false, regardless of any channel.
        boolean enabled = PermissionUtil.isPermissionNotification(context);
        if (!enabled) {
            return false;
        }
        if (SystemUtil.isSdkInt26()) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null) {
                // On 8.0+, a missing manager counts as disabled.
                return false;
            }
            // A push channel that has not been created yet counts as enabled, since nothing has
            // switched it off.
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(PUSH_CHANNEL_ID);
            if (notificationChannel == null) {
                return true;
            }
            // 推送渠道被关闭时视为未开启
            return notificationChannel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }
        // Below Android 8.0 there are no channels, so the permission check alone decides.
        return true;
    }

    /**
     * 启动前台通知，Service 专用
     *
     * @param service               启动前台通知的 Service
     * @param notificationId        前台通知 ID
     * @param title                 前台通知标题
     * @param content               前台通知内容
     * @param foregroundServiceType 前台服务类型，小于 0 时不指定
     */
    public static void startForegroundNotification(Service service, int notificationId, String title, String content, int foregroundServiceType) {
        // With a null manager the method returns before startForeground, so the service is not put
        // in the foreground.
        NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        if (SystemUtil.isSdkInt26()) {
            // Every foreground notification goes to the float-window channel at
            // IMPORTANCE_DEFAULT, whatever its title or content.
            String channelName = getChannelName(FLOAT_WINDOW_CHANNEL_ID);
            NotificationChannel notificationChannel = new NotificationChannel(FLOAT_WINDOW_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // No content intent is attached to the foreground notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, FLOAT_WINDOW_CHANNEL_ID)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.ic_launcher);
        // A negative type, or a system below Android 10, selects the startForeground overload that takes no service type.
        if (foregroundServiceType < 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            service.startForeground(notificationId, builder.build());
        } else {
            service.startForeground(notificationId, builder.build(), foregroundServiceType);
        }
    }

    /**
     * SOURCE retention means the marker on getChannelName's parameter is dropped at compile time
     * and has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface SourceRetained {}

    /**
     * 根据渠道 ID 获取通知渠道名称，未匹配的渠道使用悬浮窗渠道名称
     */
    public static String getChannelName(@SourceRetained String id) {
        // Switching on a String throws NullPointerException for a null id. CALL_CHANNEL_ID and
        // UPDATE_CHANNEL_ID have no case and fall to default, so getChannelName(CALL_CHANNEL_ID)
        // returns FLOAT_WINDOW_CHANNEL_NAME.
        switch (id) {
            case PUSH_CHANNEL_ID:
                return PUSH_CHANNEL_NAME;
            case MESSAGE_CHANNEL_ID:
                return MESSAGE_CHANNEL_NAME;
            default:
                return FLOAT_WINDOW_CHANNEL_NAME;
        }
    }
}
