package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.syrabex.StartApplication;
import com.syrabex.applive.business.treasurechest.immesage.TreasureChestDispatcher;
import com.syrabex.applive.business.treasurechest.pick.TreasureChestPickDialogFragment;
import com.syrabex.applive.business.treasurechest.pick.TreasureChestPickItemFragment;
import com.syrabex.applive.server.result.TreasureChestItemBean;
import com.syrabex.applive.ui.fragments.PartyRoomFragment;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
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
        backend.answer("GET /v1/party/luckyBag/record", "{\"code\":0,\"msg\":\"\",\"result\":{\"roomId\":200013,\"id\":43,"
                + "\"sendId\":200013,\"sendNickname\":\"Host\",\"bagType\":0,\"currentReceiveAmount\":0,\"amount\":2000,"
                + "\"receiveNum\":1,\"totalNum\":10,\"expire\":false,\"list\":[]}}");
        backend.answer("GET /v1/party/luckyBag/list", "{\"code\":0,\"msg\":\"\",\"result\":[{\"roomId\":200013,\"id\":43,"
                + "\"anchorId\":200013,\"roomType\":2,\"nickname\":\"Host\",\"bagType\":0,\"amount\":2000,\"status\":1,"
                + "\"countdownDuration\":0,\"expireDuration\":120,\"receiveCondition\":1}]}");
        backend.answer("PUT /v1/user/relation", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        List<String> commands = new CopyOnWriteArrayList<>();
        Activity room = Session.joinParty(HOST_ID, commands);
        FragmentManager roomDialogs = Session.fragment(((FragmentActivity) room).getSupportFragmentManager(), PartyRoomFragment.class)
                .getChildFragmentManager();

        TreasureChestItemBean notice = new TreasureChestItemBean();
        notice.setId(43L);
        notice.setAnchorId(HOST_ID);
        TreasureChestDispatcher.showTreasureChest(TreasureChestDispatcher.SOURCE_PUBLIC_SCREEN, notice);
        Session.waitFor("pick dialog", () -> roomDialogs.getFragments().stream().anyMatch(f -> f instanceof TreasureChestPickDialogFragment));
        TreasureChestPickDialogFragment pick = Session.fragment(roomDialogs, TreasureChestPickDialogFragment.class);
        View decor = pick.requireDialog().getWindow().getDecorView();
        Fragment[] page = new Fragment[1];
        Session.waitFor("chest page", () -> {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            page[0] = ((FragmentActivity) room).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof TreasureChestPickItemFragment && f.getView() != null).findFirst().orElse(null);
            return page[0] != null;
        });
        View chest = page[0].requireView();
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
