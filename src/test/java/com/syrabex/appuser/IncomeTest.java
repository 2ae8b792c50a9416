package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.IncomeActivity;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.utils.UserUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * My income (/user/income): the summary from GET /v1/user/income; withdraw goes to /user/cash only
 * for a certified user with a bound phone, else the dialog leads to /user/certification or
 * /service/bindPhone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class IncomeTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void showsTheIncomeAndGatesTheWithdrawal() throws Exception {
        AppRun.login();
        UserBean user = UserUtil.getCurrentUser();
        user.setAuditStatus(0);
        AppRun.backend().answer("GET /v1/user/income", "{\"code\":0,\"msg\":\"\",\"result\":{\"total\":1234,\"point\":20,\"bonus\":30,"
                + "\"showWithdrawButton\":true,\"callTime\":{\"callTime\":\"10\",\"waitingCallTime\":\"2\",\"waitingTime\":\"5\"}}}");
        IncomeActivity income = AppRun.openRoute(ARouter.getInstance().build("/user/income"), IncomeActivity.class);

        assertTrue("the income is shown", AppRun.runUntil(6000, () -> "1234".contentEquals(text(income, R.id.tvTotal))));
        assertEquals("30", text(income, R.id.tvPayMoney));
        assertEquals("20", text(income, R.id.tvSubsidiesMoney));
        View withdraw = income.findViewById(R.id.tvCash);
        assertEquals(View.VISIBLE, withdraw.getVisibility());

        assertEquals("CertificationActivity", withdrawTo(income, withdraw));
        user.setAuditStatus(3);
        user.setPhoneNumber("");
        assertEquals("BindPhoneActivity", withdrawTo(income, withdraw));
        user.setPhoneNumber("5550100");
        withdraw.performClick();
        Intent cash = AppRun.awaitStarted(5000);
        assertNotNull(cash);
        assertEquals("CashActivity", cash.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    /** Taps withdraw, confirms the gate dialog, and names the screen that opens. */
    private static String withdrawTo(IncomeActivity income, View withdraw) throws InterruptedException {
        withdraw.performClick();
        AppRun.runUntil(300, () -> false);
        assertTrue(AppRun.clickDialogText(income.getString(R.string.yes)));
        Intent next = AppRun.awaitStarted(5000);
        assertNotNull(next);
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    private static CharSequence text(IncomeActivity income, int id) {
        return ((TextView) income.findViewById(id)).getText();
    }
}
