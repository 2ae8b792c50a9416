package com.syrabex.appuser;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.MediaStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.MyVideoActivity;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The intro video page (/user/MyVideoActivity): the record sheet's camera option opens the camera
 * to record a video, not the video gallery.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class IntroVideoRulesTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void theCameraOptionRecordsAVideo() throws Exception {
        AppRun.login();
        KVUtil.putUser("upload_my_video_count", 0);
        AppRun.backend().answer("GET /v1/user/videos/video", "{\"code\":0,\"msg\":\"\",\"result\":{\"status\":-1,\"url\":null}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Record");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter record = new IntentFilter(MediaStore.ACTION_VIDEO_CAPTURE);
        record.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, record);
        int since = AppRun.requestCount();
        MyVideoActivity screen = AppRun.openRoute(ARouter.getInstance().build("/user/MyVideoActivity"), MyVideoActivity.class);
        assertTrue(AppRun.runUntil(5000, () -> !AppRun.sent("GET", "/v1/user/videos/video", since).isEmpty()));

        // the picture selector drops a launch within 600 ms of the clock's start as a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.clMyVideo).performClick();
        assertTrue(AppRun.clickDialogText(screen.getString(R.string.dialog_btn_from_camera)));

        boolean[] recording = new boolean[1];
        AppRun.runUntil(3000, () -> {
            for (Intent next = AppScreens.nextStarted(); next != null; next = AppScreens.nextStarted()) {
                recording[0] |= MediaStore.ACTION_VIDEO_CAPTURE.equals(next.getAction());
            }
            return recording[0];
        });
        assertTrue("the camera records a video", recording[0]);
    }
}
