package com.syrabex.libservice.ui.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.web.WebActivity;
import com.syrabex.libservice.ui.AppScreens;
import com.syrabex.libservice.ui.dialog.VideoInvitationDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A 1v1 video invitation from a private chat (VideoInvitationHelper.tryInvite, as the chat page
 * calls it): after its delay the app asks POST v1/chat/singleInvite/invite for the user, shows the
 * invitation with the other user's name, and hanging up sends POST v1/chat/singleInvite/refuse for
 * that invitation and remembers the hang-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class VideoInvitationTest {

    @Test
    public void invitationShowsTheUserAndHangingUpRefusesIt() {
        AppScreens.logIn("{\"singleInvite\":1}");
        AppScreens.answer("POST /v1/chat/singleInvite/invite",
                "{\"id\":5,\"otherId\":777,\"userId\":100001,\"playUrl\":\"\",\"otherBasic\":{\"nickname\":\"Lina\",\"callShowUrl\":\"\"}}");
        AppScreens.answer("POST /v1/chat/singleInvite/refuse", "null");
        AppScreens.open(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class));

        VideoInvitationHelper.Companion.tryInvite(777L);
        assertTrue(AppScreens.runUntil(() -> ShadowDialog.getLatestDialog() instanceof VideoInvitationDialog, 10000));
        Dialog invitation = ShadowDialog.getLatestDialog();
        assertEquals(777L, AppScreens.sent("/v1/chat/singleInvite/invite").get("userId").getAsLong());
        assertEquals("Lina", ((TextView) invitation.findViewById(R.id.tvUserName)).getText().toString());

        invitation.findViewById(R.id.ivHangUp).performClick();
        assertTrue(AppScreens.runUntil(() -> AppScreens.received("/v1/chat/singleInvite/refuse") && !invitation.isShowing(), 8000));
        assertEquals(5L, AppScreens.sent("/v1/chat/singleInvite/refuse").get("id").getAsLong());
        assertFalse(AppScreens.sent("/v1/chat/singleInvite/refuse").get("giveUp").getAsBoolean());
        assertEquals(1, (int) KVUtil.get("tagVideoInvitationHangUp", 0));
    }
}
