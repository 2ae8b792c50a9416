package com.syrabex.applive;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.widget.PartyChatView;
import com.syrabex.libservice.component.web.HCWebView;
import com.syrabex.libservice.component.web.WebDialog;
import com.syrabex.libservice.server.entity.PartyBasicChatBean;
import com.syrabex.libservice.utils.UserUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import account.UserManager;
import sfs2x.client.StandInServer;

/**
 * A game-win notice in the party's chat (IM partyMessagePublic type 2, naming a game) whose link is game 3's page:
 * a tap opens the page in the half-screen WebDialog; the user's id and token (encoded twice) go on the link only
 * when the page is on the app's own server, with its scheme.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GamePushRulesTest {

    private static final long HOST_ID = 200030L;

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin");
    }

    @Test
    public void gameThreeNoticeCarriesTheSessionOnlyToTheAppsServer() throws Exception {
        Session.login();
        Activity room = Session.joinParty(HOST_ID, new CopyOnWriteArrayList<>());
        String session = "&userId=" + UserUtil.getUserId2()
                + "&token=" + URLEncoder.encode(URLEncoder.encode(UserUtil.getToken2(), "utf-8"), "utf-8") + "&language=";

        String own = StartApplication.backend().url() + "/h5/game/ludo?gameId=3";
        String opened = tapGameNotice(room, own);
        assertTrue(opened, opened.startsWith(own + session));
        String partner = "https://games.syrabex.test/ludo?gameId=3";
        opened = tapGameNotice(room, partner);
        assertTrue(opened, opened.startsWith(partner + "&language="));
        assertFalse(opened, opened.contains("token="));
    }

    /** The server's game-win notice with the link, tapped in the room's chat; returns the address the web game opens at. */
    @SuppressWarnings("unchecked")
    private static String tapGameNotice(Activity room, String link) throws Exception {
        StandInServer server = StandInServer.get();
        SFSObject notice = new SFSObject();
        notice.putInt("type", 2);
        notice.putUtfString("ext", "{\"user\":\"Lily\",\"game\":\"Ludo\",\"amount\":300,\"linkUrl\":\"" + link + "\"}");
        server.sendExtensionResponse(server.getUser("hc-party", String.valueOf(UserManager.getInstance().getUserBean().getUserId())),
                "partyMessagePublic", notice, server.getRoom("hc-party", String.valueOf(HOST_ID)));

        List<PartyBasicChatBean> chats = ((PartyChatView) room.findViewById(R.id.partyChatView)).getAdapter().getData();
        Session.waitFor("notice in chat", () -> chats.stream().anyMatch(chat -> link.equals(chat.getLinkUrl())));
        int position = chats.indexOf(chats.stream().filter(chat -> link.equals(chat.getLinkUrl())).findFirst().get());
        RecyclerView feed = room.findViewById(R.id.partyChatRecyclerView);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) feed.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(feed, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        Dialog before = ShadowDialog.getLatestDialog();
        row.itemView.findViewById(R.id.tvContent).performClick();
        Session.waitFor("web game", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof WebDialog);
        Dialog game = ShadowDialog.getLatestDialog();
        String url = shadowOf(((HCWebView) game.findViewById(R.id.webView)).getAgentWeb().getWebCreator().getWebView()).getLastLoadedUrl();
        game.dismiss();
        Session.idle(500);
        return url;
    }
}
