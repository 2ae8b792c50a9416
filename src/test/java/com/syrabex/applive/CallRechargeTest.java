package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInBackend;
import io.agora.rtc2.internal.RtcEngineImpl;
import sfs2x.client.StandInServer;

/**
 * Recharge mid-call: in a connected call the server's "UP_OCCLUDE" call message naming the user as
 * payer puts the recharge page over the call: the blurred partner, the wait countdown ("15s...") and
 * the recharge dialog (billing answers unpaid, so the dialog just stays open); its hang-up ends the
 * call (POST /v1/chat/call/end).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallRechargeTest {

    @Test
    public void payerSeesTheRechargePageAndCanHangUp() throws Exception {
        Session.rtcKeys();
        UserBean me = Session.login();
        me.setSex(2); // the paying man
        StandInBackend backend = StartApplication.backend();
        backend.answer("POST /v2/chat/call/answer", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        backend.answer("POST /v1/chat/call/end", "{\"code\":0,\"msg\":\"\",\"result\":{\"callId\":779}}");
        ChatCallMessage incoming = GsonUtil.fromJson("{\"callId\":779,\"callType\":2,\"channelId\":\"call-779\",\"userToken\":\"t\","
                + "\"price\":60,\"senderId\":300005,\"senderNickname\":\"Zoe\",\"senderSex\":2,\"senderCountry\":\"US\"}",
                ChatCallMessage.class);
        StandInServer server = StandInServer.get();
        Session.waitFor("IM login", () -> server.getUser("hc-message", String.valueOf(me.getUserId())) != null);

        AppRouter.triggerCall(incoming, true);
        Intent opened = Session.awaitStarted("call page");
        CallWorkActivity page = Robolectric.buildActivity(CallWorkActivity.class, opened).setup().get();
        RtcEngineImpl.addRemoteUser("call-779", 300005); // the caller is in the call's channel
        Session.waitFor("calling page", () -> page.getSupportFragmentManager().findFragmentByTag("/live/call/calling") != null);

        SFSObject occlude = new SFSObject();
        occlude.putUtfString("command", "callMessage");
        occlude.putLong("type", 131072L);
        occlude.putLong("seqId", 1L);
        occlude.putLong("timestamp", System.currentTimeMillis());
        occlude.putUtfString("msgId", "occlude-" + System.nanoTime());
        occlude.putLong("sender", 300005L);
        occlude.putLong("recipient", me.getUserId());
        occlude.putUtfString("content", "UP_OCCLUDE");
        occlude.putUtfString("ext", "{\"callId\":779,\"payUserId\":" + me.getUserId() + "}");
        server.sendExtensionResponse(server.getUser("hc-message", String.valueOf(me.getUserId())), "callMessage", occlude, null);

        Session.waitFor("recharge page", () -> page.getSupportFragmentManager().findFragmentByTag("/live/call/recharge") != null
                && page.getSupportFragmentManager().findFragmentByTag("/live/call/recharge").getView() != null);
        View recharge = page.getSupportFragmentManager().findFragmentByTag("/live/call/recharge").getView();
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.payerLayout).getVisibility());
        assertEquals("15s...", ((TextView) recharge.findViewById(R.id.tvTimePayer)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RechargeDialog && ShadowDialog.getLatestDialog().isShowing());

        recharge.findViewById(R.id.imgHangUp).performClick();
        Session.waitFor("call end", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/chat/call/end")));
        String end = backend.requests().stream().filter(r -> r.path.equals("/v1/chat/call/end")).findFirst().get().params;
        assertTrue(end, end.contains("\"callId\":779"));
    }
}
