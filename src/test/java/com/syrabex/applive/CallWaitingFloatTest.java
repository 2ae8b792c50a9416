package com.syrabex.applive;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import com.syrabex.StartApplication;
import com.syrabex.applive.component.floatwindow.call.CallWaitingFloatWindowService;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

/**
 * Minimising the call-waiting page: its float button (overlay allowed) starts the app's waiting
 * float window service, which the app declares, and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallWaitingFloatTest {

    @Test
    public void floatButtonStartsTheFloatWindowService() throws Exception {
        Session.rtcKeys();
        CallWorkActivity page = CallWaitingTest.waitingPage(Session.login());
        ShadowSettings.setCanDrawOverlays(true); // the user allows the overlay

        CallWaitingTest.waiting(page).findViewById(R.id.imgFloat).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Session.waitFor("float window service", () -> AppScreens.startedService(CallWaitingFloatWindowService.class) != null);
        Intent started = AppScreens.startedService(CallWaitingFloatWindowService.class);
        assertNotNull("the service is declared", app.getPackageManager().resolveService(started, 0));
        Session.waitFor("waiting page closed", page::isFinishing);
    }
}
