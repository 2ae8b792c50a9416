package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.StandInBackend;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The rules the short-video feed rests on: the call button recharges when the coins are short of the
 * host's price and otherwise starts the call; the playing host's state is polled (POST /v1/user/userState)
 * and a busy host gets the disabled call button, without the free-call one; the watched clips go out as a
 * watch record (POST /v1/user/save/video/watch/record) before a further page loads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ShortVideoRulesTest {

    @Test
    public void callNeedsCoinsBusyHostsCannotBeCalledAndWatchedClipsAreSaved() throws Exception {
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/app/config", "{\"code\":0,\"msg\":\"\",\"result\":{\"staticBaseUrl\":\"\",\"googleStorageResourceUrlPrefix\":\""
                + backend.url() + "/\",\"shortVideoTraceTimeInterval\":30,\"charmsPriceRule\":{\"CALL_VIDEO\":[{\"level\":2,\"price\":60}]}}}");
        backend.answer("GET /v1/user/find/short/video/page", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":true,\"pageNumber\":1,\"list\":["
                + clip(500011, 300031, "Host One") + "," + clip(500012, 300032, "Host Two") + "," + clip(500013, 300033, "Host Three") + "]}}");
        Session.callAnswers(557, 300031, "Host One");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 10));
        UserBean me = Session.login();
        me.setCallVideo(true); // the user may make video calls
        Session.waitFor("config", () -> HawkConfigManager.getInstance().getConfig().getShortVideoTraceTimeInterval() == 30);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment feed = (Fragment) ARouter.getInstance().build("/live/home/video").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        Session.waitFor("first clip playing", () -> ShortVideoFeedTest.player(feed.requireView()) != null
                && ShortVideoFeedTest.player(feed.requireView()).getCurrentPlayState() == VideoView.STATE_PLAYING);
        View page = (View) ShortVideoFeedTest.player(feed.requireView()).getParent();

        // Call: with fewer coins than the host's price (level 2: 60) the recharge dialog opens and nothing is sent.
        page.findViewById(R.id.imgCall).performClick();
        Session.idle(500);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RechargeDialog && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(backend.requests().stream().anyMatch(r -> r.path.equals("/v2/chat/call/start")));
        // With enough coins the call to the host starts, from the feed (source 28).
        me.setRechargeCoin(100);
        page.findViewById(R.id.imgCall).performClick();
        Session.waitFor("call started", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v2/chat/call/start")));
        String start = backend.requests().stream().filter(r -> r.path.equals("/v2/chat/call/start")).findFirst().get().params;
        assertTrue(start, start.contains("\"answerId\":300031") && start.contains("\"fromType\":28"));

        // The playing host's state is polled; a busy host (state 5) gets the disabled call button.
        backend.answer("POST /v1/user/userState", "{\"code\":0,\"msg\":\"\",\"result\":[{\"userId\":300031,\"state\":5,\"callVideoPrice\":2}]}");
        Session.waitFor("busy host", () -> page.findViewById(R.id.imgDisableCall).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, page.findViewById(R.id.imgCall).getVisibility());
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/v1/user/userState") && r.params.contains("300031")));

        // Watched clips are saved as a watch record once more than one is pending, when the next page loads.
        ViewPager2 pager = feed.requireView().findViewById(R.id.videoViewPager);
        pager.setCurrentItem(1, false);
        Session.idle(500);
        pager.setCurrentItem(pager.getAdapter().getItemCount() - 2, false);
        Session.waitFor("watch record", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/user/save/video/watch/record")));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/v1/user/save/video/watch/record")
                && r.params.contains("\"videoIdSet\":\"[500011,500012]\"")));
    }

    /**
     * A host free to call (state 1, price 0) shows the free-call button; once the poll finds the host busy
     * (state 5) only the disabled call button shows.
     */
    @Test
    public void freeHostTurningBusyLosesTheFreeCallButton() throws Exception {
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/app/config", "{\"code\":0,\"msg\":\"\",\"result\":{\"staticBaseUrl\":\"\",\"googleStorageResourceUrlPrefix\":\""
                + backend.url() + "/\",\"shortVideoTraceTimeInterval\":30}}");
        backend.answer("GET /v1/user/find/short/video/page", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":false,\"pageNumber\":1,\"list\":["
                + "{\"id\":500021,\"videoType\":1,\"videoUrl\":\"video/shortVideo/500021.mp4\",\"title\":\"Clip 500021\","
                + "\"follow\":false,\"userBasic\":{\"userId\":300041,\"nickname\":\"Free Fay\",\"state\":1,\"sex\":1,\"callVideoPrice\":0}}]}}");
        backend.answer("POST /v1/user/userState", "{\"code\":0,\"msg\":\"\",\"result\":[{\"userId\":300041,\"state\":1,\"callVideoPrice\":0}]}");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 10));
        Session.login();
        Session.waitFor("config", () -> HawkConfigManager.getInstance().getConfig().getShortVideoTraceTimeInterval() == 30);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment feed = (Fragment) ARouter.getInstance().build("/live/home/video").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        Session.waitFor("clip playing", () -> ShortVideoFeedTest.player(feed.requireView()) != null
                && ShortVideoFeedTest.player(feed.requireView()).getCurrentPlayState() == VideoView.STATE_PLAYING);
        View page = (View) ShortVideoFeedTest.player(feed.requireView()).getParent();
        Session.waitFor("free call", () -> page.findViewById(R.id.imgFreeCall).getVisibility() == View.VISIBLE);

        backend.answer("POST /v1/user/userState", "{\"code\":0,\"msg\":\"\",\"result\":[{\"userId\":300041,\"state\":5,\"callVideoPrice\":0}]}");
        Session.waitFor("busy host", () -> page.findViewById(R.id.imgDisableCall).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, page.findViewById(R.id.imgFreeCall).getVisibility());
    }

    private static String clip(int id, long userId, String name) {
        return "{\"id\":" + id + ",\"videoType\":1,\"videoUrl\":\"video/shortVideo/" + id + ".mp4\",\"title\":\"Clip " + id + "\","
                + "\"follow\":false,\"userBasic\":{\"userId\":" + userId + ",\"nickname\":\"" + name + "\",\"state\":2,\"sex\":1,\"callVideoPrice\":2}}";
    }
}
