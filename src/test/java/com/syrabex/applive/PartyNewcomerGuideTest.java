package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.PartyRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInBackend;

/**
 * Newcomer guide to join a party: once the party tab's first quick-join list is in, GET
 * /v1/party/freshman/guide with isShow 1 shows NewPersonGuideDialog with the token reward and the
 * lucky-gift multiplier; "Join party" closes it and opens PartyRoomActivity on the quick-join room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyNewcomerGuideTest {

    @Test
    public void guideShowsTheRewardAndJoinsAQuickParty() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/party/home/country/list/V2", "{\"code\":0,\"msg\":\"\",\"result\":[]}");
        backend.answer("GET /v1/party/home/language/list/V2",
                "{\"code\":0,\"msg\":\"\",\"result\":[{\"code\":1,\"country\":\"en\",\"name\":\"English\"}]}");
        backend.answer("GET /v1/party/home/page/list/v2",
                "{\"code\":0,\"msg\":\"\",\"result\":{\"list\":[],\"hasMore\":false,\"pageNumber\":1,\"total\":0,\"totalPage\":0}}");
        backend.answer("GET /v1/party/home/quick/join/partyIds", "{\"code\":0,\"msg\":\"\",\"result\":[{\"partyId\":400007,\"partyType\":0}]}");
        backend.answer("GET /v1/party/freshman/guide",
                "{\"code\":0,\"msg\":\"\",\"result\":{\"isShow\":1,\"receiveToken\":50,\"rewardMultiNum\":500}}");

        ShadowChoreographer.setPaused(false);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/live/home/party/common").withString("type", "party").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Session.waitFor("newcomer guide", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvJoinParty) != null);

        Dialog guide = ShadowDialog.getLatestDialog();
        assertEquals("Enter party room token 50", ((TextView) guide.findViewById(R.id.tvRewardTips)).getText().toString());
        assertEquals("Send lucky gift most 500", ((TextView) guide.findViewById(R.id.tvRewardMultiple)).getText().toString());

        guide.findViewById(R.id.tvJoinParty).performClick();
        Session.waitFor("room opened", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(!guide.isShowing());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PartyRoomActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("data"), opened.getStringExtra("data").contains("\"partyId\":400007"));
        assertEquals(0, opened.getIntExtra("position", -1));
    }
}
