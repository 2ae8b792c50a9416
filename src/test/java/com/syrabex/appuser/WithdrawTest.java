package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.CashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.StandInBackend;

/**
 * Withdraw income (/user/cash): the saved account (GET /v2/user/assets/withdraw/oftenAccount) and
 * the maximum (GET v2/user/assets/maxWithdraw) load; an amount over the maximum only asks
 * GET /v2/user/assets/withdrawDifference and shows the breakdown; an amount within it shows the
 * receivable (amount x rate + fee) and confirming sends POST /v2/user/assets/withdraw, then the
 * "submitted" dialog closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class WithdrawTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void withdrawsWithinTheMaximumToTheSavedAccount() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v2/user/assets/withdraw/oftenAccount", "{\"code\":0,\"msg\":\"\",\"result\":"
                + "{\"id\":5,\"withdrawTypeName\":\"PayPal\",\"email\":\"host@mail.example\",\"rate\":0.9,\"free\":0}}");
        AppRun.backend().answer("GET /v2/user/assets/maxWithdraw", "{\"code\":0,\"msg\":\"\",\"result\":{\"amount\":100}}");
        AppRun.backend().answer("GET /v2/user/assets/withdrawDifference", "{\"code\":0,\"msg\":\"\",\"result\":"
                + "{\"amount\":150,\"bonus\":60,\"point\":40,\"differenceBonus\":50}}");
        AppRun.backend().answer("POST /v2/user/assets/withdraw", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        int since = AppRun.requestCount();
        CashActivity cash = AppRun.openRoute(ARouter.getInstance().build("/user/cash"), CashActivity.class);
        EditText amount = cash.findViewById(R.id.etAmount);
        TextView channel = cash.findViewById(R.id.tv_cash_channel);
        assertTrue("account and maximum loaded", AppRun.runUntil(6000,
                () -> "PayPal".contentEquals(channel.getText()) && amount.getHint() != null && amount.getHint().toString().contains("100")));

        amount.setText("150");
        cash.findViewById(R.id.tvConfirm).performClick();
        assertTrue("over the maximum: the difference is shown", AppRun.runUntil(5000,
                () -> cash.findViewById(R.id.tvProceeds).getVisibility() == View.VISIBLE));
        assertTrue(AppRun.sent("GET", "/v2/user/assets/withdrawDifference", since).get(0).params.contains("\"amount\":150"));
        assertTrue(AppRun.sent("POST", "/v2/user/assets/withdraw", since).isEmpty());

        amount.setText("50");
        assertEquals(cash.getString(R.string.user_withdraw_fee, 45L), ((TextView) cash.findViewById(R.id.tvFee)).getText().toString());
        cash.findViewById(R.id.tvConfirm).performClick();
        assertTrue("the withdrawal is sent", AppRun.runUntil(5000, () -> !AppRun.sent("POST", "/v2/user/assets/withdraw", since).isEmpty()));
        List<StandInBackend.Request> sent = AppRun.sent("POST", "/v2/user/assets/withdraw", since);
        assertTrue(sent.get(0).params, sent.get(0).params.contains("\"accountId\":5") && sent.get(0).params.contains("\"amount\":\"50\""));
        assertTrue(AppRun.runUntil(3000, () -> AppRun.clickDialogText(cash.getString(R.string.i_know))));
        assertTrue(cash.isFinishing());
    }

    @Test
    public void allDoesNothingWhileTheMaximumIsMissing() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v2/user/assets/withdraw/oftenAccount", "{\"code\":0,\"msg\":\"\",\"result\":"
                + "{\"id\":5,\"withdrawTypeName\":\"PayPal\",\"email\":\"host@mail.example\",\"rate\":0.9,\"free\":0}}");
        AppRun.backend().answer("GET /v2/user/assets/maxWithdraw", "{\"code\":1001,\"msg\":\"busy\",\"result\":null}");
        int since = AppRun.requestCount();
        CashActivity cash = AppRun.openRoute(ARouter.getInstance().build("/user/cash"), CashActivity.class);
        TextView channel = cash.findViewById(R.id.tv_cash_channel);
        assertTrue(AppRun.runUntil(6000, () -> "PayPal".contentEquals(channel.getText())
                && !AppRun.sent("GET", "/v2/user/assets/maxWithdraw", since).isEmpty()));

        cash.findViewById(R.id.tvAll).performClick();
        assertEquals("", ((EditText) cash.findViewById(R.id.etAmount)).getText().toString());
    }
}
