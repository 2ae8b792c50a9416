package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.CallCardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Match / call cards (/user/activity/callCard, first tab): my cards from GET
 * /v1/user/callCard/detail; tapping the card that is ready claims it (POST
 * /v1/user/callCard/receive) and shows the new count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallCardTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void claimsTheDailyMatchCard() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/callCard/detail", cards(3, 1));
        AppRun.backend().answer("POST /v1/user/callCard/receive", cards(4, 0));
        int since = AppRun.requestCount();
        CallCardActivity screen = AppRun.openRoute(ARouter.getInstance().build("/user/activity/callCard"), CallCardActivity.class);

        assertTrue("my cards are shown", AppRun.runUntil(6000, () -> {
            TextView count = screen.findViewById(R.id.tvCurrentNum);
            return count != null && "x3 ".contentEquals(count.getText());
        }));
        RecyclerView receive = screen.findViewById(R.id.receiveRecyclerView);
        AppRun.runUntil(500, () -> receive.findViewHolderForAdapterPosition(0) != null);
        assertEquals(0, AppRun.sent("POST", "/v1/user/callCard/receive", since).size());

        receive.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue("the claimed card is counted", AppRun.runUntil(5000,
                () -> "x4 ".contentEquals(((TextView) screen.findViewById(R.id.tvCurrentNum)).getText())));
        assertEquals(1, AppRun.sent("POST", "/v1/user/callCard/receive", since).size());
    }

    private static String cards(int count, int ready) {
        return "{\"code\":0,\"msg\":\"\",\"result\":{\"count\":" + count + ",\"expCount\":0,\"expMillisecond\":60000,"
                + "\"callCardDetailVos\":[{\"count\":1,\"isReceive\":" + ready + ",\"lastTime\":0,\"time\":0}],"
                + "\"callCardDescriptionVos\":[{\"count\":2,\"price\":4.99,\"sendNum\":-1,\"sendToken\":100}]}}";
    }
}
