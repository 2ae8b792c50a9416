package com.syrabex.libservice.manager.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.StartApplication;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.component.dialog.RechargeFailDialog;
import com.syrabex.libservice.component.web.WebActivity;
import com.syrabex.libservice.ui.AppScreens;
import com.syrabex.libservice.utils.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.StandInBackend;

/**
 * The quick recharge sheet (RechargeDialog, as the call screens open it): its tiers and the
 * balance come from the backend; buying a tier goes to Google Play billing through
 * RechargeManager and GooglePayRechargeManager.startRecharge, which under Robolectric finds no
 * Play service (BILLING_UNAVAILABLE): the user stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class RechargeUnpaidTest {

    private static final String TIERS = "{\"code\":0,\"msg\":\"\",\"result\":[{\"priority\":1,\"rechargeType\":1,"
            + "\"rechargePriceVo\":[{\"coin\":600,\"price\":\"4.99\",\"priceId\":\"coins_4.99\",\"isDefault\":1,\"giveAmount\":60},"
            + "{\"coin\":1300,\"price\":\"9.99\",\"priceId\":\"coins_9.99\",\"isDefault\":0}]}]}";

    private RechargeDialog openSheet() {
        AppScreens.logIn("{\"rechargeCoin\":120}");
        AppScreens.backend().answer("GET /v1/user/recharge/v2/quickPrice/new", TIERS);
        AppScreens.backend().answer("GET /v1/user/coin", "{\"code\":0,\"msg\":\"\",\"result\":{\"rechargeCoin\":120}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        Activity host = AppScreens.open(intent);
        RechargeDialog sheet = new RechargeDialog(host);
        sheet.show();
        return sheet;
    }

    @Test
    public void sheetShowsTheBackendTiersAndTheBalance() {
        RechargeDialog sheet = openSheet();
        RecyclerView tiers = sheet.findViewById(R.id.recyclerPrice);

        assertTrue(AppScreens.runUntil(() -> tiers.getAdapter().getItemCount() == 2
                && "120".contentEquals(((android.widget.TextView) sheet.findViewById(R.id.tvToken)).getText()), 8000));
        tiers.measure(0, 0);
        tiers.layout(0, 0, 1080, 1920);
        List<String> shown = AppScreens.texts(tiers);
        assertTrue(shown.toString(), shown.contains("600") && shown.contains("$4.99") && shown.contains("+60"));
        assertTrue(shown.toString(), shown.contains("1300") && shown.contains("$9.99"));
    }

    @Test
    public void buyingATierWithoutPlayServiceLeavesTheUserUnpaid() {
        RechargeDialog sheet = openSheet();
        RecyclerView tiers = sheet.findViewById(R.id.recyclerPrice);
        assertTrue(AppScreens.runUntil(() -> tiers.getAdapter().getItemCount() == 2, 8000));
        tiers.measure(0, 0);
        tiers.layout(0, 0, 1080, 1920);
        int before = AppScreens.backend().requests().size();
        ShadowToast.reset();

        sheet.findViewById(R.id.tvRecharge).performClick();
        AppScreens.runUntil(() -> false, 1500);

        List<StandInBackend.Request> sent = AppScreens.backend().requests();
        for (StandInBackend.Request request : sent.subList(before, sent.size())) {
            assertFalse(request.toString(), request.path.startsWith("/v1/user/google/"));
            assertFalse(request.toString(), request.params != null && request.params.contains("recharge_alert"));
        }
        assertEquals(120, UserUtil.getCurrentUser().getRechargeCoin());
        assertEquals("Billing service unavailable on device.", AppScreens.lastToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof RechargeFailDialog);
        assertFalse(sheet.isShowing());
    }
}
