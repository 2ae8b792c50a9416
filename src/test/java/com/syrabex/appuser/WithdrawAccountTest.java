package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.CashOutActivity;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;
import com.syrabex.libservice.server.entity.WithdrawAccountBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Manage withdrawal accounts (/user/cashOut, opened by the withdraw screen with the current account
 * id): accounts from GET /v2/user/assets/withdraw/account plus the add and confirm rows; deleting
 * one (confirmed) sends DELETE with its id and drops the row; picking another and confirming returns
 * it (result 101, extra withdrawAccountInfo).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class WithdrawAccountTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void deletesOneAccountAndReturnsThePickedOne() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v2/user/assets/withdraw/account", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"id\":5,\"withdrawTypeName\":\"PayPal\",\"cardNum\":\"P-55\"},{\"id\":6,\"withdrawTypeName\":\"Bank\",\"cardNum\":\"B-66\"}]}");
        AppRun.backend().answer("DELETE /v2/user/assets/withdraw/account", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        int since = AppRun.requestCount();
        CashOutActivity accounts = AppRun.openRoute(ARouter.getInstance().build("/user/cashOut").withLong("id", 5L), CashOutActivity.class);
        RecyclerView list = ((RecyclerLoadRefreshView) accounts.findViewById(R.id.recycler)).getRecyclerView();
        assertTrue("both accounts, the add and the confirm rows", AppRun.runUntil(6000, () -> list.getAdapter().getItemCount() == 4));
        assertEquals("B-66", ((TextView) AppRun.row(list, 1).findViewById(R.id.tv_number)).getText().toString());

        AppRun.row(list, 0).findViewById(R.id.iv_delete).performClick();
        AppRun.runUntil(300, () -> false);
        assertTrue(AppRun.clickDialogText(accounts.getString(R.string.confirm)));
        assertTrue("the deleted account goes", AppRun.runUntil(5000, () -> list.getAdapter().getItemCount() == 3));
        assertTrue(AppRun.sent("DELETE", "/v2/user/assets/withdraw/account", since).get(0).params.contains("\"id\":\"5\""));

        AppRun.row(list, 0).performClick();
        AppRun.runUntil(200, () -> false);
        AppRun.row(list, 2).findViewById(R.id.tvConfirm).performClick();
        assertTrue(accounts.isFinishing());
        assertEquals(101, shadowOf(accounts).getResultCode());
        WithdrawAccountBean picked = shadowOf(accounts).getResultIntent().getParcelableExtra("withdrawAccountInfo");
        assertEquals(6L, picked.getId());
    }
}
