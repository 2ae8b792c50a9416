package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.applive.business.scalablegame.ScalableGameState;
import com.syrabex.applive.business.scalablegame.ScalableGameView;
import com.syrabex.libservice.component.web.HCWebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sfs2x.client.SmartFox;
import sfs2x.client.StandInServer;
import sfs2x.client.entities.User;
import sfs2x.client.entities.variables.SFSRoomVariable;
import sfs2x.client.entities.variables.SFSUserVariable;
import sfs2x.client.requests.LoginRequest;

/**
 * Embedded resizable mini-game: a party whose room variable "gameRoomInfo" names a game opens the
 * game window over the room as the viewer joins, loading the game's page; the shrink button puts the
 * window behind the room and the game's icon into the room banner, and a tap on that icon grows the
 * window back and takes the icon out of the banner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ScalableGameTest {

    private static final long HOST_ID = 200031L;

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin");
    }

    /** The host's party as the party server keeps it: the host in the party's room, the room's game in "gameRoomInfo". */
    static void gameParty(long hostId, int gameType, String gameUrl) {
        StandInServer server = StandInServer.get();
        SmartFox hostClient = new SmartFox(false);
        hostClient.connect("", 0);
        hostClient.send(new LoginRequest(String.valueOf(hostId), "", "hc-party"));
        User host = server.getUser("hc-party", String.valueOf(hostId));
        server.joinRoom(host, String.valueOf(hostId));
        server.setUserVariables(host, List.of(new SFSUserVariable("userId", hostId), new SFSUserVariable("nickname", "Host")));
        SFSObject game = new SFSObject();
        game.putInt("gameType", gameType);
        game.putUtfString("gameIcon", StartApplication.backend().url() + "/h5/game/icon.png");
        game.putUtfString("selfGameUrl", gameUrl);
        server.setRoomVariables(server.getRoom("hc-party", String.valueOf(hostId)), List.of(new SFSRoomVariable("gameRoomInfo", game)));
    }

    /** The game page of the window (its first HCWebView). */
    static HCWebView page(ScalableGameView game) {
        for (int i = 0; i < game.getChildCount(); i++) {
            View child = game.getChildAt(i);
            if (child instanceof HCWebView) {
                return (HCWebView) child;
            }
            if (child instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) child;
                for (int j = 0; j < group.getChildCount(); j++) {
                    if (group.getChildAt(j) instanceof HCWebView) {
                        return (HCWebView) group.getChildAt(j);
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void viewerPlaysThePartysGameAndShrinksAndGrowsIt() throws Exception {
        Session.login();
        String gameUrl = StartApplication.backend().url() + "/h5/game/scalable?lang=en";
        gameParty(HOST_ID, 7, gameUrl);
        Activity room = Session.joinParty(HOST_ID, new CopyOnWriteArrayList<>());

        ScalableGameView game = room.findViewById(R.id.scalableGameView);
        Session.waitFor("game window", () -> game.getState() == ScalableGameState.SHOW);
        assertEquals(View.VISIBLE, game.getVisibility());
        assertEquals(gameUrl, shadowOf(page(game).getAgentWeb().getWebCreator().getWebView()).getLastLoadedUrl());

        game.findViewById(R.id.ivScale).performClick();
        assertEquals(ScalableGameState.HIDE, game.getState());
        assertEquals(-100F, game.getTranslationZ(), 0F);
        View banner = room.findViewById(R.id.bannerViewClientSpecial);
        assertEquals(View.VISIBLE, banner.getVisibility());
        Session.waitFor("game icon in the banner", () -> banner.findViewById(R.id.ivGameIcon) != null);

        banner.findViewById(R.id.ivGameIcon).performClick();
        Session.waitFor("window grown", () -> game.getState() == ScalableGameState.SHOW && game.getTranslationZ() == 0F);
        assertEquals(View.VISIBLE, game.getVisibility());
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }
}
