package com.syrabex.libservice.manager.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.syrabex.StartApplication;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.web.WebActivity;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A Google Play purchase reported back to the app (the Play Store's PURCHASES_UPDATED broadcast that
 * the billing client listens for, as after a purchase flow): the app verifies it with POST
 * /v1/user/google/pay/new (order, product, token) and, once accepted, tells the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GooglePayVerifyTest {

    private static final String PURCHASE = "{\"orderId\":\"GPA.3301-7788\",\"packageName\":\"com.syrabex.mobile\",\"productId\":\"coins_4.99\","
            + "\"purchaseTime\":1767225600000,\"purchaseState\":0,\"purchaseToken\":\"play-token-42\",\"acknowledged\":false}";

    @Test
    public void purchaseFromPlayIsVerifiedWithTheBackend() {
        AppScreens.logIn("{\"rechargeCoin\":120}");
        AppScreens.answer("POST /v1/user/google/pay/new", "{\"accumulativeEvents\":[],\"vipRechargeNotice\":{\"isShow\":0}}");
        WebActivity host = (WebActivity) AppScreens.open(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class));
        GooglePayRechargeManager.getInstance().startRecharge("coins_4.99", "");
        AppScreens.runUntil(() -> false, 500);

        Intent fromPlay = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        fromPlay.putExtra("RESPONSE_CODE", 0);
        fromPlay.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList(PURCHASE)));
        fromPlay.putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Collections.singletonList("sig")));
        RuntimeEnvironment.getApplication().sendBroadcast(fromPlay);

        assertTrue(String.valueOf(AppScreens.backend().requests()), AppScreens.runUntil(() -> AppScreens.received("/v1/user/google/pay/new")
                && host.getString(R.string.success).equals(AppScreens.lastToast()), 8000));
        JsonObject sent = AppScreens.sent("/v1/user/google/pay/new");
        assertEquals("GPA.3301-7788", sent.get("orderId").getAsString());
        assertEquals("coins_4.99", sent.get("productId").getAsString());
        assertEquals("play-token-42", sent.get("purchaseToken").getAsString());
    }
}
