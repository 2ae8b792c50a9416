package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallAIResultActivity;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.result.CallMatchBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * AI trial. A call started with a match's recorded host (CallManager.startCallWithBean, source 5, as
 * the AI incoming-call screen does) opens the call page on the AI trial with the host's name; closing
 * it opens /live/CallAIResultActivity with the match (its watch end time set) and closes the call page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AiTrialTest {

    private static final long HOST = 300051L;
    static final String MATCH = "{\"isSuccess\":true,\"matchId\":93,\"playUrl\":\"\",\"inviteVideo\":\"\","
            + "\"userBasic\":{\"userId\":" + HOST + ",\"nickname\":\"Aria\",\"country\":\"US\",\"sex\":1}}";

    @Test
    public void trialShowsTheHostAndClosingItOpensTheResult() throws Exception {
        Session.rtcKeys();
        UserBean me = Session.login();
        me.setSex(2);
        me.setCallVideo(true);
        Session.callAnswers(564, HOST, "Aria");

        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CallManager.getInstance().startCallWithBean(screen, HOST, 5, GsonUtil.fromJson(MATCH, CallMatchBean.class));
        Intent opened = Session.awaitStarted("call page");
        assertEquals(CallWorkActivity.class.getName(), opened.getComponent().getClassName());
        CallWorkActivity page = Robolectric.buildActivity(CallWorkActivity.class, opened).setup().get();
        Session.waitFor("AI trial", () -> trial(page) != null && "Aria".equals(
                ((TextView) trial(page).findViewById(R.id.tvCallingName)).getText().toString()));

        trial(page).findViewById(R.id.ivClose).performClick();
        Intent result = Session.awaitStarted("AI result");
        assertEquals(CallAIResultActivity.class.getName(), result.getComponent().getClassName());
        CallMatchBean watched = (CallMatchBean) result.getSerializableExtra("callMatchBean");
        assertEquals(HOST, watched.getUserBasic().getUserId());
        assertTrue(watched.getPlayEndTime() > 0);
        assertTrue(page.isFinishing());
    }

    /** The AI trial step of the call page, or null. */
    private static View trial(CallWorkActivity page) {
        Fragment fragment = page.getSupportFragmentManager().findFragmentByTag("/live/call/CallAIWithFragment");
        return fragment == null ? null : fragment.getView();
    }
}
