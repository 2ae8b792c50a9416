package com.syrabex.libservice.component.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.web.WebActivity;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInBackend;
import sfs2x.client.StandInServer;

/**
 * Recommended anchors (IM update "bouncedRecommends"): the app asks GET
 * /v1/user/common/bouncedRecommends and shows them in the recommend dialog (one card an anchor,
 * with the call price); a card tapped starts a call to that anchor (POST /v2/chat/call/start).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LiveRecommendTest {

    @Test
    public void recommendNoticeShowsAnchorsAndACardCallsOne() throws Exception {
        UserBean me = AppRun.login();
        me.setCallVideo(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        StandInBackend backend = AppRun.backend();
        backend.answer("GET /v1/user/common/bouncedRecommends", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"userId\":300007,\"nickname\":\"Ana\",\"callShowUrl\":\"\",\"callVideoPrice\":60},"
                + "{\"userId\":300008,\"nickname\":\"Bea\",\"callShowUrl\":\"\",\"callVideoPrice\":80}]}");
        backend.answer("POST /v2/chat/call/start", "{\"code\":0,\"msg\":\"\",\"result\":{\"callId\":556,\"callType\":2,"
                + "\"channelId\":\"call-556\",\"userToken\":\"t1\",\"answerId\":300008,\"answerToken\":\"t2\",\"price\":80}}");
        AppRun.open(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class));
        AppRun.run(1000);

        SFSObject update = new SFSObject();
        update.putUtfString("command", "updateMessage");
        update.putLong("type", 1L);
        update.putLong("seqId", 1L);
        update.putLong("timestamp", System.currentTimeMillis());
        update.putUtfString("msgId", "update-" + System.nanoTime());
        update.putLong("recipient", me.getUserId());
        update.putUtfString("content", "bouncedRecommends");
        StandInServer.get().sendExtensionResponse(StandInServer.get().getUser("hc-message", String.valueOf(me.getUserId())), "updateMessage", update, null);

        assertTrue("the recommend dialog shows", AppRun.runUntil(6000, () -> ShadowDialog.getLatestDialog() instanceof LiveRecommendDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.item2).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.item3).getVisibility());

        dialog.findViewById(R.id.item2).performClick();
        assertTrue("a call to the second anchor starts", AppRun.runUntil(6000, () -> backend.requests().stream()
                .anyMatch(r -> r.path.equals("/v2/chat/call/start") && r.params.contains("\"answerId\":300008"))));
    }
}
