package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage;

import io.agora.rtc2.internal.RtcEngineImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.StandInBackend;

/**
 * In-call actions: a call answered at once (auto pick-up) opens the calling page with the other user's
 * name; the backpack gift of GET /v1/user/backpack/call/gift shows its count, a tap sends it in the call
 * (POST /v1/user/gift/sendSingleGift: call, gift, other user) and the badge takes the remaining count;
 * hang-up ends the call (POST /v1/chat/call/end for the call).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class InCallActionsTest {

    @Test
    public void giftFromTheBackpackThenHangUp() throws Exception {
        Session.rtcKeys();
        Session.login().setSex(2); // a male user: the backpack gift shows for him
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/backpack/call/gift", "{\"code\":0,\"msg\":\"\",\"result\":{\"count\":3,"
                + "\"isHide\":0,\"giftPicUrl\":\"\",\"giftVo\":{\"id\":9,\"coin\":10,\"name\":\"Rose\"}}}");
        backend.answer("POST /v1/user/gift/sendSingleGift", "{\"code\":0,\"msg\":\"\",\"result\":{\"backpackGiftRemain\":{\"giftId\":9,\"count\":2}}}");
        backend.answer("POST /v2/chat/call/answer", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        backend.answer("POST /v1/chat/call/connect", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        backend.answer("POST /v1/chat/call/end", "{\"code\":0,\"msg\":\"\",\"result\":{\"callId\":778}}");
        ChatCallMessage incoming = GsonUtil.fromJson("{\"callId\":778,\"callType\":2,\"channelId\":\"call-778\",\"userToken\":\"t\","
                + "\"price\":60,\"isFree\":true,\"senderId\":300004,\"senderNickname\":\"Ava\",\"senderSex\":2,\"senderCountry\":\"US\"}",
                ChatCallMessage.class);

        AppRouter.triggerCall(incoming, true);
        Intent opened = Session.awaitStarted("call page");
        CallWorkActivity page = Robolectric.buildActivity(CallWorkActivity.class, opened).setup().get();
        RtcEngineImpl.addRemoteUser("call-778", 300004); // the caller is in the call's channel
        Session.waitFor("calling page", () -> page.getSupportFragmentManager().findFragmentByTag("/live/call/calling") != null
                && page.findViewById(R.id.imgHangUp) != null);
        assertEquals("Ava", ((TextView) page.findViewById(R.id.tvName)).getText().toString());
        View calling = page.getSupportFragmentManager().findFragmentByTag("/live/call/calling").getView();
        TextView badge = calling.findViewById(R.id.tvMyGiftNumber);
        Session.waitFor("backpack gift", () -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().contains("3"));

        page.findViewById(R.id.imgMyGift).performClick();
        Session.waitFor("gift sent", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/user/gift/sendSingleGift")));
        String gift = backend.requests().stream().filter(r -> r.path.equals("/v1/user/gift/sendSingleGift")).findFirst().get().params;
        assertTrue(gift, gift.contains("\"callId\":778") && gift.contains("\"giftId\":9") && gift.contains("\"otherId\":300004"));
        Session.waitFor("badge count", () -> badge.getText().toString().contains("2"));

        page.findViewById(R.id.imgHangUp).performClick();
        Session.waitFor("call end", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/chat/call/end")));
        String end = backend.requests().stream().filter(r -> r.path.equals("/v1/chat/call/end")).findFirst().get().params;
        assertTrue(end, end.contains("\"callId\":778"));
    }
}
