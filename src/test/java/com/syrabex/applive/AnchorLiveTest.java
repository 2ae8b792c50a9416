package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrivel.rxbus.RxBus;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.LiveRoomActivity;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.call.LiveRoomNavigator;
import com.syrabex.libservice.manager.message.core.MessageCenter;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.PartyBasicUserBean;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sfs2x.client.StandInServer;
import sfs2x.client.entities.variables.SFSRoomVariable;

/**
 * Go live as an anchor: "Live" of the call-waiting choice (LiveRoomNavigator.enterLiveRoomWithMode, live mode 1)
 * opens the live room with the anchor's own id; the room starts the live over IM:liveStart and shows it as live.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AnchorLiveTest {

    private ActivityController<LiveRoomActivity> room;
    private final List<String> commands = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        Session.clearHandlers("liveStart");
        Session.close(room);
    }

    /**
     * Goes live as the start data's user in the live mode (1 live, 0 live + call waiting), as "Live" of the
     * call-waiting choice does; the stand-in answers IM:liveStart as the live extension does. Returns once live.
     */
    static ActivityController<LiveRoomActivity> goLive(int liveMode, List<String> commands) throws Exception {
        return goLive(liveMode, commands, null);
    }

    /** As goLive, the live start also naming the anchor's call channel of a live + waiting (audioRoomChannelId), when not null. */
    static ActivityController<LiveRoomActivity> goLive(int liveMode, List<String> commands, String callChannel) throws Exception {
        Session.rtcKeys();
        UserBean me = Session.login();
        Session.waitFor("config", () -> !HawkConfigManager.getInstance().isConfigNull()); // the config the login fetches (the anchor's snapshot rhythm)
        me.setCallShowUrl("https://media.example/show.jpg");
        long myId = me.getUserId();
        StandInServer.get().setExtensionHandler("liveStart", (srv, sender, cmd, params, r) -> {
            commands.add(cmd + ":" + params.getInt("liveMode"));
            srv.joinRoom(sender, String.valueOf(myId));
            srv.setRoomVariables(srv.getRoom("hc-party", String.valueOf(myId)),
                    List.of(new SFSRoomVariable("partyId", String.valueOf(myId)), new SFSRoomVariable("nickname", "Me")));
            SFSObject result = new SFSObject();
            result.putLong("partyId", myId);
            result.putUtfString("channelId", "live-" + myId);
            result.putUtfString("agoraToken", "token");
            if (callChannel != null) {
                result.putUtfString("audioRoomChannelId", callChannel);
                result.putUtfString("audioRoomToken", "call-token");
            }
            Session.success(srv, sender, params, result);
        });
        Session.waitFor("party channel", () -> MessageCenter.getInstance().isPartyReady());
        Robolectric.buildActivity(AppCompatActivity.class).setup();

        LiveRoomNavigator.enterLiveRoomWithMode(liveMode, null, null);
        Intent opened = Session.awaitStarted("live room");
        assertEquals(myId, opened.getLongExtra("roomId", 0));
        ActivityController<LiveRoomActivity> room = Robolectric.buildActivity(LiveRoomActivity.class, opened).setup();
        Session.waitFor("live started", () -> !commands.isEmpty() && PartyManager.getInstance().getPartyId() == myId);
        return room;
    }

    /**
     * Goes live (live mode 1) with the stand-in answering IM:partyMuteUser as the party extension does (each command
     * added to commands as "cmd:partyId:userId:isMute"), then opens the user's card as the audience bar and chat
     * names do (RxBus tag_live_room_user_info_dialog). Returns the room.
     */
    static ActivityController<LiveRoomActivity> goLiveAndOpenCard(PartyBasicUserBean user, List<String> commands) throws Exception {
        ActivityController<LiveRoomActivity> room = goLive(1, new CopyOnWriteArrayList<>());
        StandInServer.get().setExtensionHandler("partyMuteUser", (srv, sender, cmd, params, r) -> {
            commands.add(cmd + ":" + params.getLong("partyId") + ":" + params.getLong("userId") + ":" + params.getInt("isMute"));
            Session.success(srv, sender, params, new SFSObject());
        });
        RxBus.get().post(user, "tag_live_room_user_info_dialog");
        Session.idle(300);
        return room;
    }

    @Test
    public void anchorGoesLive() throws Exception {
        room = goLive(1, commands);
        long myId = PartyManager.getInstance().getPartyId();
        assertEquals("liveStart:1", commands.get(0));
        // Live: the room stays open on the broadcaster's channel, with the anchor's own name, mic button and tools.
        Session.waitFor("anchor name", () -> "Me".contentEquals(((TextView) room.get().findViewById(R.id.tvAnchorName)).getText()));
        Session.idle(3000);
        assertFalse(room.get().isFinishing());
        assertEquals("live-" + myId, PartyManager.getInstance().getChannelId());
        assertEquals(View.VISIBLE, room.get().findViewById(R.id.ivSwitchAudio).getVisibility());
        assertEquals(View.GONE, room.get().findViewById(R.id.sendGift).getVisibility());
        assertEquals(View.GONE, room.get().findViewById(R.id.clCall).getVisibility());
    }

}
