package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.LiveRoomActivity;
import com.syrabex.applive.ui.dialog.LiveRoomMenuDialog;
import com.syrabex.appuser.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import account.UserManager;
import backend.StandInBackend;

/**
 * The anchor's room menu (ivMore → LiveRoomMenuDialog) in live + call-waiting mode: do-not-disturb asks first and
 * turns on over POST /v1/party/live/updateBusy (the menu then shows it on), a second tap turns it off without
 * asking; "messages" opens the message list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AnchorMenuTest {

    private ActivityController<LiveRoomActivity> room;

    @After
    public void tearDown() {
        Session.clearHandlers("liveStart");
        Session.close(room);
    }

    @Test
    public void doNotDisturbTogglesOverUpdateBusyAndMessagesOpens() throws Exception {
        StandInBackend backend = StartApplication.backend();
        backend.answer("POST /v1/party/live/isBusy", "{\"code\":0,\"msg\":\"\",\"result\":{\"isBusy\":0}}");
        backend.answer("POST /v1/party/live/updateBusy", "{\"code\":0,\"msg\":\"\",\"result\":{\"isBusy\":1}}");
        room = AnchorLiveTest.goLive(0, new CopyOnWriteArrayList<>());
        Session.idle(1000);

        View disturb = menuRow(R.string.live_tool_disturb);
        assertEquals(R.drawable.live_tool_disturb_off, icon(disturb));
        int toasts = ShadowToast.shownToastCount();
        disturb.performClick();
        assertTrue(AppRun.clickDialogText(room.get().getString(R.string.confirm)));
        Session.waitFor("busy on", () -> updateBusy(backend).size() == 1);
        assertTrue(updateBusy(backend).get(0), updateBusy(backend).get(0).contains(String.valueOf(UserManager.getInstance().getUserBean().getUserId())));
        Session.waitFor("answer: success", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals(R.drawable.live_tool_disturb_on, icon(menuRow(R.string.live_tool_disturb)));

        backend.answer("POST /v1/party/live/updateBusy", "{\"code\":0,\"msg\":\"\",\"result\":{\"isBusy\":0}}");
        int shown = ShadowToast.shownToastCount();
        menuRow(R.string.live_tool_disturb).performClick(); // on → off: no question
        Session.waitFor("busy off", () -> updateBusy(backend).size() == 2);
        Session.waitFor("answer: success", () -> ShadowToast.shownToastCount() > shown);
        assertEquals(R.drawable.live_tool_disturb_off, icon(menuRow(R.string.live_tool_disturb)));

        shadowOf(room.get().getApplication()).clearNextStartedActivities();
        menuRow(R.string.message).performClick();
        assertEquals("com.syrabex.appmessage.ui.activity.MessageActivity",
                Session.awaitStarted("messages").getComponent().getClassName());
    }

    /** Taps ivMore (its throttle lets one tap a second through) and returns the row of the menu's tool with the text. */
    private View menuRow(int text) throws InterruptedException {
        Thread.sleep(1100);
        room.get().findViewById(R.id.ivMore).performClick();
        Session.idle(200);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(menu), menu instanceof LiveRoomMenuDialog && menu.isShowing());
        // The tools row scrolls sideways one tool a screen: scroll to each tool and lay the sheet out.
        View decor = menu.getWindow().getDecorView();
        RecyclerView tools = decor.findViewById(R.id.rvTools);
        View row = null;
        for (int i = 0; row == null && i < tools.getAdapter().getItemCount(); i++) {
            tools.scrollToPosition(i);
            decor.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST));
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
            row = Session.rowWith(tools, room.get().getString(text));
        }
        assertTrue("no row " + room.get().getString(text), row != null);
        return row;
    }

    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.ivIcon)).getDrawable()).getCreatedFromResId();
    }

    private static List<String> updateBusy(StandInBackend backend) {
        return backend.requests().stream().filter(r -> r.path.equals("/v1/party/live/updateBusy")).map(r -> r.params)
                .collect(Collectors.toList());
    }
}
