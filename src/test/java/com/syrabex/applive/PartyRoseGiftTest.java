package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sfs2x.client.StandInServer;

/**
 * Party gifts, the one-tap rose: a male guest in a party sees his backpack roses (GET
 * /v1/user/backpack/call/gift); a tap sends one rose to the host over IM:partyGiftBatch (source 23,
 * the rose) and the badge takes the count the server answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyRoseGiftTest {

    private static final long HOST_ID = 200002L;

    private final List<String> commands = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin", "partyGiftBatch");
    }

    @Test
    public void tapOnTheRoseSendsItToTheHostAndCountsItDown() throws Exception {
        Session.login().setSex(2);
        StartApplication.backend().answer("GET /v1/user/backpack/call/gift", "{\"code\":0,\"msg\":\"\",\"result\":{\"count\":3,"
                + "\"isHide\":0,\"giftPicUrl\":\"\",\"giftVo\":{\"id\":9,\"coin\":10,\"name\":\"Rose\"}}}");
        StandInServer.get().setExtensionHandler("partyGiftBatch", (srv, sender, cmd, params, room) -> {
            commands.add(cmd + ":" + params.getLong("giftId") + ":" + params.getInt("amount") + ":" + params.getInt("sourceType")
                    + ":" + params.get("collectIds").getObject());
            SFSObject result = new SFSObject();
            result.putInt("count", 2);
            Session.success(srv, sender, params, result);
        });

        Activity room = Session.joinParty(HOST_ID, commands);
        TextView badge = room.findViewById(R.id.tvMyGiftNumber);
        Session.waitFor("roses", () -> "3".contentEquals(badge.getText()));
        View rose = room.findViewById(R.id.layoutRoseGift);
        assertEquals(View.VISIBLE, rose.getVisibility());

        rose.performClick();
        Session.waitFor("rose sent", () -> commands.size() > 1);
        assertEquals("partyGiftBatch:9:1:23:[" + HOST_ID + "]", commands.get(1));
        Session.waitFor("rose counted", () -> "2".contentEquals(badge.getText()));
        assertTrue(badge.getVisibility() == View.VISIBLE);
    }
}
