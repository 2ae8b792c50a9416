package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.LiveRoomActivity;
import com.syrabex.applive.ui.dialog.LiveRoomGameDialog;
import com.syrabex.libservice.component.web.HCWebView;
import com.syrabex.libservice.component.web.WebDialog;
import com.syrabex.libservice.manager.party.PartyManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Live room game centre: on joining, the room loads its games (GET /v1/game/games/new);
 * ivGame lists them in LiveRoomGameDialog, and a web game opens over the room in the half-screen web dialog at its
 * address with the live's start time as objectId.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LiveRoomGameTest {

    private ActivityController<LiveRoomActivity> room;

    @After
    public void tearDown() {
        LiveRoomWatchTest.leave(room);
    }

    @Test
    public void gameButtonOpensAWebGameOverTheLiveRoom() throws Exception {
        StartApplication.backend().answer("GET /v1/game/games/new", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"id\":9,\"name\":\"Dice\",\"addressType\":1,\"halfScreenAddress\":\"{\\\"type\\\":1,\\\"androidUrl\\\":\\\"/live/GameBetActivity\\\"}\"},"
                + "{\"id\":12,\"name\":\"Fruit Party\",\"addressType\":1,\"halfScreenAddress\":\"https://games.syrabex.test/fruit?lang=en\"}]}");
        room = LiveRoomWatchTest.enterRoom(new CopyOnWriteArrayList<>());
        Session.waitFor("games", () -> StartApplication.backend().requests().stream().anyMatch(r -> r.path.equals("/v1/game/games/new")));

        assertEquals(2, Session.tapGame(room.get(), R.id.ivGame, LiveRoomGameDialog.class, R.id.rvGame, 1));

        Session.waitFor("web game", () -> ShadowDialog.getLatestDialog() instanceof WebDialog);
        Dialog web = ShadowDialog.getLatestDialog();
        assertTrue(web.isShowing());
        WebView view = ((HCWebView) web.findViewById(R.id.webView)).getAgentWeb().getWebCreator().getWebView();
        assertEquals("https://games.syrabex.test/fruit?lang=en&objectId=" + PartyManager.getInstance().getStartTime(),
                shadowOf(view).getLastLoadedUrl());
    }
}
