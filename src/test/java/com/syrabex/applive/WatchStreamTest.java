package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.WatchStreamActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Watch a raw stream URL: /live/watchStream with a playUrl (here a stream path on the backend stand-in) opens the
 * full-screen player on that URL, which starts to play it: its pull request reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class WatchStreamTest {

    private ActivityController<WatchStreamActivity> screen;

    @After
    public void tearDown() {
        Session.close(screen);
    }

    @Test
    public void playerPullsThePlayUrl() throws Exception {
        Session.login();
        String playUrl = StartApplication.backend().url() + "/live/anchor-300021.flv";
        ARouter.getInstance().build("/live/watchStream").withString("playUrl", playUrl).navigation();
        screen = Robolectric.buildActivity(WatchStreamActivity.class, Session.awaitStarted("watch stream")).setup();

        Player player = ((StyledPlayerView) screen.get().findViewById(R.id.playerView)).getPlayer();
        assertEquals(playUrl, player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlayWhenReady());
        Session.waitFor("stream pulled", () -> StartApplication.backend().requests().stream()
                .anyMatch(r -> r.method.equals("GET") && r.path.equals("/live/anchor-300021.flv")));
    }
}
