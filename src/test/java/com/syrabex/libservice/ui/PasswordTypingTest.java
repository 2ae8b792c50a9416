package com.syrabex.libservice.ui;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.text.SignEditText;
import com.syrabex.libservice.ui.activity.SignInByPhonePwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Typing the password on the phone sign-in screen (SignInByPhonePwdActivity, route
 * /service/sign/phonePwd): a space typed is dropped and the letters typed after it follow the
 * others.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PasswordTypingTest {

    @Test
    public void spaceTypedInThePasswordIsDroppedAndTypingGoesOn() {
        AppScreens.logOut();
        SignInByPhonePwdActivity screen = (SignInByPhonePwdActivity) AppScreens.openAttached(AppScreens.route(ARouter.getInstance()
                .build("/service/sign/phonePwd").withString("phoneNum", "5551234").withString("areaCode", "1").withString("countryCode", "US")));
        EditText password = ((SignEditText) screen.findViewById(R.id.etSignPhoneInput)).getEditText();
        password.setText("");
        for (char c : "sec ret1".toCharArray()) {
            password.getText().insert(password.getSelectionEnd(), String.valueOf(c));
        }
        assertEquals("secret1", password.getText().toString());
    }
}
