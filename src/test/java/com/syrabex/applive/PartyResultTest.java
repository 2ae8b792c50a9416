package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.PartyResultActivity;
import com.syrabex.applive.ui.activity.PartyRoomActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import account.UserManager;
import backend.StandInBackend;
import sfs2x.client.StandInServer;

/**
 * Party ended: the party's end notice (IM partyMessagePublic type 32 with the totals) closes the
 * guest's room and opens /live/PartyResultActivity, which shows the duration, views and bonus and
 * up to three recommended parties (GET /v1/party/home/page/list, type 3); a tap opens that room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyResultTest {

    private static final long HOST_ID = 200005L;

    @After
    public void tearDown() {
        StandInServer.get().setExtensionHandler("partyJoin", null);
    }

    @Test
    public void partyEndShowsTheResultAndOpensARecommendedRoom() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        StringBuilder rooms = new StringBuilder();
        for (long id = 300021; id <= 300024; id++) {
            rooms.append(rooms.length() == 0 ? "" : ",").append("{\"partyType\":0,\"onlineUsers\":").append(id - 300000)
                    .append(",\"userBasic\":{\"userId\":").append(id).append("}}");
        }
        backend.answer("GET /v1/party/home/page/list", "{\"code\":0,\"msg\":\"\",\"result\":{\"list\":[" + rooms
                + "],\"hasMore\":false,\"pageNumber\":1,\"total\":4,\"totalPage\":1}}");
        List<String> commands = new CopyOnWriteArrayList<>();
        Activity room = Session.joinParty(HOST_ID, commands);

        StandInServer server = StandInServer.get();
        SFSObject end = new SFSObject();
        end.putInt("type", 32);
        end.putUtfString("ext", "{\"duration\":125000,\"totalViewNum\":37,\"currentGainCoins\":800}");
        server.sendExtensionResponse(server.getUser("hc-party", String.valueOf(UserManager.getInstance().getUserBean().getUserId())),
                "partyMessagePublic", end, server.getRoom("hc-party", String.valueOf(HOST_ID)));
        Session.waitFor("result page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(room.isFinishing());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PartyResultActivity.class.getName(), opened.getComponent().getClassName());

        Activity result = Robolectric.buildActivity(PartyResultActivity.class, opened).setup().get();
        assertEquals("02:05", ((TextView) result.findViewById(R.id.tvDuration)).getText().toString());
        assertEquals("37", ((TextView) result.findViewById(R.id.tvNum)).getText().toString());
        assertEquals("800", ((TextView) result.findViewById(R.id.tvBonus)).getText().toString());
        RecyclerView recommended = result.findViewById(R.id.partyResultRecycler);
        Session.waitFor("recommended parties", () -> recommended.getAdapter().getItemCount() == 3);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/v1/party/home/page/list") && r.params != null && r.params.contains("\"type\":3")));

        Session.waitFor("cards laid out", () -> recommended.findViewHolderForAdapterPosition(1) != null);
        recommended.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(result.isFinishing());
        Session.waitFor("room opened", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PartyRoomActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("data"), next.getStringExtra("data").contains("\"partyId\":300022"));
        assertEquals(1, next.getIntExtra("position", -1));
    }
}
