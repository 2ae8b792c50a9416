package com.syrabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syrabex.apphome.R;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.feature.facedetector.ui.detector.DetectorActivity;
import com.syrabex.feature.facedetector.ui.index.StartActivity;
import com.syrabex.libservice.ui.AppScreens;
import com.syrabex.libservice.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * The app's start (the start command's path): with no session WelcomeActivity leads to the login
 * screen; with a saved session it opens HomeActivity with its tabs, loaded from the backend. What
 * the app asks for (photos and videos on home, the camera for the face check) is allowed, so the
 * face check's Start goes on to the detection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class StartTest {

    private final File data = new File(StartApplication.DATA);

    @Test
    public void noSessionShowsLogin() throws Exception {
        Activity screen = StartCommand.run(data, false, "");

        assertEquals(LoginActivity.class, screen.getClass());
    }

    @Test
    public void savedSessionOpensHomeWithItsTabs() throws Exception {
        Activity screen = StartCommand.run(data, true, "");

        assertEquals(HomeActivity.class, screen.getClass());
        Fragment tab = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fl_home);
        assertTrue(tab != null && tab.isAdded());
    }

    @Test
    public void faceCheckFromTheStartGoesOnToDetection() throws Exception {
        Activity screen = StartCommand.run(data, true, "/face_detector/start");

        assertEquals(StartActivity.class, screen.getClass());
        screen.findViewById(com.syrabex.feature.facedetector.R.id.start).performClick();
        assertNotNull(AppScreens.awaitStarted(DetectorActivity.class, 5000));
    }
}
