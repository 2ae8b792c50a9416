package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInBackend;

/**
 * Recharge mid-call: in a connected call the server's "UP_OCCLUDE" call message naming the user as
 * payer puts the recharge page over the call: the blurred partner, the wait countdown ("15s...") and
 * the recharge dialog (billing answers unpaid, so the dialog just stays open); its hang-up ends the
 * call (POST /v1/chat/call/end).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallRechargeTest {

    private ActivityController<CallWorkActivity> call;

    @After
    public void tearDown() {
        Session.close(call);
    }

    @Test
    public void payerSeesTheRechargePageAndCanHangUp() throws Exception {
        Session.rtcKeys();
        UserBean me = Session.login();
        me.setSex(2); // the paying man
        StandInBackend backend = StartApplication.backend();
        backend.answer("POST /v1/chat/call/end", "{\"code\":0,\"msg\":\"\",\"result\":{\"callId\":779}}");
        backend.answer("POST /v2/chat/call/check", "{\"code\":0,\"msg\":\"\",\"result\":{\"callId\":779}}"); // the call goes on until hung up
        call = Session.answeredCall(me, 779, 300005L);
        CallWorkActivity page = call.get();
        Session.callMessage(me, 779, "UP_OCCLUDE", me.getUserId());

        View recharge = rechargePage(page).getView();
        assertEquals("15s...", ((TextView) recharge.findViewById(R.id.tvTimePayer)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RechargeDialog && ShadowDialog.getLatestDialog().isShowing());

        recharge.findViewById(R.id.imgHangUp).performClick();
        Session.waitFor("call end", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/chat/call/end")));
        String end = backend.requests().stream().filter(r -> r.path.equals("/v1/chat/call/end")).findFirst().get().params;
        assertTrue(end, end.contains("\"callId\":779"));
    }

    /** Waits for the recharge page over the call and returns it. */
    private static Fragment rechargePage(CallWorkActivity page) throws InterruptedException {
        Session.waitFor("recharge page", () -> page.getSupportFragmentManager().findFragmentByTag("/live/call/recharge") != null
                && page.getSupportFragmentManager().findFragmentByTag("/live/call/recharge").getView() != null);
        return page.getSupportFragmentManager().findFragmentByTag("/live/call/recharge");
    }
}
