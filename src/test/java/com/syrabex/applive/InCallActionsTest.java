package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallResultActivity;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import backend.StandInBackend;

/**
 * In-call actions: a call answered at once (auto pick-up) opens the calling page with the other user's
 * name; the backpack gift of GET /v1/user/backpack/call/gift shows its count, a tap sends it in the call
 * (POST /v1/user/gift/sendSingleGift: call, gift, other user) and the badge takes the remaining count;
 * hang-up ends the call (POST /v1/chat/call/end for the call) and the page gives way to the result page with the
 * end answer's call time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class InCallActionsTest {

    @Test
    public void giftFromTheBackpackThenHangUp() throws Exception {
        Session.rtcKeys();
        UserBean me = Session.login();
        me.setSex(2); // a male user: the backpack gift shows for him
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/backpack/call/gift", "{\"code\":0,\"msg\":\"\",\"result\":{\"count\":3,"
                + "\"isHide\":0,\"giftPicUrl\":\"\",\"giftVo\":{\"id\":9,\"coin\":10,\"name\":\"Rose\"}}}");
        backend.answer("POST /v1/user/gift/sendSingleGift", "{\"code\":0,\"msg\":\"\",\"result\":{\"backpackGiftRemain\":{\"giftId\":9,\"count\":2}}}");
        backend.answer("POST /v2/chat/call/check", "{\"code\":0,\"msg\":\"\",\"result\":{\"callId\":778}}"); // the call goes on until hung up
        backend.answer("POST /v1/chat/call/end", "{\"code\":0,\"msg\":\"\",\"result\":{\"callId\":778,\"payUserId\":"
                + me.getUserId() + ",\"onlineTime\":125}}");

        CallWorkActivity page = Session.answeredCall(me, 778, 300004L).get();
        View calling = page.getSupportFragmentManager().findFragmentByTag("/live/call/calling").getView();
        assertEquals("Zoe", ((TextView) calling.findViewById(R.id.tvName)).getText().toString());
        TextView badge = calling.findViewById(R.id.tvMyGiftNumber);
        Session.waitFor("backpack gift", () -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().contains("3"));

        calling.findViewById(R.id.imgMyGift).performClick();
        Session.waitFor("gift sent", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/user/gift/sendSingleGift")));
        String gift = backend.requests().stream().filter(r -> r.path.equals("/v1/user/gift/sendSingleGift")).findFirst().get().params;
        assertTrue(gift, gift.contains("\"callId\":778") && gift.contains("\"giftId\":9") && gift.contains("\"otherId\":300004"));
        Session.waitFor("badge count", () -> badge.getText().toString().contains("2"));

        calling.findViewById(R.id.imgHangUp).performClick();
        Session.waitFor("call end", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/chat/call/end")));
        String end = backend.requests().stream().filter(r -> r.path.equals("/v1/chat/call/end")).findFirst().get().params;
        assertTrue(end, end.contains("\"callId\":778"));
        Activity result = resultPage("02:05");
        assertEquals("Zoe", ((TextView) result.findViewById(R.id.tv_broadcast_name)).getText().toString());
        assertTrue(page.isFinishing());
    }

    /** Waits until the call page opens the result page, opens it and waits for the end answer's call time on it. */
    static Activity resultPage(String time) throws InterruptedException {
        Intent opened = Session.awaitStarted("result page");
        assertEquals(CallResultActivity.class.getName(), opened.getComponent().getClassName());
        ShadowChoreographer.setPaused(false);
        Activity result = Robolectric.buildActivity(CallResultActivity.class, opened).setup().get();
        Session.waitFor("call time", () -> time.equals(((TextView) result.findViewById(R.id.tv_broadcast_time)).getText().toString()));
        return result;
    }
}
