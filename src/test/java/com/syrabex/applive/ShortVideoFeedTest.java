package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.libservice.manager.app.HawkConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInBackend;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Short-video feed (/live/home/video): the clips of GET /v1/user/find/short/video/page (their short video
 * names resolved against the config's storage prefix) show their host's name, the first clip plays in the
 * DKP player (android.media.MediaPlayer, Robolectric's ShadowMediaPlayer here), and the follow button sends
 * PUT /v1/user/relation for that host and hides itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ShortVideoFeedTest {

    @Test
    public void feedShowsTheHostPlaysTheClipAndFollows() throws Exception {
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/app/config", "{\"code\":0,\"msg\":\"\",\"result\":{\"staticBaseUrl\":\"\","
                + "\"googleStorageResourceUrlPrefix\":\"" + backend.url() + "/\",\"shortVideoTraceTimeInterval\":30}}");
        backend.answer("GET /v1/user/find/short/video/page", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":false,\"pageNumber\":1,\"list\":["
                + "{\"id\":500001,\"videoType\":1,\"videoUrl\":\"video/shortVideo/500001.mp4\",\"coverUrl\":\"/cover/500001.jpg\",\"title\":\"Sunset walk\","
                + "\"follow\":false,\"userBasic\":{\"userId\":300021,\"nickname\":\"Clip Carla\",\"state\":2,\"sex\":1,\"callVideoPrice\":60}},"
                + "{\"id\":500002,\"videoType\":1,\"videoUrl\":\"video/shortVideo/500002.mp4\",\"coverUrl\":\"/cover/500002.jpg\",\"title\":\"Dance\","
                + "\"follow\":false,\"userBasic\":{\"userId\":300022,\"nickname\":\"Clip Dora\",\"state\":2,\"sex\":1,\"callVideoPrice\":60}}]}}");
        backend.answer("PUT /v1/user/relation", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        List<DataSource> played = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(15000, 10);
        });
        Session.login();
        Session.waitFor("config", () -> HawkConfigManager.getInstance().getConfig().getShortVideoTraceTimeInterval() == 30);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment feed = (Fragment) ARouter.getInstance().build("/live/home/video").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        Session.waitFor("the feed", () -> AppRun.texts(feed.requireView()).contains("Clip Carla"));
        Session.waitFor("the first clip playing", () -> player(feed.requireView()) != null
                && player(feed.requireView()).getCurrentPlayState() == VideoView.STATE_PLAYING);
        assertEquals(DataSource.toDataSource(backend.url() + "/video/shortVideo/500001.mp4"), played.get(played.size() - 1));

        View page = (View) player(feed.requireView()).getParent();
        assertTrue(AppRun.texts(page).contains("Clip Carla"));
        page.findViewById(R.id.imgFollow).performClick();
        Session.waitFor("follow sent", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/user/relation")));
        String follow = backend.requests().stream().filter(r -> r.path.equals("/v1/user/relation")).findFirst().get().params;
        assertTrue(follow, follow.contains("\"otherId\":300021") && follow.contains("\"relationOption\":1"));
        Session.waitFor("follow button hidden", () -> page.findViewById(R.id.imgFollow).getVisibility() == View.GONE);
    }

    /** The DKP player under the view (the page that plays holds it), or null. */
    static VideoView player(View view) {
        if (view instanceof VideoView) {
            return (VideoView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                VideoView found = player(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
