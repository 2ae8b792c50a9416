package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.appuser.AppRun;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The callee declines: a man calls a host from her home page; her IM "REFUSE" for the call closes
 * his ringing page at once with "refuse", not after the no-answer wait (no POST /v1/chat/call/noAnswer).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallRefusedTest {

    @Test
    public void hostRefusesAndTheRingingPageClosesAtOnce() throws Exception {
        Session.rtcKeys();
        UserBean me = Session.login();
        me.setSex(2); // a male user
        me.setCallVideo(true);
        Session.callAnswers(791, 200002L, "Other Girl");
        AppRun.openOtherUserHome().findViewById(R.id.llCall).performClick();
        CallWorkActivity page = Robolectric.buildActivity(CallWorkActivity.class, AppRun.awaitStarted(10000)).setup().get();
        Session.waitFor("ringing page", page::isJoinedChannel);

        long sent = SystemClock.uptimeMillis();
        Session.message(me, "singleMessage", 1073741824L, "REFUSE", "{\"callId\":791}");
        Session.waitFor("page closed", page::isFinishing);
        assertEquals("Live call refuse", AppScreens.lastToast());
        assertTrue(SystemClock.uptimeMillis() - sent < 5000);
        assertTrue(StartApplication.backend().requests().stream().noneMatch(r -> r.path.equals("/v1/chat/call/noAnswer")));
    }
}
