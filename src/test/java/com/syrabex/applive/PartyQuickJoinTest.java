package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

import backend.StandInBackend;

/**
 * Quick-join a party: the party tab's list refresh also asks GET v1/party/home/quick/join/partyIds;
 * "quick party" opens PartyRoomActivity on a room of that list (one room: that one, nine seats for
 * party type 1).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyQuickJoinTest {

    @Test
    public void quickPartyOpensARoomOfTheQuickList() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/party/home/country/list/V2", "{\"code\":0,\"msg\":\"\",\"result\":[]}");
        backend.answer("GET /v1/party/home/language/list/V2",
                "{\"code\":0,\"msg\":\"\",\"result\":[{\"code\":1,\"country\":\"en\",\"name\":\"English\"}]}");
        backend.answer("GET /v1/party/home/page/list/v2",
                "{\"code\":0,\"msg\":\"\",\"result\":{\"list\":[],\"hasMore\":false,\"pageNumber\":1,\"total\":0,\"totalPage\":0}}");
        backend.answer("GET /v1/party/home/quick/join/partyIds", "{\"code\":0,\"msg\":\"\",\"result\":[{\"partyId\":400004,\"partyType\":1}]}");
        backend.answer("GET /v1/party/freshman/guide", "{\"code\":0,\"msg\":\"\",\"result\":{\"isShow\":0}}");

        ShadowChoreographer.setPaused(false);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/live/home/party/common").withString("type", "party").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The newcomer guide is asked once the first quick list has come in.
        Session.waitFor("quick list", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/party/freshman/guide")));

        tab.getView().findViewById(R.id.tvQuickParty).performClick();
        Session.waitFor("room opened", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PartyRoomActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("data"), opened.getStringExtra("data").contains("\"partyId\":400004"));
        assertEquals(0, opened.getIntExtra("position", -1));
        assertTrue(opened.getBooleanExtra("isNineSeat", false));
    }
}
