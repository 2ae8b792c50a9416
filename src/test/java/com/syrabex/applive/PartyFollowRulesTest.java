package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInBackend;
import sfs2x.client.StandInServer;

/**
 * The rules under following and switching rooms: a refused follow shows the server's message and keeps the
 * button; no recommended room shows the empty view, and the back strip closes the list without leaving; a
 * seated guest must confirm, then the app frees the seat, quits the party and joins the picked room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyFollowRulesTest {

    private static final long HOST_ID = 200032L;
    private static final long OTHER_ID = 300022L;
    private static final String ROOMS = "{\"code\":0,\"msg\":\"\",\"result\":{\"list\":[%s],\"hasMore\":false,\"pageNumber\":1}}";

    private final List<String> commands = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin", "partyQuit", "partyMicStart", "partyMicStop");
    }

    @Test
    public void refusedFollowEmptyListAndSeatedSwitch() throws Exception {
        long me = Session.login().getUserId();
        StandInBackend backend = StartApplication.backend();
        backend.answer("PUT /v1/user/relation", "{\"code\":1001,\"msg\":\"Follow limit reached\",\"result\":null}");
        backend.answer("GET /v1/party/home/page/list", String.format(ROOMS, ""));
        StandInServer server = StandInServer.get();
        server.setExtensionHandler("partyMicStart", PartyLeaveSeatTest.seat(commands, me));
        server.setExtensionHandler("partyMicStop", PartyLeaveSeatTest.seat(commands, 0));
        server.setExtensionHandler("partyQuit", (srv, sender, cmd, params, r) -> {
            commands.add(cmd + ":" + params.getLong("partyId"));
            Session.success(srv, sender, params, new SFSObject());
        });
        Activity room = Session.joinParty(HOST_ID, commands);
        server.setExtensionHandler("partyJoin", (srv, sender, cmd, params, r) -> commands.add(cmd + ":" + params.getLong("partyId")));

        Session.waitFor("room shown", () -> "Host".contentEquals(((TextView) room.findViewById(R.id.tvHostName)).getText()));
        View follow = room.findViewById(R.id.imgFollow);
        follow.performClick();
        Session.waitFor("refusal", () -> "Follow limit reached".equals(AppScreens.lastToast()));
        assertEquals(View.VISIBLE, follow.getVisibility());

        View like = room.findViewById(R.id.viewPartyLike);
        View likeOut = room.findViewById(R.id.viewPartyLikeOut);
        PartyFollowTest.fling(room, 900, 100);
        Session.waitFor("empty list", () -> like.findViewById(R.id.partyRecommendLikeRecycler).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, like.findViewById(R.id.groupNoRoom).getVisibility());
        likeOut.performClick();
        Session.waitFor("list closed", () -> like.getVisibility() == View.GONE);
        assertEquals(View.GONE, likeOut.getVisibility());

        room.findViewById(R.id.partySeatView).findViewById(R.id.partySeat1).performClick();
        Session.waitFor("seated", () -> PartyManager.getInstance().isUserOnMic());
        backend.answer("GET /v1/party/home/page/list", String.format(ROOMS,
                "{\"partyType\":0,\"userBasic\":{\"userId\":" + OTHER_ID + ",\"nickname\":\"Mia\"}}"));
        PartyFollowTest.fling(room, 900, 100);
        Session.waitFor("recommended room", () -> like.findViewById(R.id.imgPoster) != null);
        like.findViewById(R.id.imgPoster).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(AppScreens.texts(confirm.getWindow().getDecorView()).contains("Live party dialog stop party"));
        assertEquals(List.of("partyJoin:" + HOST_ID, "partyMicStart:" + me), commands);

        confirm.findViewById(R.id.positive).performClick();
        Session.waitFor("switch", () -> commands.contains("partyJoin:" + OTHER_ID));
        assertEquals(List.of("partyJoin:" + HOST_ID, "partyMicStart:" + me, "partyMicStop:" + me, "partyQuit:" + HOST_ID,
                "partyJoin:" + OTHER_ID), commands);
    }
}
