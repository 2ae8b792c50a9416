package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.appuser.AppRun;
import com.syrabex.applive.ui.activity.PartyConfigActivity;
import com.syrabex.applive.ui.activity.PartyRoomActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInBackend;
import sfs2x.client.StandInServer;

/**
 * Create and host a party: "create party" on the party home asks GET /v1/party/prepare/config and
 * opens /live/PartyConfigActivity with the config's nine seats and a background that fits (no game); start stays off until
 * a cover is picked and uploaded (S3 stand-in, then POST /v1/user/photos); start sends IM:partyStart
 * with seats, cover, background and game, and the room opens with the user as host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyHostTest {

    @After
    public void tearDown() {
        Session.clearHandlers("partyStart");
    }

    @Test
    public void configuredPartyStartsAndOpensTheRoomAsHost() throws Exception {
        long me = Session.login().getUserId();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/party/prepare/config", "{\"code\":0,\"msg\":\"\",\"result\":{\"defaultPartyType\":1,\"gameType\":0}}");
        backend.answer("GET /v1/party/background/backgrounds", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"id\":2,\"url\":\"\",\"gameId\":7,\"labelUrl\":\"0\"},{\"id\":3,\"url\":\"\",\"gameId\":0,\"labelUrl\":\"1\"}]}");
        backend.answer("GET /v1/game/games/new", "{\"code\":0,\"msg\":\"\",\"result\":[{\"id\":7,\"name\":\"Ludo\"}]}");
        backend.answer("POST /v1/user/photos", "{\"code\":0,\"msg\":\"\",\"result\":{\"photoId\":55,\"photoUrl\":\"/cover/party/55.png\"}}");
        List<String> started = new CopyOnWriteArrayList<>();
        StandInServer.get().setExtensionHandler("partyStart", (srv, sender, cmd, params, room) -> {
            started.add(params.getInt("partyType") + "/" + params.getUtfString("coverUrl") + "/" + params.getUtfString("bgUrl") + "/" + params.getInt("gameType"));
            SFSObject result = new SFSObject();
            result.putLong("partyId", me);
            result.putUtfString("channelId", "party-" + me);
            result.putUtfString("agoraToken", "token");
            Session.success(srv, sender, params, result);
        });

        ShadowChoreographer.setPaused(false);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment home = (Fragment) ARouter.getInstance().build("/live/home/party").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        home.requireView().findViewById(R.id.tvPartyFunction).performClick();
        Intent opened = Session.awaitStarted("party config");
        assertEquals(PartyConfigActivity.class.getName(), opened.getComponent().getClassName());
        PartyConfigActivity config = Robolectric.buildActivity(PartyConfigActivity.class, opened).setup().get();
        Session.waitFor("config", () -> config.findViewById(R.id.iv9SeatChoose).isSelected());
        View start = config.findViewById(R.id.btnStart);
        assertFalse("no cover yet", start.isEnabled());
        Session.waitFor("backgrounds", () -> config.findViewById(R.id.ivBgOptionNewLabel).getVisibility() == View.VISIBLE);

        AppRun.pickPhoto(config);
        Session.waitFor("cover uploaded", start::isEnabled);
        String photo = backend.requests().stream().filter(r -> r.path.equals("/v1/user/photos")).findFirst().get().params;
        assertTrue(photo, photo.contains("/cover/party") && photo.contains("\"photoType\":4"));

        start.performClick();
        Intent room = Session.awaitStarted("party room");
        assertEquals(PartyRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("1/55/3/0", started.get(0));
        assertEquals(String.valueOf(me), room.getStringExtra("data"));
        assertTrue(room.getBooleanExtra("isPartyHost", false));
        assertTrue(room.getBooleanExtra("isNineSeat", false));
        assertEquals(-1, room.getIntExtra("position", 0));
        assertTrue(config.isFinishing());
    }
}
