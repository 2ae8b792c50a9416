package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.LiveRoomActivity;
import com.syrabex.applive.ui.dialog.LiveRoomGiftRankDialog;
import com.syrabex.apphome.AppRun;
import com.syrabex.libservice.utils.UserUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Anchor fans rank: in the joined room the gift-income counter opens the fans ranking (POST
 * /v1/party/live/fans/rank for the room), which lists the fans and, for a viewer, the viewer's own row
 * with rank and coins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LiveRoomFansRankTest {

    private ActivityController<LiveRoomActivity> room;

    @After
    public void tearDown() {
        LiveRoomWatchTest.leave(room);
    }

    @Test
    public void incomeCounterOpensTheFansRankWithMyRow() throws Exception {
        StartApplication.backend().answer("POST /v1/party/live/fans/rank", "{\"code\":0,\"msg\":\"\",\"result\":{\"currentCoins\":120,"
                + "\"fansRankUserList\":[{\"rankNum\":1,\"currentCoins\":90,\"userBasic\":{\"userId\":300021,\"nickname\":\"Fan One\",\"birthday\":\"946684800000\"}},"
                + "{\"rankNum\":2,\"currentCoins\":30,\"userBasic\":{\"userId\":100001,\"nickname\":\"Stand-in User\",\"birthday\":\"946684800000\"}}]}}");
        room = LiveRoomWatchTest.enterRoom(new CopyOnWriteArrayList<>());
        // The server sends birthdays as epoch milliseconds (the start data's "1995-01-01" is not one).
        UserUtil.getCurrentUser().setBirthday("788918400000");

        room.get().findViewById(R.id.tvGiftIncome).performClick();
        Dialog rank = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LiveRoomGiftRankDialog).findFirst().get();
        Session.waitFor("fans", () -> AppRun.texts(rank.getWindow().getDecorView()).contains("Fan One"));
        assertTrue(StartApplication.backend().requests().stream()
                .anyMatch(r -> r.path.equals("/v1/party/live/fans/rank") && r.params.contains("\"partyId\":" + LiveRoomWatchTest.ANCHOR_ID)));
        View mine = rank.findViewById(R.id.myRank);
        assertEquals(View.VISIBLE, rank.findViewById(R.id.shadowLayout).getVisibility());
        assertEquals("02", ((TextView) mine.findViewById(R.id.tvRank)).getText().toString());
        assertEquals("30", ((TextView) mine.findViewById(R.id.tvDiamond)).getText().toString());
    }
}
