package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.libservice.manager.party.PartyManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInBackend;
import sfs2x.client.StandInServer;
import sfs2x.client.entities.variables.SFSRoomVariable;

/**
 * Follow the host; switch to a recommended room: a guest taps the room's follow button (PUT /v1/user/relation,
 * the button goes), flings left to the "might like" rooms (GET /v1/party/home/page/list, type 4, the current
 * party), taps a room: the app quits the party, joins the recommended one and shows its host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyFollowTest {

    private static final long HOST_ID = 200031L;
    private static final long OTHER_ID = 300021L;

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin", "partyQuit");
    }

    @Test
    public void guestFollowsTheHostAndSwitchesToARecommendedRoom() throws Exception {
        long me = Session.login().getUserId();
        StandInBackend backend = StartApplication.backend();
        backend.answer("PUT /v1/user/relation", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        backend.answer("GET /v1/party/home/page/list", "{\"code\":0,\"msg\":\"\",\"result\":{\"list\":[{\"partyType\":0,"
                + "\"onlineUsers\":5,\"userBasic\":{\"userId\":" + OTHER_ID + ",\"nickname\":\"Mia\",\"country\":\"US\"}}],"
                + "\"hasMore\":false,\"pageNumber\":1,\"total\":1,\"totalPage\":1}}");
        List<String> commands = new CopyOnWriteArrayList<>();
        Activity room = Session.joinParty(HOST_ID, commands);

        TextView hostName = room.findViewById(R.id.tvHostName);
        Session.waitFor("room shown", () -> "Host".contentEquals(hostName.getText())); // the fragment's join setup
        View follow = room.findViewById(R.id.imgFollow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        Session.waitFor("followed", () -> follow.getVisibility() == View.GONE);
        String sent = backend.requests().stream().filter(r -> r.path.equals("/v1/user/relation")).findFirst().get().params;
        assertTrue(sent, sent.contains("\"otherId\":" + HOST_ID) && sent.contains("\"userId\":" + me) && sent.contains("\"relationOption\":1"));

        StandInServer.get().setExtensionHandler("partyQuit", (srv, sender, cmd, params, r) -> {
            commands.add(cmd + ":" + params.getLong("partyId"));
            Session.success(srv, sender, params, new SFSObject());
        });
        StandInServer.get().setExtensionHandler("partyJoin", (srv, sender, cmd, params, r) -> {
            commands.add(cmd + ":" + params.getLong("partyId"));
            String name = String.valueOf(params.getLong("partyId"));
            srv.joinRoom(sender, name);
            srv.setRoomVariables(srv.getRoom("hc-party", name), List.of(new SFSRoomVariable("partyId", name),
                    new SFSRoomVariable("nickname", "Mia")));
            new Thread(() -> { // the receipt once the app has the new room's variables
                for (long end = System.currentTimeMillis() + 20000; PartyManager.getInstance().getRoom().getPartyId() != OTHER_ID
                        && System.currentTimeMillis() < end; ) {
                    SystemClock.sleep(20);
                }
                SFSObject result = new SFSObject();
                result.putLong("partyId", OTHER_ID);
                result.putUtfString("channelId", "party-" + OTHER_ID);
                result.putUtfString("agoraToken", "token");
                Session.success(srv, sender, params, result);
            }).start();
        });

        fling(room, 900, 100);
        View likeOut = room.findViewById(R.id.viewPartyLikeOut);
        Session.waitFor("recommended rooms", () -> likeOut.getVisibility() == View.VISIBLE
                && room.findViewById(R.id.viewPartyLike).findViewById(R.id.imgPoster) != null);
        String asked = backend.requests().stream().filter(r -> r.path.equals("/v1/party/home/page/list")).findFirst().get().params;
        assertTrue(asked, asked.contains("\"type\":4") && asked.contains("\"currentPartyId\":" + HOST_ID));
        View poster = room.findViewById(R.id.viewPartyLike).findViewById(R.id.imgPoster);
        assertEquals("Mia", ((TextView) ((View) poster.getParent()).findViewById(R.id.tvName)).getText().toString());

        poster.performClick();
        Session.waitFor("recommended room", () -> "Mia".contentEquals(hostName.getText()));
        assertEquals(List.of("partyJoin:" + HOST_ID, "partyQuit:" + HOST_ID, "partyJoin:" + OTHER_ID), commands);
        assertEquals(OTHER_ID, PartyManager.getInstance().getPartyId());
        Session.waitFor("list closed", () -> room.findViewById(R.id.viewPartyLike).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, follow.getVisibility()); // the new host is not followed
    }

    /** A horizontal fling across the room, as the user swipes (the room's gesture detector reads it). */
    static void fling(Activity room, float fromX, float toX) {
        long down = SystemClock.uptimeMillis();
        room.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 800, 0));
        for (int i = 1; i <= 4; i++) {
            room.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, 800, 0));
        }
        room.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, toX, 800, 0));
    }
}
