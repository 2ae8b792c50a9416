package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.libservice.component.web.HCWebView;
import com.syrabex.libservice.component.web.WebDialog;
import com.syrabex.libservice.manager.party.PartyManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CopyOnWriteArrayList;

import account.UserManager;
import sfs2x.client.StandInServer;

/**
 * Game-win push banner: a guest in a party gets the room's game-win push (IM partyMessagePublic type 65536,
 * a GamePushBean in ext); GamePushManager slides in the "X won Y" banner with the push's text, and a tap on it
 * opens that game over the room (a web game: the half-screen WebDialog at its link with the session's objectId).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GamePushTest {

    private static final long HOST_ID = 200016L;

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin");
    }

    @Test
    public void gameWinPushShowsABannerThatOpensTheGame() throws Exception {
        Session.login();
        Activity room = Session.joinParty(HOST_ID, new CopyOnWriteArrayList<>());

        StandInServer server = StandInServer.get();
        SFSObject push = new SFSObject();
        push.putInt("type", 65536);
        push.putUtfString("ext", "{\"contents\":{\"en\":\"Lily won 5000 coins in Fruit Party\",\"ar\":\"-\"},"
                + "\"user\":\"Lily\",\"gameId\":12,\"game\":\"Fruit Party\",\"amount\":5000,"
                + "\"linkUrl\":\"https://games.syrabex.test/fruit?lang=en\"}");
        server.sendExtensionResponse(server.getUser("hc-party", String.valueOf(UserManager.getInstance().getUserBean().getUserId())),
                "partyMessagePublic", push, server.getRoom("hc-party", String.valueOf(HOST_ID)));

        ViewGroup banner = room.findViewById(R.id.game_win_push_banner);
        Session.waitFor("banner", () -> banner.getChildCount() == 1);
        assertEquals(View.VISIBLE, banner.getVisibility());
        View item = banner.getChildAt(0);
        assertEquals("Lily won 5000 coins in Fruit Party",
                ((TextView) item.findViewById(R.id.game_win_push_banner_msg)).getText().toString());

        item.performClick();
        Session.waitFor("web game", () -> ShadowDialog.getLatestDialog() instanceof WebDialog);
        WebView view = ((HCWebView) ShadowDialog.getLatestDialog().findViewById(R.id.webView)).getAgentWeb().getWebCreator().getWebView();
        assertEquals("https://games.syrabex.test/fruit?lang=en&objectId=" + PartyManager.getInstance().getRoom().getLastDetailId(),
                shadowOf(view).getLastLoadedUrl());
    }
}
