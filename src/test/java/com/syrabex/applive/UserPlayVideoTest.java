package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.UserPlayVideoActivity;
import com.syrabex.appuser.AppRun;
import com.syrabex.appuser.ui.activity.UserHomeActivity;
import com.syrabex.appuser.ui.fragment.UserVideoFragment;
import com.syrabex.libservice.manager.app.HawkConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInBackend;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Play one user's videos: a tap on the second video of a user's home page (UserVideoFragment) opens
 * /live/user/playVideo with the list, position "1", the user and the page; the full-screen player plays
 * that video; swiping to the last one plays it and loads the user's next page (GET
 * /v1/user/find/home/page/short/video, otherId, pageNumber 2).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class UserPlayVideoTest {

    private static final String PATH = "/v1/user/find/home/page/short/video";

    @Test
    public void theTappedVideoPlaysAndTheNextPageLoadsNearTheEnd() throws Exception {
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/app/config", "{\"code\":0,\"msg\":\"\",\"result\":{\"staticBaseUrl\":\"\","
                + "\"googleStorageResourceUrlPrefix\":\"" + backend.url() + "/\",\"shortVideoTraceTimeInterval\":30}}");
        backend.answer("GET " + PATH, "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":true,\"pageNumber\":1,\"total\":4,\"list\":["
                + video(600001, "Morning run") + "," + video(600002, "Beach day") + "," + video(600003, "Night market") + "]}}");
        List<DataSource> played = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(15000, 10);
        });
        Session.login();
        assertTrue("config", AppRun.runUntil(20000, () -> HawkConfigManager.getInstance().getConfig().getShortVideoTraceTimeInterval() == 30));

        UserHomeActivity home = AppRun.openOtherUserHome();
        assertTrue("the video tab", AppRun.runUntil(20000, () -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof UserVideoFragment && f.getView() != null)));
        UserVideoFragment videos = Session.fragment(home.getSupportFragmentManager(), UserVideoFragment.class);
        RecyclerView grid = videos.requireView().findViewById(R.id.userVideoRecyclerView).findViewById(R.id.recyclerView);
        assertTrue("the user's videos", AppRun.runUntil(20000, () -> AppRun.row(grid, 2) != null));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRun.row(grid, 1).performClick();
        Intent intent = AppRun.awaitStarted(10000);
        assertEquals(UserPlayVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("position"));
        assertEquals(200002L, intent.getLongExtra("otherUserId", 0));

        UserPlayVideoActivity screen = Robolectric.buildActivity(UserPlayVideoActivity.class, intent).setup().get();
        assertTrue("the tapped video playing", AppRun.runUntil(20000, () -> playing(screen) != null));
        assertEquals(DataSource.toDataSource(backend.url() + "/video/shortVideo/600002.mp4"), played.get(played.size() - 1));
        assertTrue(com.syrabex.apphome.AppRun.texts((View) playing(screen).getParent()).contains("Beach day"));
        assertTrue(backend.requests().stream().filter(r -> r.path.equals(PATH)).count() == 1);

        ((ViewPager2) screen.findViewById(R.id.videoViewPager)).setCurrentItem(2, false);
        assertTrue("the last video playing", AppRun.runUntil(20000, () -> playing(screen) != null
                && DataSource.toDataSource(backend.url() + "/video/shortVideo/600003.mp4").equals(played.get(played.size() - 1))));
        assertTrue("the next page asked", AppRun.runUntil(20000, () -> backend.requests().stream().filter(r -> r.path.equals(PATH)).count() == 2));
        String next = backend.requests().stream().filter(r -> r.path.equals(PATH)).skip(1).findFirst().get().params;
        assertTrue(next, next.contains("\"otherId\":200002") && next.contains("\"pageNumber\":2"));
    }

    private static String video(int id, String title) {
        return "{\"id\":" + id + ",\"videoType\":1,\"status\":1,\"videoUrl\":\"video/shortVideo/" + id + ".mp4\",\"coverUrl\":\"/cover/" + id
                + ".jpg\",\"title\":\"" + title + "\",\"userBasic\":{\"userId\":200002,\"nickname\":\"Other Girl\",\"state\":2,\"sex\":2}}";
    }

    /** The DKP player of the screen once it plays, else null. */
    private static VideoView playing(UserPlayVideoActivity screen) {
        VideoView player = ShortVideoFeedTest.player(screen.getWindow().getDecorView());
        return player != null && player.getCurrentPlayState() == VideoView.STATE_PLAYING ? player : null;
    }
}
