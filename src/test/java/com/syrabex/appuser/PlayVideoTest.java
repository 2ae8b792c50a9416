package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.MyVideoActivity;
import com.syrabex.appuser.ui.activity.VideoPlayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Play a video (/user/VideoPlayActivity, extra playUrl), as the intro-video page opens its demo
 * clip: the full-screen player is given that URL, loops it and is set to play.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PlayVideoTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void theDemoClipPlaysLooping() throws Exception {
        AppRun.login();
        MyVideoActivity intro = AppRun.openRoute(ARouter.getInstance().build("/user/MyVideoActivity"), MyVideoActivity.class);

        intro.findViewById(R.id.clDemoVideo).performClick();
        Intent play = AppRun.awaitStarted(5000);
        assertNotNull(play);
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        String url = play.getStringExtra("playUrl");
        assertTrue(url, url.endsWith("/static/videos/invite_call_template_android.mp4"));

        VideoPlayActivity screen = AppRun.open(play, VideoPlayActivity.class);
        Player player = ((StyledPlayerView) screen.findViewById(R.id.playerView)).getPlayer();
        assertNotNull("the player is on screen", player);
        assertEquals(url, player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(Player.REPEAT_MODE_ALL, player.getRepeatMode());
        assertTrue(player.getPlayWhenReady());
        screen.finish();
    }
}
