package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.SettingActivity;
import com.syrabex.libservice.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import account.UserManager;

/**
 * Settings (/user/setting) and logout: after the confirm dialog the app sends the logout
 * request, drops the session and opens the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SettingsLogoutTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void logoutSendsTheRequestAndOpensLogin() throws Exception {
        AppRun.login();
        AppRun.backend().answer("PUT /v1/user/logout", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        SettingActivity settings = AppRun.openRoute(ARouter.getInstance().build("/user/setting"), SettingActivity.class);
        int since = AppRun.requestCount();

        settings.findViewById(R.id.user_tv_logout).performClick();
        AppRun.runUntil(1000, () -> false);
        assertTrue("the logout dialog asks to confirm", AppRun.clickDialogText(settings.getString(R.string.confirm)));

        Intent next = AppRun.awaitStarted(5000);
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, AppRun.sent("PUT", "/v1/user/logout", since).size());
        assertFalse(UserManager.getInstance().isLogin());
    }
}
