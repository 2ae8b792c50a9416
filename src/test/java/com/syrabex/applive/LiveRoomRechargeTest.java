package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.LiveRoomActivity;
import com.syrabex.applive.ui.dialog.RechargePackageDialog;
import com.syrabex.apphome.AppRun;
import com.syrabex.libbase.utils.KVUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Recharge package tip: in a live room the package of GET /v1/user/recharge/liveRechargeDetail (source 1),
 * a deal, pops up after the first 10 s for a user who has not seen it yet, with the reward, the real
 * price and the countdown; the popup marks the user as having seen it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LiveRoomRechargeTest {

    private ActivityController<LiveRoomActivity> room;

    @After
    public void tearDown() {
        LiveRoomWatchTest.leave(room);
    }

    @Test
    public void aDealPopsUpWithItsRewardPriceAndCountdown() throws Exception {
        StartApplication.backend().answer("GET /v1/user/recharge/liveRechargeDetail", "{\"code\":0,\"msg\":\"\",\"result\":{"
                + "\"countdown\":7200,\"deal\":true,\"rechargeRewardVo\":{\"id\":1,\"giftName\":\"Rose Bundle\",\"giftNum\":5,"
                + "\"propName\":\"Gold Frame\",\"invalidDay\":7,\"originalPrice\":9.99,\"realPrice\":4.99,\"priceId\":\"pkg_499\"}}}");
        room = LiveRoomWatchTest.enterRoom(new CopyOnWriteArrayList<>());
        assertEquals(false, KVUtil.getUser("recharge_package_timing_key", false));

        Session.waitFor("package popup", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof RechargePackageDialog));
        Dialog tip = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof RechargePackageDialog).findFirst().get();
        assertTrue(StartApplication.backend().requests().stream()
                .anyMatch(r -> r.path.equals("/v1/user/recharge/liveRechargeDetail") && "1".equals(r.query.get("sourceType"))));
        List<String> texts = AppRun.texts(tip.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Rose Bundle") && texts.contains("Gold Frame") && texts.contains("x5 "));
        assertEquals("4.99$", ((TextView) tip.findViewById(R.id.current_price_tv)).getText().toString());
        String left = ((TextView) tip.findViewById(R.id.timing_tv)).getText().toString();
        assertTrue(left, left.matches("2:00:00|1:59:\\d\\d"));
        assertEquals(true, KVUtil.getUser("recharge_package_timing_key", false));
    }
}
