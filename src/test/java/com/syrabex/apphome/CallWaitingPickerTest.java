package com.syrabex.apphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.syrabex.StartApplication;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.libservice.component.web.WebActivity;
import com.syrabex.libservice.ui.dialog.CallWaitingDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Anchor's mode picker on Home: an anchor (the start data's user is a woman) on Home is offered
 * the call-waiting / live / live-waiting picker; each mode shows what GET /v1/party/live/config allows (waiting: confirm; live: apply,
 * which opens the application page).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallWaitingPickerTest {

    private ActivityController<HomeActivity> homeScreen;

    @After
    public void tearDown() {
        AppRun.close(homeScreen);
    }

    @Test
    public void anchorOnHomeIsOfferedTheModes() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/party/live/config", "{\"code\":0,\"msg\":\"\",\"result\":{"
                + "\"callWaitingMode\":{\"status\":1},\"liveMode\":{\"status\":2,\"liveLibraryUrl\":\"https://static.app.example/apply\"},"
                + "\"liveCallWaitingMode\":{\"status\":0}}}");
        homeScreen = AppRun.openHome();

        Dialog[] dialog = new Dialog[1];
        assertTrue("the picker shows", AppRun.runUntil(10000, () -> (dialog[0] = picker()) != null
                && dialog[0].findViewById(R.id.tvConfirm).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, dialog[0].findViewById(R.id.tvApply).getVisibility());

        dialog[0].findViewById(R.id.llLiveWaiting).performClick();
        assertEquals(View.VISIBLE, dialog[0].findViewById(R.id.tvNotPermission).getVisibility());
        assertEquals(View.GONE, dialog[0].findViewById(R.id.tvConfirm).getVisibility());
        dialog[0].findViewById(R.id.llLive).performClick();
        assertEquals(View.GONE, dialog[0].findViewById(R.id.tvConfirm).getVisibility());
        dialog[0].findViewById(R.id.tvApply).performClick();
        Intent web = AppRun.started(5000);
        assertNotNull("the application page opens", web);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("https://static.app.example/apply"));
        assertFalse(dialog[0].isShowing());
    }

    private static Dialog picker() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CallWaitingDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }
}
