package com.syrabex.libservice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrabex.StartApplication;
import com.syrabex.libservice.R;
import com.syrabex.libservice.helper.update.UpdateForceDialog;
import com.syrabex.libservice.ui.activity.LoginActivity;
import com.syrabex.libservice.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A forced app update at start (Welcome's config check, GET /v1/user/app/config with a newer
 * build marked isForce): the splash screen gives way to the update dialog, which shows the release
 * notes and cannot be closed, and the app goes no further (no login screen).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ForcedUpdateTest {

    @Test
    public void newerForcedBuildBlocksTheStartWithTheUpdateDialog() {
        AppScreens.logOut();
        JsonObject config = JsonParser.parseString(AppScreens.startAnswer("GET /v1/user/app/config")).getAsJsonObject();
        config.getAsJsonObject("result").add("appVersion", JsonParser.parseString(
                "{\"appVersion\":\"9.0.0\",\"buildVersion\":999999,\"appUrl\":\"\",\"force\":1,\"isForce\":true,\"remarks\":\"Version 9 is out\"}"));
        AppScreens.backend().answer("GET /v1/user/app/config", config.toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        WelcomeActivity welcome = (WelcomeActivity) AppScreens.open(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));

        assertTrue(AppScreens.runUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateForceDialog, 10000));
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertFalse("the splash screen gives way to the dialog",
                welcome.findViewById(android.R.id.content).getViewTreeObserver().dispatchOnPreDraw());
        assertEquals("Version 9 is out", ((TextView) update.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, update.findViewById(R.id.img_close).getVisibility());
        assertFalse(shadowOf(update).isCancelable());
        assertNull(AppScreens.awaitStarted(LoginActivity.class, 3000));
    }
}
