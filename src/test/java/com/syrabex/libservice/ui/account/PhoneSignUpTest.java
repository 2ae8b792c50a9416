package com.syrabex.libservice.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.syrabex.StartApplication;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.text.SignEditText;
import com.syrabex.libservice.ui.AppScreens;
import com.syrabex.libservice.ui.activity.SettingPwdByPhoneActivity;
import com.syrabex.libservice.ui.activity.SignInByPhonePwdActivity;
import com.syrabex.libservice.ui.activity.SignUpByPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starting a phone sign-up (route /service/signUp/phone, the login screen's "Phone"): the number is
 * checked with GET /v1/user/isRegistered; a new number goes on to the set-password page, a
 * registered one to the phone + password sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PhoneSignUpTest {

    @Test
    public void checkedNumberLeadsToRegistrationOrToSignIn() {
        AppScreens.logOut();
        Intent intent = AppScreens.route(ARouter.getInstance().build("/service/signUp/phone"));
        SignUpByPhoneActivity screen = (SignUpByPhoneActivity) AppScreens.open(intent);
        SignEditText phone = screen.findViewById(R.id.etSignUpPhoneInput);
        assertFalse(screen.findViewById(R.id.tvConfirm).isEnabled());
        phone.getEditText().setText("5551234");
        assertTrue(screen.findViewById(R.id.tvConfirm).isEnabled());

        AppScreens.answer("GET /v1/user/isRegistered", "{\"booleanResult\":false}");
        screen.findViewById(R.id.tvConfirm).performClick();
        Intent register = AppScreens.awaitStarted(SettingPwdByPhoneActivity.class, 8000);
        assertNotNull(register);
        JsonObject sent = AppScreens.sent("/v1/user/isRegistered");
        assertEquals("5551234", sent.get("phoneNumber").getAsString());
        assertEquals("1", sent.get("areaCode").getAsString());
        assertEquals("5551234", register.getStringExtra("phoneNum"));
        assertEquals("1", register.getStringExtra("areaCode"));

        AppScreens.answer("GET /v1/user/isRegistered", "{\"booleanResult\":true}");
        screen.findViewById(R.id.tvConfirm).performClick();
        Intent signIn = AppScreens.awaitStarted(SignInByPhonePwdActivity.class, 8000);
        assertNotNull(signIn);
        assertEquals("5551234", signIn.getStringExtra("phoneNum"));
    }
}
