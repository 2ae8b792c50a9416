package com.syrabex.apphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.syrabex.StartApplication;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.feature.facedetector.ui.index.StartActivity;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Face verification prompt: Home asks the face-detector feature (provider /face_detector/transitions)
 * whether the user must verify (GET /v1/chat/screenshot/isCheck/underAge); when the server says so,
 * the feature's start screen (/face_detector/start) opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class FaceCheckPromptTest {

    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        AppRun.close(home);
    }

    @Test
    public void homeOpensFaceVerificationWhenAsked() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/chat/screenshot/isCheck/underAge", "{\"code\":0,\"msg\":\"\",\"result\":{\"booleanResult\":true}}");
        int since = AppRun.backend().requests().size();
        AppScreens.clearStarted();

        home = AppRun.openHome();

        assertNotNull("the face verification start screen opens", AppScreens.awaitStarted(StartActivity.class, 10000));
        assertEquals(1, AppRun.sentSince(since, "/v1/chat/screenshot/isCheck/underAge").size());
    }
}
