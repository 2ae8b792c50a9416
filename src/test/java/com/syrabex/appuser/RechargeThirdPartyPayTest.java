package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.RechargeDiamondActivity;
import com.syrabex.libservice.component.dialog.RechargeChannelDialog;
import com.syrabex.libservice.component.web.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Recharge diamonds through a third-party channel: a wallet tier with several pay methods opens the
 * channel dialog; picking the non-Google one sends POST /v1/user/recharge/v2/tripartite/create/new
 * (its priceId and pay method, from the wallet page: fromType 17) and opens the pay page it returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class RechargeThirdPartyPayTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void channelPickOpensThePayPage() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/recharge/v3/price/new", "{\"code\":0,\"msg\":\"\",\"result\":[{\"coin\":600,\"price\":\"4.99\","
                + "\"priceId\":\"coins_4.99\",\"payMethodList\":[{\"payMethod\":2,\"payName\":\"Google\",\"priceId\":\"coins_4.99\",\"price\":4.99},"
                + "{\"payMethod\":7,\"payName\":\"PIX\",\"priceId\":\"pix_4.99\",\"price\":4.99}]}]}");
        AppRun.backend().answer("POST /v1/user/recharge/v2/tripartite/create/new",
                "{\"code\":0,\"msg\":\"\",\"result\":{\"requestUrl\":\"https://pay.example/order/77\"}}");
        int since = AppRun.requestCount();
        RechargeDiamondActivity wallet = AppRun.openRoute(ARouter.getInstance().build("/user/rechargeDiamond"), RechargeDiamondActivity.class);
        RecyclerView tiers = wallet.findViewById(R.id.rvRecharge);
        assertTrue(AppRun.runUntil(6000, () -> tiers.getAdapter().getItemCount() == 1));
        tiers.measure(0, 0);
        tiers.layout(0, 0, 1080, 1920);
        tiers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clContent).performClick();

        assertTrue("the channel dialog", AppRun.runUntil(2000, () -> ShadowDialog.getLatestDialog() instanceof RechargeChannelDialog));
        Dialog channels = ShadowDialog.getLatestDialog();
        RecyclerView methods = channels.findViewById(R.id.recharge_channel_list);
        methods.measure(0, 0);
        methods.layout(0, 0, 1080, 1920);
        assertEquals(2, methods.getAdapter().getItemCount());
        methods.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent page = AppRun.awaitStarted(6000);
        assertNotNull("the pay page opens", page);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://pay.example/order/77", page.getStringExtra("url"));
        String order = AppRun.sent("POST", "/v1/user/recharge/v2/tripartite/create/new", since).get(0).params;
        assertTrue(order, order.contains("\"priceId\":\"pix_4.99\"") && order.contains("\"payMethod\":7") && order.contains("\"fromType\":17"));
    }
}
