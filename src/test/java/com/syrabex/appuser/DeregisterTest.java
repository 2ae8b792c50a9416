package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.DeregisterActivity;
import com.syrabex.libservice.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import account.UserManager;

/**
 * Delete (deregister) my account (/user/deregister): after the confirm dialog the app sends
 * DELETE /v1/user/logout, drops the session and opens the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class DeregisterTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void confirmedDeregisterDeletesTheAccountAndOpensLogin() throws Exception {
        AppRun.login();
        AppRun.backend().answer("DELETE /v1/user/logout", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        int since = AppRun.requestCount();
        DeregisterActivity screen = AppRun.openRoute(ARouter.getInstance().build("/user/deregister"), DeregisterActivity.class);

        screen.findViewById(R.id.tvDeregister).performClick();
        AppRun.runUntil(500, () -> false);
        assertTrue("the dialog asks to confirm", AppRun.clickDialogText(screen.getString(R.string.confirm)));

        Intent next = AppRun.awaitStarted(5000);
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, AppRun.sent("DELETE", "/v1/user/logout", since).size());
        assertTrue(AppRun.runUntil(2000, () -> !UserManager.getInstance().isLogin()));
        assertEquals(0, AppRun.sent("PUT", "/v1/user/logout", since).size());
    }
}
