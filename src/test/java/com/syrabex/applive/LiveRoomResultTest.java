package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.LiveRoomResultActivity;
import com.syrabex.apphome.AppRun;
import com.syrabex.libservice.manager.call.LiveRoomNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.StandInBackend;

/**
 * Live ended, viewer side: LiveRoomNavigator.openLiveRoomResult opens the summary for the anchor's room;
 * it shows the anchor (GET /v1/user/info), the live time and audience (POST /v1/party/live/getLiveEnd),
 * and the recommended anchors (POST /v1/party/live/getRecommendEnd; a free one, price 0, has the free
 * mark); "+ Follow" sends PUT /v1/user/relation for the anchor and hides itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LiveRoomResultTest {

    static final long ANCHOR_ID = 200003L;

    @Test
    public void viewerSeesTheSummaryAndFollowsTheAnchor() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/info", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":" + ANCHOR_ID
                + ",\"nickname\":\"Anchor Amy\",\"sex\":1,\"birthday\":\"788918400000\",\"country\":\"US\",\"relationType\":0}}");
        backend.answer("POST /v1/party/live/getLiveEnd", "{\"code\":0,\"msg\":\"\",\"result\":{\"liveOnlineTime\":3725000,\"onlineUsers\":25}}");
        backend.answer("POST /v1/party/live/getRecommendEnd", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"userId\":200004,\"nickname\":\"Bea\",\"callVideoPrice\":0},{\"userId\":200005,\"nickname\":\"Cleo\",\"callVideoPrice\":60}]}");
        backend.answer("PUT /v1/user/relation", "{\"code\":0,\"msg\":\"\",\"result\":{}}");

        ActivityController<LiveRoomResultActivity> page = AppRun.openRoute(
                () -> LiveRoomNavigator.openLiveRoomResult(ANCHOR_ID, null), LiveRoomResultActivity.class);
        LiveRoomResultActivity result = page.get();
        TextView name = result.findViewById(R.id.tvName);
        TextView audience = result.findViewById(R.id.tvAudienceDes);
        Session.waitFor("summary", () -> "Anchor Amy".contentEquals(name.getText()) && audience.getText().length() > 0);
        assertEquals("25", audience.getText().toString());
        assertEquals("01:02:05", ((TextView) result.findViewById(R.id.tvTimeDes)).getText().toString());
        String sent = backend.requests().stream().filter(r -> r.path.equals("/v1/party/live/getLiveEnd")).findFirst().get().params;
        assertTrue(sent, sent.contains("\"partyId\":" + ANCHOR_ID));

        View free = result.findViewById(R.id.user1).findViewById(R.id.ivFree);
        View priced = result.findViewById(R.id.user2).findViewById(R.id.ivFree);
        Session.waitFor("recommendations", () -> priced.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, free.getVisibility());

        View follow = result.findViewById(R.id.tvFollow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        assertEquals(View.GONE, follow.getVisibility());
        Session.waitFor("follow sent", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/user/relation")));
        String relation = backend.requests().stream().filter(r -> r.path.equals("/v1/user/relation")).findFirst().get().params;
        assertTrue(relation, relation.contains("\"otherId\":" + ANCHOR_ID) && relation.contains("\"relationOption\":1"));
        page.pause().stop().destroy();
    }
}
