package com.syrabex.libservice.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.syrabex.StartApplication;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.text.SignEditText;
import com.syrabex.libservice.ui.AppScreens;
import com.syrabex.libservice.ui.activity.BindPhoneActivity;
import com.syrabex.libservice.utils.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

/**
 * Binding a phone to the signed-in account (route /service/bindPhone, from the bind-phone dialog,
 * log-off and income pages): POST /v1/user/sms/send (BINDING), then POST /v1/user/binding with the
 * code and password; the user now has the number and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class BindPhoneTest {

    @Test
    public void codeBindsTheNumberToTheAccount() {
        AppScreens.logIn("{\"phoneNumber\":\"\"}");
        AppScreens.answer("POST /v1/user/sms/send", "null");
        AppScreens.answer("POST /v1/user/binding", "null");
        Intent intent = AppScreens.route(ARouter.getInstance().build("/service/bindPhone"));
        BindPhoneActivity screen = (BindPhoneActivity) AppScreens.open(intent);

        ((SignEditText) screen.findViewById(R.id.etPhone)).getEditText().setText("5559876");
        screen.findViewById(R.id.tvSend).performClick();
        assertTrue(String.valueOf(AppScreens.backend().requests()), AppScreens.runUntil(() -> !screen.findViewById(R.id.tvSend).isEnabled(), 8000));
        assertTrue(((TextView) screen.findViewById(R.id.tvSmsHint)).getText().toString().endsWith("+1 5559876"));
        JsonObject sms = AppScreens.sent("/v1/user/sms/send");
        assertEquals("BINDING", sms.get("sendSmsType").getAsString());
        assertEquals("5559876", sms.get("phoneNumber").getAsString());

        ((SignEditText) screen.findViewById(R.id.etPwd)).getEditText().setText("secret1");
        assertFalse(screen.findViewById(R.id.tvConfirm).isEnabled());
        ((SignEditText) screen.findViewById(R.id.etVertify)).getEditText().setText("998877");
        assertTrue(screen.findViewById(R.id.tvConfirm).isEnabled());
        screen.findViewById(R.id.tvConfirm).performClick();

        assertTrue(AppScreens.runUntil(screen::isFinishing, 8000));
        JsonObject bind = AppScreens.sent("/v1/user/binding");
        assertEquals("5559876", bind.get("phoneNumber").getAsString());
        assertEquals("998877", bind.get("verifyCode").getAsString());
        assertEquals("secret1", new String(Base64.decode(bind.get("password").getAsString(), Base64.DEFAULT), StandardCharsets.UTF_8));
        assertEquals("5559876", UserUtil.getCurrentUser().getPhoneNumber());
    }
}
