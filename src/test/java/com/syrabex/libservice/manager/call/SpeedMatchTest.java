package com.syrabex.libservice.manager.call;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.appcompat.app.AppCompatActivity;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Quick (speed) video match, as the match-card, discount-card and weekly-card dialogs start it
 * (SpeedCallManager.startSpeedCall over the screen on top): with camera and microphone allowed the
 * outgoing call page /live/callWork opens for an empty, not-yet-answered call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SpeedMatchTest {

    @Test
    public void speedCallOpensTheOutgoingCallPage() {
        AppScreens.logIn("{}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppScreens.clearStarted();

        SpeedCallManager.getInstance().startSpeedCall();

        assertNotNull(AppScreens.awaitStarted(CallWorkActivity.class, 8000));
        assertNotNull(CallManager.getInstance().getCallBean());
        assertFalse(CallManager.getInstance().getCallBean().isCalled());
    }
}
