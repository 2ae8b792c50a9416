package com.syrabex.applive;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.server.result.CallMatchBean;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import backend.StandInBackend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * AI trial timeout: when the recorded host never joins the trial's channel, 10 s after the trial
 * shows the caller gives up: the call is reported unanswered (POST /v1/chat/call/noAnswer with its
 * call id) and "unconnected" is shown. The 10 s timer is RxJava's, run here on a test clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AiTrialTimeoutTest {

    static final long HOST = 300051L;

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void trialWithoutTheHostGivesUpAfterTenSeconds() throws Exception {
        TestScheduler clock = new TestScheduler();
        StandInBackend backend = StartApplication.backend();
        openTrial(clock);

        clock.advanceTimeBy(9_900, TimeUnit.MILLISECONDS);
        Session.idle(500);
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.equals("/v1/chat/call/noAnswer")));
        clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
        Session.waitFor("no answer", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/chat/call/noAnswer")));
        String noAnswer = backend.requests().stream().filter(r -> r.path.equals("/v1/chat/call/noAnswer")).findFirst().get().params;
        assertTrue(noAnswer, noAnswer.contains("\"callId\":567"));
        Session.waitFor("unconnected", () -> "Live call status unconnected".equals(AppScreens.lastToast()));
    }

    /** Starts the AI trial call (call 567, its channel call-567) with RxJava's timers on the clock; the trial page in its channel. */
    static CallWorkActivity openTrial(TestScheduler clock) throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Session.rtcKeys();
        Session.login().setCallVideo(true);
        StandInBackend backend = StartApplication.backend();
        Session.callAnswers(567, HOST, "Aria");
        backend.answer("POST /v1/chat/call/noAnswer", "{\"code\":0,\"msg\":\"\",\"result\":null}");

        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CallManager.getInstance().startCallWithBean(screen, HOST, 5, GsonUtil.fromJson(AiTrialTest.MATCH, CallMatchBean.class));
        Intent opened = Session.awaitStarted("call page");
        CallWorkActivity page = Robolectric.buildActivity(CallWorkActivity.class, opened).setup().get();
        Session.waitFor("AI trial", () -> page.getFragmentHelper().getAIFragment() != null
                && page.getFragmentHelper().getAIFragment().getView() != null && page.isJoinedChannel());
        return page;
    }
}
