package com.syrabex.apphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.syrabex.StartApplication;
import com.syrabex.libservice.sns.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.StandInBackend;

/**
 * Push: a new FCM token of a signed-in user is uploaded (POST /v1/user/sns/register) once, and a
 * pushed chat message shows as a system notification with its text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PushTest {

    @Test
    public void tokenIsUploadedAndAPushShowsANotification() throws Exception {
        AppRun.login();
        StandInBackend backend = AppRun.backend();
        int since = backend.requests().size();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        service.onNewToken("fcm-token-1");
        AppRun.runUntil(3000, () -> AppRun.sentSince(since, "/v1/user/sns/register").size() == 1);
        AppRun.run(500);
        service.onNewToken("fcm-token-1");
        AppRun.run(500);
        List<StandInBackend.Request> registers = AppRun.sentSince(since, "/v1/user/sns/register");
        assertEquals("the same token goes up once", 1, registers.size());
        assertTrue(registers.get(0).params, registers.get(0).params.replace(" ", "").contains("\"snsToken\":\"fcm-token-1\""));

        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("default", "{\"type\":\"1\",\"message\":\"Ana sent you a message\"}").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Ana sent you a message", shadowOf(shown.get(0)).getContentText().toString());
    }
}
