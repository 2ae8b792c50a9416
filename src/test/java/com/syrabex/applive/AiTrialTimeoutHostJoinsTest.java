package com.syrabex.applive;

import static org.junit.Assert.assertTrue;

import com.syrabex.StartApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import backend.StandInBackend;
import io.agora.rtc2.internal.RtcEngineImpl;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The rule the AI trial's timeout rests on: a host who joins the trial's channel within the 10 s
 * connects the call (POST /v1/chat/call/connect) and stops the timer, so 10 s later nothing is
 * reported unanswered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AiTrialTimeoutHostJoinsTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void hostJoiningInTimeStopsTheTimeout() throws Exception {
        TestScheduler clock = new TestScheduler();
        StandInBackend backend = StartApplication.backend();
        backend.answer("POST /v1/chat/call/connect", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        AiTrialTimeoutTest.openTrial(clock);

        clock.advanceTimeBy(5_000, TimeUnit.MILLISECONDS);
        RtcEngineImpl.addRemoteUser("call-567", (int) AiTrialTimeoutTest.HOST);
        Session.waitFor("connected", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/chat/call/connect")));
        clock.advanceTimeBy(10_000, TimeUnit.MILLISECONDS);
        Session.idle(500);
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.equals("/v1/chat/call/noAnswer")));
    }
}
