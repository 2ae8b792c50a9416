package com.syrabex.libservice.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.applive.ui.activity.LiveRoomActivity;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.web.WebActivity;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.call.LiveRoomNavigator;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The anchor's mode picker (CallWaitingDialog through LiveRoomNavigator.showCallDialog, as Home's
 * timer and the level notices open it): each mode's state comes from GET /v1/party/live/config; a
 * mode still to apply for offers "apply" instead of "confirm"; confirming live opens the anchor's
 * own live room; confirming call-waiting starts it with POST /v1/chat/waitingCall/start and opens
 * the call page for the waiting session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallWaitingModeTest {

    @Test
    public void confirmedModeOpensTheLiveRoomOrTheWaitingCall() {
        AppScreens.logIn("{\"callShowUrl\":\"https://media.example/show.jpg\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HawkConfigManager.getInstance().requestConfig().subscribe(config -> { }, Throwable::printStackTrace);
        assertTrue(AppScreens.runUntil(() -> HawkConfigManager.getInstance().getConfig() != null, 8000));
        AppScreens.answer("GET /v1/party/live/config", "{\"callWaitingMode\":{\"status\":1},\"liveMode\":{\"status\":1},"
                + "\"liveCallWaitingMode\":{\"status\":2,\"liveLibraryUrl\":\"https://static.app.example/live/apply.html\"}}");
        AppScreens.open(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class));
        AppScreens.clearStarted();

        LiveRoomNavigator.showCallDialog();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(picker), picker instanceof CallWaitingDialog);
        assertTrue(AppScreens.runUntil(() -> picker.findViewById(R.id.tvConfirm).getVisibility() == View.VISIBLE, 8000));

        picker.findViewById(R.id.llLiveWaiting).performClick();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.tvApply).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.tvConfirm).getVisibility());

        picker.findViewById(R.id.llLive).performClick();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.tvConfirm).getVisibility());
        picker.findViewById(R.id.tvConfirm).performClick();
        Intent room = AppScreens.awaitStarted(LiveRoomActivity.class, 8000);
        assertNotNull(room);
        assertEquals(100001L, room.getLongExtra("roomId", 0));
        assertEquals(1, room.getIntExtra("liveMode", -1));
        assertTrue(!picker.isShowing());

        AppScreens.answer("POST /v1/chat/waitingCall/start", "{\"detailId\":555,\"channelId\":\"wait-555\",\"token\":\"rtc-token\"}");
        LiveRoomNavigator.showCallDialog();
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(AppScreens.runUntil(() -> waiting.findViewById(R.id.tvConfirm).getVisibility() == View.VISIBLE, 8000));
        waiting.findViewById(R.id.tvConfirm).performClick();
        assertNotNull(AppScreens.awaitStarted(CallWorkActivity.class, 8000));
        assertTrue(AppScreens.received("/v1/chat/waitingCall/start"));
        assertEquals(555L, CallManager.getInstance().getCallBean().getCallId());
        assertEquals(100001L, CallManager.getInstance().getCallBean().getAnswerId());
    }
}
