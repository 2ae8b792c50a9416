package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.LiveRoomActivity;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.call.LiveRoomNavigator;
import com.syrabex.libservice.manager.message.core.MessageCenter;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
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
        Session.rtcKeys();
        UserBean me = Session.login();
        snapshotConfig();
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

    /**
     * The app config with the anchor's snapshot rhythm (seconds between moderation snapshots) as the server sends it:
     * the live room's snapshot loop waits that long between passes.
     */
    static void snapshotConfig() throws Exception {
        JsonObject config = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/start-data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("GET /v1/user/app/config");
        config.getAsJsonObject("result").addProperty("riskFirstLevelFrequency", 5);
        config.getAsJsonObject("result").addProperty("riskSecondLevelFrequency", 30);
        config.getAsJsonObject("result").addProperty("riskIntervalNum", 10);
        StartApplication.backend().answer("GET /v1/user/app/config", config.toString());
        HawkConfigManager.getInstance().requestConfig().subscribe(c -> { }, Throwable::printStackTrace);
        Session.waitFor("config", () -> HawkConfigManager.getInstance().getConfig().getRiskFirstLevelFrequency() == 5);
    }
}
