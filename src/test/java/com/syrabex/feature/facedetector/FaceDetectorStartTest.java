package com.syrabex.feature.facedetector;

import static com.syrabex.feature.FeatureRun.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.feature.FeatureRun;
import com.syrabex.feature.facedetector.ui.detector.DetectorActivity;
import com.syrabex.feature.facedetector.ui.index.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import account.UserManager;

/**
 * Face verification: the start screen (opened by Home's route) leads, once the camera is allowed,
 * to the detection screen for a result, and closes when the detection succeeds; opting out logs the
 * user out and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class FaceDetectorStartTest {

    @Test
    public void startOpensDetectionAndClosesOnSuccess() throws Exception {
        FeatureRun.logIn(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        ARouter.getInstance().build("/face_detector/start").navigation(RuntimeEnvironment.getApplication());
        Activity screen = FeatureRun.openStarted();
        assertNotNull(screen);
        assertEquals(StartActivity.class, screen.getClass());

        screen.findViewById(R.id.start).performClick();
        ShadowActivity shadow = shadowOf(screen);
        assertTrue(runUntil(() -> shadow.peekNextStartedActivityForResult() != null, 5000));
        ShadowActivity.IntentForResult detection = shadow.getNextStartedActivityForResult();
        assertEquals(DetectorActivity.class.getName(), detection.intent.getComponent().getClassName());
        assertEquals(10009, detection.requestCode);

        assertFalse(screen.isFinishing());
        shadow.receiveResult(detection.intent, Activity.RESULT_OK, new Intent());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void optingOutLogsOut() throws Exception {
        FeatureRun.logIn(0);
        ARouter.getInstance().build("/face_detector/start").navigation(RuntimeEnvironment.getApplication());
        Activity screen = FeatureRun.openStarted();
        assertNotNull(screen);

        ((ComponentActivity) screen).getOnBackPressedDispatcher().onBackPressed();

        // (The login screen is opened through ARouter's context, the first test's application.)
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(screen.isFinishing());
    }
}
