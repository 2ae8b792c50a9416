package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInBackend;

/**
 * Treasure-chest claim task: a chest whose condition is "follow the host" and whose task is pending
 * (status 1) shows the follow task and "go complete" instead of "pick"; "go complete" follows the host
 * (PUT /v1/user/relation, option 1), turns the page to "pick" with the task done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class TreasureChestTaskTest {

    private static final long HOST_ID = 200013L;

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin");
    }

    @Test
    public void followTaskFollowsTheHostBeforeTheClaim() throws Exception {
        UserBean me = Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("PUT /v1/user/relation", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        Activity room = Session.joinParty(HOST_ID, new CopyOnWriteArrayList<>());
        View chest = TreasureChestTaskOutcomesTest.openChest(room, HOST_ID, 43L, "\"status\":1,\"receiveCondition\":1");
        assertEquals(room.getString(R.string.live_treasure_chest_btn_go_complete), ((TextView) chest.findViewById(R.id.tvPick)).getText().toString());
        assertEquals(String.format(room.getString(R.string.live_treasure_chest_task_follow_anchor), 0),
                ((TextView) chest.findViewById(R.id.tvPickTip)).getText().toString());

        chest.findViewById(R.id.llPick).performClick();
        Session.waitFor("follow", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/user/relation")));
        String sent = backend.requests().stream().filter(r -> r.path.equals("/v1/user/relation")).findFirst().get().params;
        assertTrue(sent, sent.contains("\"otherId\":" + HOST_ID) && sent.contains("\"userId\":" + me.getUserId()) && sent.contains("\"relationOption\":1"));
        TextView button = chest.findViewById(R.id.tvPick);
        Session.waitFor("task done", () -> room.getString(R.string.live_treasure_chest_btn_pick_chest).contentEquals(button.getText()));
        assertEquals(String.format(room.getString(R.string.live_treasure_chest_task_follow_anchor), 1),
                ((TextView) chest.findViewById(R.id.tvPickTip)).getText().toString());
    }
}
