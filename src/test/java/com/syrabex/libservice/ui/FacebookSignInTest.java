package com.syrabex.libservice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.FacebookActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrabex.StartApplication;
import com.syrabex.libservice.R;
import com.syrabex.libservice.ui.activity.LoginActivity;
import com.syrabex.libservice.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Facebook sign-in on the login screen (shown when the app config's isShowFBLogin is "1"): the
 * Facebook SDK, started with the app, opens its sign-in screen, which ends cancelled here (no
 * Facebook app or browser to sign in with); the login screen then tells that sign-in failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class FacebookSignInTest {

    @Test
    public void facebookSignInEndsAsFailed() {
        AppScreens.logOut();
        JsonObject config = JsonParser.parseString(AppScreens.startAnswer("GET /v1/user/app/config")).getAsJsonObject();
        config.getAsJsonObject("result").addProperty("isShowFBLogin", "1");
        AppScreens.backend().answer("GET /v1/user/app/config", config.toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        AppScreens.open(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        LoginActivity login = (LoginActivity) AppScreens.open(AppScreens.awaitStarted(LoginActivity.class, 10000));
        assertEquals(View.VISIBLE, login.findViewById(R.id.layoutFacebook).getVisibility());

        login.findViewById(R.id.layoutFacebook).performClick();
        Intent facebook = AppScreens.awaitStarted(FacebookActivity.class, 5000);
        assertNotNull(facebook);
        Activity sdkScreen = AppScreens.open(facebook);
        assertTrue(AppScreens.runUntil(sdkScreen::isFinishing, 5000));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sdkScreen).getResultCode());
        shadowOf(login).receiveResult(facebook, shadowOf(sdkScreen).getResultCode(), shadowOf(sdkScreen).getResultIntent());
        assertTrue(String.valueOf(AppScreens.lastToast()), AppScreens.runUntil(() -> "Login auth fail".equals(AppScreens.lastToast()), 3000));
    }
}
