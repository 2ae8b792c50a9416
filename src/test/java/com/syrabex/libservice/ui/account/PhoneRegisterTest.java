package com.syrabex.libservice.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;
import com.google.gson.JsonObject;
import com.syrabex.StartApplication;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.text.SignEditText;
import com.syrabex.libservice.ui.AppScreens;
import com.syrabex.libservice.ui.activity.CompleteInfoActivity;
import com.syrabex.libservice.ui.activity.SettingPwdByPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

import account.UserManager;

/**
 * Registering with phone, SMS code and password (route /serviceUp/sign/pwd with the number the
 * phone step passes): the code is asked with POST /v1/user/sms/send (REGISTER), the sign-up goes
 * out as POST /v1/user/login (loginForm 1) and the new user is sent to complete the profile; the
 * sign-up is announced to the screens (sticky tagUserRegister).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PhoneRegisterTest {

    private String registered;

    @Subscribe(tag = "tagUserRegister", sticky = true)
    public void onUserRegister(String userId) {
        registered = userId;
    }

    @Test
    public void codeAndPasswordRegisterTheNumberAndOpenCompleteInfo() {
        AppScreens.logOut();
        AppScreens.answer("POST /v1/user/sms/send", "null");
        AppScreens.answer("POST /v1/user/login", AppScreens.user("{\"userId\":100077,\"sex\":0}").toString());
        Intent intent = AppScreens.route(ARouter.getInstance().build("/serviceUp/sign/pwd")
                .withString("phoneNum", "5551234").withString("areaCode", "1").withString("countryCode", "US"));
        SettingPwdByPhoneActivity screen = (SettingPwdByPhoneActivity) AppScreens.open(intent);

        screen.findViewById(R.id.tvResend).performClick();
        assertTrue(String.valueOf(AppScreens.backend().requests()), AppScreens.runUntil(() -> !screen.findViewById(R.id.tvResend).isEnabled(), 8000));
        assertTrue(((TextView) screen.findViewById(R.id.tvSmsHint)).getText().toString().endsWith("+1 5551234"));
        JsonObject sms = AppScreens.sent("/v1/user/sms/send");
        assertEquals("REGISTER", sms.get("sendSmsType").getAsString());
        assertEquals("5551234", sms.get("phoneNumber").getAsString());
        assertEquals("1", sms.get("areaCode").getAsString());

        ((SignEditText) screen.findViewById(R.id.etPwd)).getEditText().setText("secret1");
        assertFalse(screen.findViewById(R.id.tvConfirm).isEnabled());
        ((SignEditText) screen.findViewById(R.id.etCode)).getEditText().setText("246810");
        assertTrue(screen.findViewById(R.id.tvConfirm).isEnabled());
        screen.findViewById(R.id.tvConfirm).performClick();

        assertNotNull(AppScreens.awaitStarted(CompleteInfoActivity.class, 8000));
        JsonObject login = AppScreens.sent("/v1/user/login");
        assertEquals(1, login.get("loginForm").getAsInt());
        assertEquals("5551234", login.get("phoneNumber").getAsString());
        assertEquals("1", login.get("areaCode").getAsString());
        assertEquals("246810", login.get("authCode").getAsString());
        assertEquals("secret1", new String(Base64.decode(login.get("password").getAsString(), Base64.DEFAULT), StandardCharsets.UTF_8));
        assertEquals(100077L, UserManager.getInstance().getUserBean().getUserId());
        RxBus.get().register(this);
        try {
            assertTrue(AppScreens.runUntil(() -> "100077".equals(registered), 3000));
        } finally {
            RxBus.get().unregister(this);
        }
    }
}
