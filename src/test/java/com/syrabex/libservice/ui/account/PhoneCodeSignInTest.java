package com.syrabex.libservice.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.syrabex.StartApplication;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.text.SignEditText;
import com.syrabex.libservice.ui.AppScreens;
import com.syrabex.libservice.ui.activity.SignInByPhoneCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import account.UserManager;

/**
 * Signing in with phone and SMS code (route /service/sign/phoneCode with the number the password
 * page passes): POST /v1/user/sms/send (LOGIN), then POST /v1/user/login (loginForm 4 with the
 * code); an existing user goes home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PhoneCodeSignInTest {

    @Test
    public void smsCodeSignInOpensHome() {
        AppScreens.logOut();
        AppScreens.answer("POST /v1/user/sms/send", "null");
        AppScreens.answer("POST /v1/user/login", AppScreens.user("{\"userId\":100066}").toString());
        Intent intent = AppScreens.route(ARouter.getInstance().build("/service/sign/phoneCode")
                .withString("phoneNum", "5551234").withString("areaCode", "1").withString("countryCode", "US"));
        SignInByPhoneCodeActivity screen = (SignInByPhoneCodeActivity) AppScreens.open(intent);

        screen.findViewById(R.id.tvFunction).performClick();
        assertTrue(String.valueOf(AppScreens.backend().requests()), AppScreens.runUntil(() -> !screen.findViewById(R.id.tvFunction).isEnabled(), 8000));
        assertTrue(((TextView) screen.findViewById(R.id.tvHint)).getText().toString().endsWith("+1 5551234"));
        JsonObject sms = AppScreens.sent("/v1/user/sms/send");
        assertEquals("LOGIN", sms.get("sendSmsType").getAsString());
        assertEquals("5551234", sms.get("phoneNumber").getAsString());
        assertEquals("1", sms.get("areaCode").getAsString());

        SignEditText code = screen.findViewById(R.id.etPhoneCodeInput);
        code.getEditText().setText("13579");
        assertFalse(screen.findViewById(R.id.tvConfirm).isEnabled());
        code.getEditText().setText("135790");
        assertTrue(screen.findViewById(R.id.tvConfirm).isEnabled());
        screen.findViewById(R.id.tvConfirm).performClick();

        assertNotNull(AppScreens.awaitStarted(HomeActivity.class, 8000));
        JsonObject login = AppScreens.sent("/v1/user/login");
        assertEquals(4, login.get("loginForm").getAsInt());
        assertEquals("5551234", login.get("phoneNumber").getAsString());
        assertEquals("1", login.get("areaCode").getAsString());
        assertEquals("135790", login.get("authCode").getAsString());
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals(100066L, UserManager.getInstance().getUserBean().getUserId());
    }
}
