package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrivel.rxbus.RxBus;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.DeregisterActivity;
import com.syrabex.appuser.ui.activity.LogOffActivity;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.ui.activity.BindPhoneActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import account.UserManager;

/**
 * Account security (/user/logoff): shows how I log in (Google) and, with no phone, offers to bind
 * one (/service/bindPhone); once a phone is bound (RxBus tagBindPhone) it shows the number. The
 * deregister row opens /user/deregister.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AccountSecurityTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void showsTheLoginTypeAndBindsAPhone() throws Exception {
        UserBean user = AppRun.login();
        user.setLoginType(3);
        user.setPhoneNumber("");
        user.setAreaCode("1");
        UserManager.getInstance().setUserBean(user);
        LogOffActivity security = AppRun.openRoute(ARouter.getInstance().build("/user/logoff"), LogOffActivity.class);
        TextView phoneRow = security.findViewById(R.id.tvPhoneBound);

        assertEquals("Google", ((TextView) security.findViewById(R.id.tvLoginName)).getText().toString());
        assertEquals(View.VISIBLE, security.findViewById(R.id.ivLoginBound).getVisibility());
        assertEquals(security.getString(R.string.user_binding), phoneRow.getText().toString());

        phoneRow.performClick();
        Intent bind = AppRun.awaitStarted(5000);
        assertNotNull(bind);
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());

        // what the bind-phone screen leaves behind
        user.setPhoneNumber("5550100");
        UserManager.getInstance().setUserBean(user);
        RxBus.get().post("", "tagBindPhone");
        assertTrue("the bound number is shown", AppRun.runUntil(3000,
                () -> "+1 5550100".contentEquals(((TextView) security.findViewById(R.id.tvPhoneNumber)).getText())));
        assertEquals(security.getString(R.string.user_bound), phoneRow.getText().toString());

        security.findViewById(R.id.layoutDeregister).performClick();
        Intent deregister = AppRun.awaitStarted(5000);
        assertNotNull(deregister);
        assertEquals(DeregisterActivity.class.getName(), deregister.getComponent().getClassName());
    }
}
