package com.syrabex.libservice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Base64;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrabex.StartApplication;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.text.SignEditText;
import com.syrabex.libservice.helper.login.LoginInfo;
import com.syrabex.libservice.ui.activity.CompleteInfoActivity;
import com.syrabex.libservice.ui.activity.LoginActivity;
import com.syrabex.libservice.ui.activity.SignInByPhonePwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

import account.UserManager;
import backend.StandInBackend;

/**
 * Signing in with a third-party account on the login screen (what LoginHelper hands the presenter
 * after a Google sign-in) as a new user (sex 0): the profile page, then home once it is complete.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LoginFlowTest {

    private static final String LOGIN = "POST /v1/user/login";

    private static JsonObject params(StandInBackend.Request request) {
        assertNotNull(request);
        return JsonParser.parseString(request.params).getAsJsonObject();
    }

    @Test
    public void newUserFromTheLoginScreenCompletesTheProfileThenGoesHome() {
        AppScreens.logOut();
        JsonObject newUser = AppScreens.user("{\"userId\":100077,\"sex\":0,\"nickname\":\"Newcomer\",\"userType\":0}");
        JsonObject completed = AppScreens.user("{\"userId\":100077,\"sex\":2,\"nickname\":\"Newcomer\",\"userType\":1}");
        AppScreens.backend().answer(LOGIN, "{\"code\":0,\"msg\":\"\",\"result\":" + newUser + "}");
        AppScreens.backend().answer("POST /v1/user/info", "{\"code\":0,\"msg\":\"\",\"result\":" + completed + "}");
        try {
            LoginActivity login = (LoginActivity) AppScreens.open(AppScreens.route(ARouter.getInstance().build("/service/login")));
            // What the login helper hands on after a Google sign-in.
            login.getPresenter().login(new LoginInfo("g-77", "google-id-token", LoginInfo.LOGIN_GOOGLE));

            Intent next = AppScreens.awaitStarted(CompleteInfoActivity.class, 8000);
            assertNotNull(next);
            JsonObject sent = params(AppScreens.find("/v1/user/login"));
            assertEquals(3, sent.get("loginForm").getAsInt());
            assertEquals(LoginInfo.LOGIN_GOOGLE, sent.get("loginType").getAsInt());
            assertEquals("g-77", sent.get("apiId").getAsString());
            assertEquals("google-id-token", sent.get("apiToken").getAsString());
            assertEquals(100077L, UserManager.getInstance().getUserBean().getUserId());

            CompleteInfoActivity profile = (CompleteInfoActivity) AppScreens.open(next);
            AppScreens.runUntil(() -> "Newcomer".contentEquals(((EditText) profile.findViewById(R.id.etName)).getText()), 3000);
            assertEquals("Newcomer", ((EditText) profile.findViewById(R.id.etName)).getText().toString());
            assertTrue(!profile.findViewById(R.id.tvDone).isEnabled());
            profile.findViewById(R.id.layoutMale).performClick();
            assertTrue(profile.findViewById(R.id.tvDone).isEnabled());
            profile.findViewById(R.id.tvDone).performClick();

            assertNotNull(AppScreens.awaitStarted(HomeActivity.class, 8000));
            JsonObject info = params(AppScreens.find("/v1/user/info"));
            assertEquals(2, info.get("sex").getAsInt());
            assertEquals("Newcomer", info.get("nickname").getAsString());
            assertEquals(CompleteInfoActivity.DEFAULT_HEAD_MAN, info.get("headUrl").getAsString());
            assertTrue(info.get("birthday").getAsLong() < System.currentTimeMillis() - 18L * 365 * 86_400_000L);
            assertEquals(2, UserManager.getInstance().getUserBean().getSex());
        } finally {
            AppScreens.backend().answer(LOGIN, AppScreens.startAnswer(LOGIN));
        }
    }
}
