package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The other side hangs up: in a connected call the caller's IM "OVER" ends the call (POST
 * /v1/chat/call/end for the call) and the call page gives way to the result page with the end
 * answer's call time and the host's income.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallEndedByOtherTest {

    @Test
    public void callerHangsUpOntoTheResultPage() throws Exception {
        Session.rtcKeys();
        UserBean me = Session.login(); // the host, paid by the caller
        StartApplication.backend().answer("POST /v1/chat/call/end", "{\"code\":0,\"msg\":\"\",\"result\":{\"callId\":780,"
                + "\"payUserId\":300006,\"onlineTime\":65,\"userBonus\":120}}");
        CallWorkActivity page = Session.answeredCall(me, 780, 300006L).get();

        Session.message(me, "singleMessage", 1073741824L, "OVER", "{\"callId\":780}");
        Activity result = InCallActionsTest.resultPage("01:05");
        String end = StartApplication.backend().requests().stream().filter(r -> r.path.equals("/v1/chat/call/end")).findFirst().get().params;
        assertTrue(end, end.contains("\"callId\":780"));
        assertEquals("120", ((TextView) result.findViewById(R.id.tvTimeIncome)).getText().toString());
        assertTrue(page.isFinishing());
    }
}
