package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.View.MeasureSpec;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.LiveRoomActivity;
import com.syrabex.appuser.AppRun;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.component.gift.GiftPageDialog;
import com.syrabex.libservice.manager.app.GiftManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import account.UserManager;
import sfs2x.client.StandInServer;

/**
 * Send a gift to the anchor: in the joined room the gift button opens the gift panel with the live gifts;
 * a picked gift and "send" go out as IM:partyGiftBatch (gift, amount 1, to the anchor, source 31), the
 * panel closing. With too few coins the send opens the recharge dialog instead and nothing goes out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LiveRoomGiftTest {

    private ActivityController<LiveRoomActivity> room;
    private final List<String> commands = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        for (String cmd : List.of("liveJoin", "partyGiftBatch")) {
            StandInServer.get().setExtensionHandler(cmd, null);
        }
        if (room != null) {
            room.pause().stop().destroy();
        }
    }

    /** Opens the gift panel from the room's gift button and lays it out (dialogs get no layout pass here). */
    private Dialog openGiftPanel() throws Exception {
        room.get().findViewById(R.id.sendGift).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel instanceof GiftPageDialog && panel.isShowing());
        View decor = panel.getWindow().getDecorView();
        Session.waitFor("gift cells", () -> {
            decor.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST));
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
            return AppRun.shows(decor, "Rose");
        });
        return panel;
    }

    @Test
    public void pickedGiftGoesToTheAnchor() throws Exception {
        room = LiveRoomWatchTest.enterRoom(commands);
        // The gift lists load once (GET /v1/user/gift/giftList per scene); a list update arriving later
        // closes an open panel (tagUpdateLiveGift), so they load fully before the panel opens.
        StartApplication.backend().answer("GET /v1/user/gift/giftList", "{\"code\":0,\"msg\":\"\",\"result\":[{\"type\":1,"
                + "\"name\":{\"code\":1,\"en\":\"Popular\"},\"list\":[{\"id\":1001,\"name\":\"Rose\",\"coin\":10,\"status\":1,\"type\":2,"
                + "\"combo\":true,\"batchNumList\":[{\"batchNum\":1},{\"batchNum\":10}]}]}]}");
        GiftManager gifts = GiftManager.getInstance();
        gifts.fetchGifts();
        Session.waitFor("gift lists", () -> !gifts.getAllGifts().isEmpty() && !gifts.getLiveGifts().isEmpty() && !gifts.getPartyGifts().isEmpty()
                && !gifts.getCallGifts().isEmpty() && !gifts.getMessageGifts().isEmpty());
        com.syrabex.apphome.AppRun.run(2000);
        StandInServer.get().setExtensionHandler("partyGiftBatch", (srv, sender, cmd, params, r) -> {
            commands.add(cmd + ":" + params.getLong("giftId") + ":" + params.getInt("amount") + ":"
                    + params.get("collectIds").getObject() + ":" + params.getInt("sourceType"));
            LiveRoomWatchTest.success(srv, sender, params, new SFSObject());
        });

        // No coins: the send asks to recharge and nothing goes out.
        UserManager.getInstance().getUserBean().setRechargeCoin(0);
        Dialog panel = openGiftPanel();
        View decor = panel.getWindow().getDecorView();
        assertTrue(AppRun.clickText(decor, "Rose"));
        decor.findViewById(R.id.tvSend).performClick();
        Session.idle(500);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RechargeDialog);
        assertEquals(1, commands.size());
        ShadowDialog.getLatestDialog().dismiss();

        UserManager.getInstance().getUserBean().setRechargeCoin(100);
        panel = openGiftPanel();
        decor = panel.getWindow().getDecorView();
        // The panel is kept with its selection: the Rose is still picked, "send" sends it.
        assertTrue(decor.findViewById(R.id.tvSend).isSelected());
        decor.findViewById(R.id.tvSend).performClick();
        Session.waitFor("gift sent", () -> commands.size() == 2);
        assertEquals("partyGiftBatch:1001:1:[" + LiveRoomWatchTest.ANCHOR_ID + "]:31", commands.get(1));
        assertFalse(panel.isShowing());
    }
}
