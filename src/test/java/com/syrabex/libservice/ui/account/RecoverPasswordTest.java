package com.syrabex.libservice.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Base64;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.syrabex.StartApplication;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.text.SignEditText;
import com.syrabex.libservice.ui.AppScreens;
import com.syrabex.libservice.ui.activity.RecoverPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

/**
 * Resetting a forgotten password (route /service/recoverPwd with the number of the password page):
 * the number is filled in and locked, POST /v1/user/sms/send (FIND_PASSWORD), then PUT
 * /v1/user/find with the new password and the code; the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class RecoverPasswordTest {

    @Test
    public void newPasswordWithCodeIsSentAndTheScreenCloses() {
        AppScreens.logOut();
        AppScreens.answer("POST /v1/user/sms/send", "null");
        AppScreens.answer("PUT /v1/user/find", "null");
        Intent intent = AppScreens.route(ARouter.getInstance().build("/service/recoverPwd")
                .withString("phoneNum", "5551234").withString("areaCode", "1").withString("countryCode", "US"));
        RecoverPwdActivity screen = (RecoverPwdActivity) AppScreens.open(intent);
        SignEditText phone = screen.findViewById(R.id.etPhone);
        assertEquals("5551234", phone.getContent());

        screen.findViewById(R.id.tvResend).performClick();
        assertTrue(AppScreens.runUntil(() -> !screen.findViewById(R.id.tvResend).isEnabled(), 8000));
        JsonObject sms = AppScreens.sent("/v1/user/sms/send");
        assertEquals("FIND_PASSWORD", sms.get("sendSmsType").getAsString());
        assertEquals("5551234", sms.get("phoneNumber").getAsString());

        ((SignEditText) screen.findViewById(R.id.etPwd)).getEditText().setText("newpass1");
        assertFalse(screen.findViewById(R.id.tvConfirm).isEnabled());
        ((SignEditText) screen.findViewById(R.id.etCode)).getEditText().setText("112233");
        assertTrue(screen.findViewById(R.id.tvConfirm).isEnabled());
        screen.findViewById(R.id.tvConfirm).performClick();

        assertTrue(AppScreens.runUntil(screen::isFinishing, 8000));
        JsonObject reset = AppScreens.sent("/v1/user/find");
        assertEquals("5551234", reset.get("phoneNumber").getAsString());
        assertEquals("1", reset.get("areaCode").getAsString());
        assertEquals("112233", reset.get("verifyCode").getAsString());
        assertEquals("newpass1", new String(Base64.decode(reset.get("password").getAsString(), Base64.DEFAULT), StandardCharsets.UTF_8));
        assertEquals(screen.getString(R.string.password_modification), AppScreens.lastToast());
    }
}
