package com.syrabex.applive;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.dialog.PartyUserInfoDialog;
import com.syrabex.applive.ui.dialog.PartyUserManageDialog;
import com.syrabex.applive.ui.widget.PartyChatView;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.PartyGiftBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInBackend;
import sfs2x.client.StandInServer;

/**
 * The card from a gift line: a guest who has loaded the party config (as the level page's party
 * button loads it) taps the sender's name on a gift line in the chat feed (a party gift message,
 * type 16), then on a chat line (type 1024); each time the card's report icon reports and the card
 * closes, no management dialog opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyUserCardRulesTest {

    private static final long HOST_ID = 200042L;

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin");
    }

    @Test
    public void giftSenderCardOffersAGuestNoManagement() throws Exception {
        long me = Session.login().getUserId();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/info", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":300032,\"nickname\":\"Mia\",\"sex\":2,\"relationType\":0}}");
        backend.answer("GET /v1/party/prepare/config", "{\"code\":0,\"msg\":\"\",\"result\":{\"defaultPartyType\":0,"
                + "\"cover\":{\"photoId\":55,\"photoUrl\":\"/cover/party/55.png\"}}}");
        Activity room = Session.joinParty(HOST_ID, new CopyOnWriteArrayList<>());
        PartyManager.getInstance().loadConfig();
        Session.waitFor("config", () -> PartyManager.getInstance().isConfigReady());

        StandInServer server = StandInServer.get();
        SFSObject gift = new SFSObject();
        gift.putInt("type", 16);
        gift.putUtfString("ext", "{\"userId\":300032,\"nickname\":\"Mia\",\"sex\":2,\"giftId\":9,\"giftName\":\"Rose\",\"amount\":1,"
                + "\"collectsUsers\":[{\"userId\":" + HOST_ID + ",\"nickname\":\"Luna\"}]}");
        server.sendExtensionResponse(server.getUser("hc-party", String.valueOf(me)), "partyMessagePublic", gift,
                server.getRoom("hc-party", String.valueOf(HOST_ID)));
        PartyChatView feed = room.findViewById(R.id.partyChatView);
        Session.waitFor("gift line", () -> feed.getAdapter().getData().stream().anyMatch(chat -> chat instanceof PartyGiftBean));
        tapNameAndReport(feed, 3, R.id.tvGiftContent);

        SFSObject chat = new SFSObject();
        chat.putInt("type", 1024);
        chat.putUtfString("content", "hi");
        chat.putUtfString("ext", "{\"userId\":300032,\"nickname\":\"Mia\",\"sex\":2,\"sourceText\":\"hi\"}");
        server.sendExtensionResponse(server.getUser("hc-party", String.valueOf(me)), "partyMessagePublic", chat,
                server.getRoom("hc-party", String.valueOf(HOST_ID)));
        Session.waitFor("chat line", () -> feed.getAdapter().getData().stream().anyMatch(line -> line.getShowType() == 2));
        tapNameAndReport(feed, 2, R.id.tvContent);
    }

    /** Taps the first name on the first feed line of showType; its card's report icon must not manage. */
    private static void tapNameAndReport(PartyChatView feed, int showType, int viewId) throws InterruptedException {
        RecyclerView list = feed.findViewById(R.id.partyChatRecyclerView);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        TextView line = null;
        for (int i = 0; i < adapter.getItemCount() && line == null; i++) {
            if (adapter.getItemViewType(i) != showType) {
                continue;
            }
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            line = holder.itemView.findViewById(viewId);
        }
        Spanned text = (Spanned) line.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(line);

        Session.waitFor("user card", () -> ShadowDialog.getLatestDialog() instanceof PartyUserInfoDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog card = ShadowDialog.getLatestDialog();
        card.findViewById(R.id.imgReport).performClick();

        assertFalse(ShadowDialog.getLatestDialog() instanceof PartyUserManageDialog);
        assertFalse(card.isShowing());
    }
}
