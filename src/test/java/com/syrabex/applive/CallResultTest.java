package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallResultActivity;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import backend.StandInBackend;

/**
 * Call result: after a call the call page opens /live/callResult with its CallBean; the page loads
 * the result (POST /v1/chat/call/end for the call id). The receiving (not paying) host sees her own
 * name, the call time and her income, and the "start live" button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallResultTest {

    @Test
    public void receivingHostSeesHerIncomeForTheCall() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("POST /v1/chat/call/end", "{\"code\":0,\"msg\":\"\",\"result\":{\"callId\":555,\"payUserId\":300003,"
                + "\"onlineTime\":125,\"userAward\":10,\"userBonus\":300,\"userGiftBonus\":50}}");
        UserBean caller = new UserBean();
        caller.setUserId(300003L);
        caller.setNickname("Mia");
        CallBean call = new CallBean(555L, 2, 60, 30, "t1", "call-555", false, 0, caller);

        ARouter.getInstance().build("/live/callResult").withParcelable("callBean", call).navigation();
        Session.waitFor("result page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShadowChoreographer.setPaused(false);
        Activity page = Robolectric.buildActivity(CallResultActivity.class, opened).setup().get();

        TextView timeIncome = page.findViewById(R.id.tvTimeIncome);
        Session.waitFor("result", () -> timeIncome.getText().length() > 0);
        String sent = backend.requests().stream().filter(r -> r.path.equals("/v1/chat/call/end")).findFirst().get().params;
        assertTrue(sent, sent.contains("555"));
        assertEquals("300", timeIncome.getText().toString());
        assertEquals("50", ((TextView) page.findViewById(R.id.tvIncomeGift)).getText().toString());
        assertEquals("10", ((TextView) page.findViewById(R.id.tvSubsidiesIncome)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.incomeGroup).getVisibility());
        assertEquals("Stand-in User", ((TextView) page.findViewById(R.id.tv_broadcast_name)).getText().toString());
        assertEquals(page.getString(R.string.live_start_live_text), ((TextView) page.findViewById(R.id.btnBack)).getText().toString());
    }
}
