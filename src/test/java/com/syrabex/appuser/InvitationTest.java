package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.InvitationRewardActivity;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Invite friends and earn (/user/invitation_reward): the rewards of GET /v1/user/invite/params
 * (a woman sees the sapphire and bonus rewards), my invite link with my user id; sharing to WhatsApp copies the
 * link and hands it to the WhatsApp app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class InvitationTest {

    private static final String LINK = "http://static.share.example/download/invite/invite.html?ivd=100001";

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void showsMyInviteLinkAndSharesIt() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/invite/params", "{\"code\":0,\"msg\":\"\",\"result\":{\"cardNum\":5,\"rechargeRewardRate\":\"10%\","
                + "\"registerFreeCallDailyCount\":3,\"rewardDay\":7,\"sapphireNum\":50}}");
        AppRun.backend().answer("GET /v1/user/invite/list", "{\"code\":0,\"msg\":\"\",\"result\":[]}");
        AppRun.backend().answer("GET /v1/user/reward/list", "{\"code\":0,\"msg\":\"\",\"result\":[]}");
        InvitationRewardActivity screen = AppRun.openRoute(ARouter.getInstance().build("/user/invitation_reward"), InvitationRewardActivity.class);
        TextView link = screen.findViewById(R.id.tvLink);

        assertTrue("the link and rewards are shown", AppRun.runUntil(5000, () -> link.getText().toString().startsWith(LINK)));
        assertEquals(LINK + "\n" + screen.getString(R.string.user_invitation_link_hint, "3"), link.getText().toString());
        // the session's user is a woman (sex 1): sapphires and bonus
        assertEquals(screen.getString(R.string.user_invitation_blue_diamonds) + "+50", ((TextView) screen.findViewById(R.id.tvRewardItem1)).getText().toString());
        assertEquals("Bonus+10%", ((TextView) screen.findViewById(R.id.tvRewardItem2)).getText().toString());

        AppScreens.clearStarted();
        screen.findViewById(R.id.clWhatApp).performClick();
        Intent share = AppScreens.nextStarted();
        assertNotNull(share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(LINK, share.getStringExtra(Intent.EXTRA_TEXT));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
