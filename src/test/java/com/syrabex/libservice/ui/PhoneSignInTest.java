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
 * Signing in with phone and password (SignInByPhonePwdActivity, route /service/sign/phonePwd with
 * the number the phone screen passes): an existing user goes home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PhoneSignInTest {

    private static final String LOGIN = "POST /v1/user/login";

    private static JsonObject params(StandInBackend.Request request) {
        assertNotNull(request);
        return JsonParser.parseString(request.params).getAsJsonObject();
    }

    @Test
    public void phoneAndPasswordSignInOpensHome() {
        AppScreens.logOut();
        AppScreens.backend().answer(LOGIN, "{\"code\":0,\"msg\":\"\",\"result\":" + AppScreens.user("{\"userId\":100055}") + "}");
        try {
            signInWithPhoneAndPassword();
        } finally {
            AppScreens.backend().answer(LOGIN, AppScreens.startAnswer(LOGIN));
        }
    }

    private void signInWithPhoneAndPassword() {
        Intent intent = AppScreens.route(ARouter.getInstance().build("/service/sign/phonePwd")
                .withString("phoneNum", "5551234").withString("areaCode", "1").withString("countryCode", "US"));
        assertEquals(SignInByPhonePwdActivity.class.getName(), intent.getComponent().getClassName());
        SignInByPhonePwdActivity screen = (SignInByPhonePwdActivity) AppScreens.open(intent);

        EditText password = ((SignEditText) screen.findViewById(R.id.etSignPhoneInput)).getEditText();
        password.setText("secret1");
        assertTrue(screen.findViewById(R.id.tvConfirm).isEnabled());
        screen.findViewById(R.id.tvConfirm).performClick();

        Intent home = AppScreens.awaitStarted(HomeActivity.class, 8000);
        assertNotNull(home);
        JsonObject sent = params(AppScreens.find("/v1/user/login"));
        assertEquals(2, sent.get("loginForm").getAsInt());
        assertEquals("5551234", sent.get("phoneNumber").getAsString());
        assertEquals("1", sent.get("areaCode").getAsString());
        assertEquals("secret1", new String(Base64.decode(sent.get("password").getAsString(), Base64.DEFAULT), StandardCharsets.UTF_8));
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals(100055L, UserManager.getInstance().getUserBean().getUserId());
    }
}
