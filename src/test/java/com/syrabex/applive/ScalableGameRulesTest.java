package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.syrabex.StartApplication;
import com.syrabex.applive.business.scalablegame.ScalableGameState;
import com.syrabex.applive.business.scalablegame.ScalableGameView;
import com.syrabex.applive.ui.dialog.PartyGameDialog;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libservice.component.web.HCWebView;
import com.syrabex.libservice.component.web.WebDialog;
import com.syrabex.libservice.component.web.interactive.JsBridgeProxy;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CopyOnWriteArrayList;

import account.UserManager;

/**
 * The rules the game window rests on: game type 3 gets the user, the party session, the language,
 * the token (encoded twice) and the game-party source on its address; while the window is shrunk,
 * picking the room's own game in the game menu grows the window instead of opening the game again;
 * the page's finish closes the window (page blanked and removed), after which
 * the same game opens from the menu the ordinary way, in the web dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ScalableGameRulesTest {

    private static final long HOST_ID = 200032L;

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin");
    }

    @Test
    public void typeThreeAddressMenuGrowsAndPageFinishCloses() throws Exception {
        UserBean me = Session.login();
        me.setToken("stand-in+token/100001=");
        UserManager.getInstance().setUserBean(me);
        String base = StartApplication.backend().url();
        StartApplication.backend().answer("GET /v1/game/games/new", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"id\":3,\"name\":\"Ludo\",\"addressType\":1,\"halfScreenAddress\":\"" + base + "/h5/game/ludo-half\"}]}");
        ScalableGameTest.gameParty(HOST_ID, 3, base + "/h5/game/ludo");
        Activity room = Session.joinParty(HOST_ID, new CopyOnWriteArrayList<>());

        ScalableGameView game = room.findViewById(R.id.scalableGameView);
        Session.waitFor("game window", () -> game.getState() == ScalableGameState.SHOW);
        HCWebView page = ScalableGameTest.page(game);
        WebView web = page.getAgentWeb().getWebCreator().getWebView();
        assertEquals(base + "/h5/game/ludo?gameId=3&userId=" + me.getUserId()
                + "&objectId=" + PartyManager.getInstance().getRoom().getLastDetailId()
                + "&language=" + LanguageUtil.getCurrentLanguage()
                + "&token=stand-in%252Btoken%252F100001%253D"
                + "&sourceType=48", shadowOf(web).getLastLoadedUrl());

        game.findViewById(R.id.ivScale).performClick();
        Session.tapGame(room, R.id.imgMenuGame, PartyGameDialog.class, R.id.partyGameRecycler, 0);
        Session.waitFor("window grown", () -> game.getState() == ScalableGameState.SHOW && game.getTranslationZ() == 0F);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PartyGameDialog);

        ((JsBridgeProxy) shadowOf(web).getJavascriptInterface("android")).finish();
        Session.idle(0); // the bridge hands the close to the main thread
        assertEquals(ScalableGameState.DESTROY, game.getState());
        assertEquals(View.GONE, game.getVisibility());
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
        assertNull(page.getParent());

        Session.idle(500); // the room hears the game's end event (posted to the main thread) before the next tap
        Session.tapGame(room, R.id.imgMenuGame, PartyGameDialog.class, R.id.partyGameRecycler, 0);
        Session.waitFor("web game", () -> ShadowDialog.getLatestDialog() instanceof WebDialog);
        assertEquals(ScalableGameState.DESTROY, game.getState());
    }
}
