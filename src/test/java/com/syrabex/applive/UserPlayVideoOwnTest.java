package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.UserPlayVideoActivity;
import com.syrabex.appuser.AppRun;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.StandInBackend;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Play one's own videos (/live/user/playVideo with otherUserId = the user, as the own home page's video
 * tab passes it): the page shows close and the more menu instead of follow, call and avatar, and the
 * host-state poll is skipped; "Confirm delete" in the more menu sends POST /v1/user/delete/short/video
 * with the playing video's id and the player page closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class UserPlayVideoOwnTest {

    @Test
    public void ownVideoHasTheDeleteMenuAndDeletingClosesThePlayer() throws Exception {
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/app/config", "{\"code\":0,\"msg\":\"\",\"result\":{\"staticBaseUrl\":\"\",\"shortVideoTraceTimeInterval\":30}}");
        backend.answer("POST /v1/user/delete/short/video", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 10));
        UserBean me = Session.login();
        assertTrue("config", AppRun.runUntil(20000, () -> HawkConfigManager.getInstance().getConfig().getShortVideoTraceTimeInterval() == 30));

        String list = "[" + video(backend, 600101, me.getUserId()) + "," + video(backend, 600102, me.getUserId()) + "]";
        UserPlayVideoActivity screen = AppRun.openRoute(ARouter.getInstance().build("/live/user/playVideo").withString("videoList", list)
                .withString("position", "1").withLong("otherUserId", me.getUserId()).withInt("pageNumber", 1), UserPlayVideoActivity.class);
        assertTrue("playing", AppRun.runUntil(20000, () -> player(screen) != null && player(screen).getCurrentPlayState() == VideoView.STATE_PLAYING));
        View page = (View) player(screen).getParent();
        assertEquals(View.VISIBLE, page.findViewById(R.id.imgClose).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.imgMoreMenu).getVisibility());
        for (int hidden : new int[]{R.id.imgFollow, R.id.imgCall, R.id.imgAvatar}) {
            assertEquals(View.GONE, page.findViewById(hidden).getVisibility());
        }
        AppRun.runUntil(1000, () -> false);
        Session.idle(6000); // past the 5 s poll
        AppRun.runUntil(1000, () -> false);
        assertFalse(backend.requests().stream().anyMatch(r -> r.path.equals("/v1/user/userState")));

        page.findViewById(R.id.imgMoreMenu).performClick();
        assertTrue(AppRun.clickDialogText("Confirm delete"));
        assertTrue("player closed", AppRun.runUntil(10000, screen::isFinishing));
        String delete = backend.requests().stream().filter(r -> r.path.equals("/v1/user/delete/short/video")).findFirst().get().params;
        assertTrue(delete, delete.contains("\"id\":600102"));
    }

    private static String video(StandInBackend backend, int id, long userId) {
        return "{\"id\":" + id + ",\"videoType\":1,\"status\":1,\"videoUrl\":\"" + backend.url() + "/video/" + id + ".mp4\",\"title\":\"Mine " + id
                + "\",\"userBasic\":{\"userId\":" + userId + ",\"nickname\":\"Me\",\"state\":2,\"sex\":1}}";
    }

    private static VideoView player(UserPlayVideoActivity screen) {
        return ShortVideoFeedTest.player(screen.getWindow().getDecorView());
    }
}
