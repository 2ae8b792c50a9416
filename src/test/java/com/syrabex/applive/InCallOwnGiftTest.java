package com.syrabex.applive;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.libservice.component.gift.GiftSendTest;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInBackend;

/**
 * An own gift other than the backpack gift, sent in the call from the gift panel's "Mine" tab
 * (POST /v1/user/gift/sendSingleGift, its remaining count 0), leaves the backpack gift's count as it was:
 * a tap on the backpack gift then still sends it without coins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class InCallOwnGiftTest {

    @Test
    public void anotherOwnGiftLeavesTheBackpackGiftCount() throws Exception {
        Session.rtcKeys();
        UserBean me = Session.login();
        me.setSex(2); // a male user: the backpack gift shows for him
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/backpack/call/gift", "{\"code\":0,\"msg\":\"\",\"result\":{\"count\":3,"
                + "\"isHide\":0,\"giftPicUrl\":\"\",\"giftVo\":{\"id\":9,\"coin\":10,\"name\":\"Rose\"}}}");
        backend.answer("GET /v1/user/backpack/gift/info", "{\"code\":0,\"msg\":\"\",\"result\":[{\"count\":1,"
                + "\"giftVo\":{\"id\":5,\"coin\":20,\"name\":\"Teddy\",\"batchNumList\":[{\"batchNum\":1}]}}]}");
        backend.answer("POST /v1/user/gift/sendSingleGift", "{\"code\":0,\"msg\":\"\",\"result\":{\"backpackGiftRemain\":{\"giftId\":5,\"count\":0}}}");
        backend.answer("POST /v2/chat/call/check", "{\"code\":0,\"msg\":\"\",\"result\":{\"callId\":779}}");

        CallWorkActivity page = Session.answeredCall(me, 779, 300004L).get();
        View calling = page.getSupportFragmentManager().findFragmentByTag("/live/call/calling").getView();
        TextView badge = calling.findViewById(R.id.tvMyGiftNumber);
        Session.waitFor("backpack gift", () -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().contains("3"));
        Session.waitFor("own gifts", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/user/backpack/gift/info")));
        Session.idle(500);

        // The last own Teddy goes from the gift panel; the Rose in the backpack keeps its 3.
        calling.findViewById(R.id.imgGiftBg).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        Session.idle(500);
        View root = panel.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        GiftSendTest.clickableWithText(root, "Teddy").performClick();
        panel.findViewById(R.id.ivSendForMy).performClick();
        Session.waitFor("teddy sent", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/user/gift/sendSingleGift")));
        String teddy = backend.requests().stream().filter(r -> r.path.equals("/v1/user/gift/sendSingleGift")).findFirst().get().params;
        assertTrue(teddy, teddy.contains("\"giftId\":5"));
        Session.idle(500);

        // With no coins (the start data's balance) the backpack Rose still goes out, as 3 are left of it.
        calling.findViewById(R.id.imgMyGift).performClick();
        Session.waitFor("rose sent", () -> backend.requests().stream().filter(r -> r.path.equals("/v1/user/gift/sendSingleGift")).count() == 2);
        String rose = backend.requests().stream().filter(r -> r.path.equals("/v1/user/gift/sendSingleGift")).skip(1).findFirst().get().params;
        assertTrue(rose, rose.contains("\"giftId\":9"));
    }
}
