package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.dalrivel.rxbus.RxBus;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.LiveRoomActivity;
import com.syrabex.applive.ui.dialog.LiveRoomUserInfoDialog;
import com.syrabex.apphome.AppRun;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.PartyBasicUserBean;
import com.syrabex.libservice.server.entity.PartyRoomUserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import account.UserManager;

/**
 * Mute a viewer's chat, the rules of the anchor's user card: a banned viewer's card lifts the ban; the anchor's own
 * card has no ban button. (Its own class: a JVM goes live once.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AnchorMuteRulesTest {

    private ActivityController<LiveRoomActivity> room;

    @After
    public void tearDown() {
        Session.clearHandlers("liveStart", "partyMuteUser");
        Session.close(room);
    }

    /**
     * The card's ban rules: on a viewer already banned (a room user bean with its ban) the button lifts it
     * (partyMuteUser isMute 0, the "ban off" notice in chat); the anchor's own card has no ban button.
     */
    @Test
    public void bannedViewersCardLiftsTheBanAndOwnCardHasNoBan() throws Exception {
        List<String> commands = new CopyOnWriteArrayList<>();
        PartyRoomUserBean banned = new PartyRoomUserBean();
        banned.setUserId(AnchorMuteTest.VIEWER);
        banned.setNickname("Loud Viewer");
        banned.setBan(true);
        room = AnchorLiveTest.goLiveAndOpenCard(banned, commands);
        long myId = PartyManager.getInstance().getPartyId();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivBanMessage).performClick();

        Session.waitFor("unmute", () -> commands.size() == 1);
        assertEquals("partyMuteUser:" + myId + ":" + AnchorMuteTest.VIEWER + ":0", commands.get(0));
        String notice = room.get().getString(R.string.live_party_room_chat_ban_off,
                UserManager.getInstance().getUserBean().getNickname(), "Loud Viewer");
        Session.waitFor("notice in chat", () -> AppRun.texts(room.get().findViewById(R.id.partyChatView)).stream().anyMatch(t -> t.contains(notice)));

        PartyBasicUserBean me = new PartyBasicUserBean();
        me.setUserId(myId);
        me.setNickname("Me");
        RxBus.get().post(me, "tag_live_room_user_info_dialog");
        Session.idle(300);
        Dialog own = ShadowDialog.getLatestDialog();
        assertTrue(own instanceof LiveRoomUserInfoDialog && own.isShowing());
        assertEquals(View.GONE, own.findViewById(R.id.ivBanMessage).getVisibility());
    }
}
