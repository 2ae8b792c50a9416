package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.LiveRoomActivity;
import com.syrabex.applive.ui.dialog.LiveRoomUserInfoDialog;
import com.syrabex.apphome.AppRun;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.PartyBasicUserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import account.UserManager;

/**
 * Mute a viewer's chat: the live anchor opens a viewer's user card (RxBus tag_live_room_user_info_dialog, as the
 * audience bar and chat names post it) and taps the ban button: the viewer's chat is muted (IM partyMuteUser,
 * isMute 1) and the ban notice (partyMessagePublic, a room public message) shows in the chat feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AnchorMuteTest {

    static final long VIEWER = 7002001L;
    private ActivityController<LiveRoomActivity> room;
    private final List<String> commands = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        Session.clearHandlers("liveStart", "partyMuteUser");
        Session.close(room);
    }

    @Test
    public void banOnAViewersCardMutesTheirChatWithANotice() throws Exception {
        PartyBasicUserBean viewer = new PartyBasicUserBean();
        viewer.setUserId(VIEWER);
        viewer.setNickname("Loud Viewer");
        room = AnchorLiveTest.goLiveAndOpenCard(viewer, commands);
        long myId = PartyManager.getInstance().getPartyId();

        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(card), card instanceof LiveRoomUserInfoDialog && card.isShowing());
        View ban = card.findViewById(R.id.ivBanMessage);
        assertEquals(View.VISIBLE, ban.getVisibility());
        int toasts = ShadowToast.shownToastCount();
        ban.performClick();

        Session.waitFor("mute", () -> commands.size() == 1);
        assertEquals("partyMuteUser:" + myId + ":" + VIEWER + ":1", commands.get(0));
        String notice = room.get().getString(R.string.live_party_room_chat_ban_on,
                UserManager.getInstance().getUserBean().getNickname(), "Loud Viewer");
        Session.waitFor("notice in chat", () -> AppRun.texts(room.get().findViewById(R.id.partyChatView)).stream().anyMatch(t -> t.contains(notice)));
        Session.waitFor("ban toast", () -> ShadowToast.shownToastCount() > toasts);
    }
}
