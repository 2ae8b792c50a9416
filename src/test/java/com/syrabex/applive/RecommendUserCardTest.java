package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.dalrivel.rxbus.RxBus;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.dialog.CallRecommendUserDialog;
import com.syrabex.applive.ui.fragments.LiveHomeFragment;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import account.UserManager;
import backend.StandInBackend;

/**
 * Daily recommended-user card on the live home (RxBus tag_call_recommend_user_dialog, as a failed or ended call
 * posts it): for a recharged male user the home starts a match (POST /v2/chat/matchingCall/start) and shows the
 * matched user's card with a countdown (call wait time minus the recommended user's wait time); "Call" looks the
 * user up (GET /v1/user/info) to call them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class RecommendUserCardTest {

    private static final long MATCHED = 300051L;
    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        Session.close(home);
    }

    @Test
    public void rechargedManGetsTheMatchedUsersCardAndCallsFromIt() throws Exception {
        StandInBackend backend = StartApplication.backend();
        Session.login();
        KVUtil.putUser("call_recommend_user_date", "");
        backend.answer("POST /v2/chat/matchingCall/start", "{\"code\":0,\"msg\":\"\",\"result\":{\"isSuccess\":true,\"matchId\":5501,"
                + "\"userBasic\":{\"userId\":" + MATCHED + ",\"nickname\":\"Daily Dana\",\"country\":\"US\"}}}");
        openLiveHomeAsRechargedMan(backend);

        RxBus.get().post(15, "tag_call_recommend_user_dialog");
        Session.waitFor("card", () -> ShadowDialog.getLatestDialog() instanceof CallRecommendUserDialog);
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/v2/chat/matchingCall/start") && r.params.contains("\"matchType\":15")));
        assertEquals("Daily Dana", ((TextView) card.findViewById(R.id.tvName)).getText().toString());
        assertEquals(home.get().getString(R.string.live_call_recommend_user_des3), ((TextView) card.findViewById(R.id.tvDes)).getText().toString());
        assertEquals("(7s)", ((TextView) card.findViewById(R.id.tvDownTime)).getText().toString());

        card.findViewById(R.id.ivCall).performClick();
        assertTrue(!card.isShowing());
        Session.waitFor("user looked up", () -> backend.requests().stream()
                .anyMatch(r -> r.path.equals("/v1/user/info") && String.valueOf(r.params).contains(String.valueOf(MATCHED))));
    }

    /**
     * The rules the card rests on: closing it ends the match on the server (DELETE /v1/chat/matchingCall/end with
     * its matchId); the countdown closes it on its own; after the second close of a day no card (no match) until the
     * next day; women and users who never recharged get none.
     */
    @Test
    public void closeEndsTheMatchCountdownClosesAndTwoClosesEndTheDay() throws Exception {
        StandInBackend backend = StartApplication.backend();
        Session.login();
        KVUtil.putUser("call_recommend_user_date", "");
        KVUtil.putUser("call_recommend_user_count", 0);
        backend.answer("POST /v2/chat/matchingCall/start", "{\"code\":0,\"msg\":\"\",\"result\":{\"isSuccess\":true,\"matchId\":5502,"
                + "\"userBasic\":{\"userId\":" + MATCHED + ",\"nickname\":\"Daily Dana\"}}}");
        backend.answer("DELETE /v1/chat/matchingCall/end", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        UserBean me = openLiveHomeAsRechargedMan(backend);

        card(12).findViewById(R.id.ivClose).performClick();
        Session.waitFor("match ended", () -> backend.requests().stream()
                .anyMatch(r -> r.path.equals("/v1/chat/matchingCall/end") && String.valueOf(r.params).contains("\"matchId\":5502")));
        Dialog counting = card(12);
        Session.idle(8000);
        assertTrue("countdown over", !counting.isShowing());
        card(12).findViewById(R.id.ivClose).performClick(); // second close today
        long matches = starts(backend);
        RxBus.get().post(12, "tag_call_recommend_user_dialog");
        Session.idle(1000);
        Thread.sleep(500);
        Session.idle(500);
        assertEquals(matches, starts(backend));

        KVUtil.putUser("call_recommend_user_date", "");
        me.setRecharged(false);
        RxBus.get().post(12, "tag_call_recommend_user_dialog");
        me.setRecharged(true);
        me.setSex(1);
        RxBus.get().post(12, "tag_call_recommend_user_dialog");
        Session.idle(1000);
        Thread.sleep(500);
        Session.idle(500);
        assertEquals(matches, starts(backend));
    }

    /** Opens the live home; once Home has refreshed the user (GET /v1/user/info), makes them a man who has recharged. */
    private UserBean openLiveHomeAsRechargedMan(StandInBackend backend) throws InterruptedException {
        home = Session.openLiveHome();
        Session.waitFor("live home", () -> home.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LiveHomeFragment && f.getView() != null)
                && backend.requests().stream().filter(r -> r.path.equals("/v1/user/info")).count() >= 2);
        Session.idle(1000);
        UserBean me = UserManager.getInstance().getUserBean();
        me.setSex(2);
        me.setRecharged(true);
        return me;
    }

    private Dialog card(int type) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        RxBus.get().post(type, "tag_call_recommend_user_dialog");
        Session.waitFor("card", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof CallRecommendUserDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static long starts(StandInBackend backend) {
        return backend.requests().stream().filter(r -> r.path.equals("/v2/chat/matchingCall/start")).count();
    }
}
