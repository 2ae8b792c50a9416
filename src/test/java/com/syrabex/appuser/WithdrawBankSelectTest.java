package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.BankCodeSelectActivity;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.WithdrawBankInfoAndRate;
import com.syrabex.libservice.server.request.JustCountryRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Pick a bank for withdrawal (/user/activity/bankCodeSelect, no in-app caller): given the banks of
 * GET /v1/user/assets/bankCode (ServiceApiRepo.queryWithdrawBankInfoAndRate, its intended data),
 * it lists them, a search narrows the list by name, and a tap returns the bank code (result 100).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class WithdrawBankSelectTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void searchesAndReturnsTheBankCode() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/assets/bankCode", "{\"code\":0,\"msg\":\"\",\"result\":{\"rate\":0.9,\"free\":0,\"bankCodeVos\":["
                + "{\"bankCode\":\"001\",\"bankName\":\"First Bank\"},{\"bankCode\":\"237\",\"bankName\":\"National Savings\"}]}}");
        AtomicReference<WithdrawBankInfoAndRate> banks = new AtomicReference<>();
        ServiceApiRepo.get().queryWithdrawBankInfoAndRate(new JustCountryRequest("BR")).subscribe(banks::set);
        assertTrue(AppRun.runUntil(5000, () -> banks.get() != null));

        BankCodeSelectActivity pick = AppRun.openRoute(ARouter.getInstance().build("/user/activity/bankCodeSelect")
                .withParcelable("withdrawBankInfoAndRate", banks.get()), BankCodeSelectActivity.class);
        RecyclerView list = pick.findViewById(R.id.bankCodeRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        ((EditText) pick.findViewById(R.id.etSearch)).setText("nation");
        assertTrue("the search narrows the list", AppRun.runUntil(4000, () -> list.getAdapter().getItemCount() == 1));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("National Savings", ((TextView) row.itemView.findViewById(R.id.tvBankName)).getText().toString());
        row.itemView.performClick();

        assertTrue(pick.isFinishing());
        assertEquals(100, shadowOf(pick).getResultCode());
        assertEquals("237", shadowOf(pick).getResultIntent().getStringExtra("bankCode"));
    }
}
