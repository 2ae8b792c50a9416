package com.syrabex.libservice.manager.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syrabex.StartApplication;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.dialog.RechargeChannelDialog;
import com.syrabex.libservice.component.web.WebActivity;
import com.syrabex.libservice.server.entity.RechargeItemBean;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Choosing a payment channel (RechargeChannelDialog, as the recharge sheet and the diamond page
 * open it for a tier): the tier's channels are listed; a third-party channel asks POST
 * /v1/user/recharge/v2/tripartite/create/new for an order and opens its pay URL in the web screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class RechargeChannelTest {

    private static final String TIER = "{\"coin\":600,\"price\":\"4.99\",\"priceId\":\"coins_4.99\",\"giveAmount\":60,\"payMethodList\":["
            + "{\"payMethod\":2,\"payName\":\"Google Pay\",\"priceId\":\"coins_4.99\",\"price\":4.99},"
            + "{\"payMethod\":7,\"payName\":\"PayPal\",\"priceId\":\"coins_4.99_pp\",\"price\":4.99}]}";

    @Test
    public void thirdPartyChannelOpensThePayPage() {
        AppScreens.logIn("{}");
        AppScreens.answer("POST /v1/user/recharge/v2/tripartite/create/new", "{\"requestUrl\":\"https://pay.example/order/77\"}");
        Activity host = AppScreens.open(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class));
        AppScreens.clearStarted();
        int[] chosen = {-1};
        RechargeChannelDialog dialog = new RechargeChannelDialog(host, GsonUtil.fromJson(TIER, RechargeItemBean.class), "quick_recharge_window", 3);
        dialog.setCallback(payMethod -> chosen[0] = payMethod);
        dialog.show();

        RecyclerView channels = dialog.findViewById(R.id.recharge_channel_list);
        channels.measure(0, 0);
        channels.layout(0, 0, 1080, 1920);
        List<String> shown = AppScreens.texts(channels);
        assertTrue(shown.toString(), shown.contains("Google Pay") && shown.contains("PayPal") && shown.contains("$4.99"));
        assertEquals("+60", ((android.widget.TextView) dialog.findViewById(R.id.give_amount)).getText().toString());

        channels.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent web = AppScreens.awaitStarted(WebActivity.class, 8000);
        assertNotNull(web);
        assertEquals("https://pay.example/order/77", web.getStringExtra("url"));
        JsonObject order = AppScreens.sent("/v1/user/recharge/v2/tripartite/create/new");
        assertEquals("coins_4.99_pp", order.get("priceId").getAsString());
        assertEquals(7, order.get("payMethod").getAsInt());
        assertFalse(dialog.isShowing());
        assertEquals(7, chosen[0]);
    }
}
