package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.RechargeDiamondActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Recharge diamonds (/user/rechargeDiamond, the Me tab's wallet): the balance from GET /v1/user/coin
 * and the price grid from GET /v1/user/recharge/v3/price/new (each tier shows coins plus gift and its
 * price).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class RechargeDiamondTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void showsTheBalanceAndThePriceTiers() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/coin", "{\"code\":0,\"msg\":\"\",\"result\":{\"rechargeCoin\":350}}");
        AppRun.backend().answer("GET /v1/user/recharge/v3/price/new", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"coin\":600,\"price\":\"4.99\",\"priceId\":\"coins_4.99\",\"giveAmount\":60},"
                + "{\"coin\":1300,\"price\":\"9.99\",\"priceId\":\"coins_9.99\"}]}");
        int since = AppRun.requestCount();
        RechargeDiamondActivity wallet = AppRun.openRoute(ARouter.getInstance().build("/user/rechargeDiamond"), RechargeDiamondActivity.class);
        RecyclerView tiers = wallet.findViewById(R.id.rvRecharge);
        TextView balance = wallet.findViewById(R.id.tvAllDiamond);

        assertTrue("balance and tiers shown", AppRun.runUntil(6000,
                () -> "350".contentEquals(balance.getText()) && tiers.getAdapter().getItemCount() == 2));
        tiers.measure(0, 0);
        tiers.layout(0, 0, 1080, 1920);
        assertEquals("660", AppRun.rowText(tiers, 0, R.id.tvCount));
        assertEquals("$4.99", AppRun.rowText(tiers, 0, R.id.tvPrice));
        assertEquals("1300", AppRun.rowText(tiers, 1, R.id.tvCount));
        assertEquals("$9.99", AppRun.rowText(tiers, 1, R.id.tvPrice));
        assertFalse(AppRun.sent("GET", "/v1/user/recharge/v3/price/new", since).isEmpty());
    }
}
