package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.StandInBackend;

/**
 * Live room list: the home tab /live/home/liveRoom shows the anchors of POST /v1/party/live/page/list; a tap
 * on one checks the room (POST /v1/party/live/exist) and opens LiveRoomActivity on that anchor's room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LiveRoomListTest {

    @Test
    public void listShowsTheAnchorsAndATapOpensTheRoom() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("POST /v1/party/live/page/list", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":false,\"pageNumber\":1,\"list\":["
                + "{\"userId\":200005,\"nickname\":\"Anchor Zoe\",\"liveFlag\":1,\"country\":\"BR\",\"callShowUrl\":\"/cover/200005.jpg\"},"
                + "{\"userId\":200006,\"nickname\":\"Anchor Yan\",\"liveFlag\":1,\"country\":\"IN\",\"callShowUrl\":\"/cover/200006.jpg\"}]}}");
        backend.answer("POST /v1/party/live/exist", "{\"code\":0,\"msg\":\"\",\"result\":{\"existed\":1}}");

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment list = (Fragment) ARouter.getInstance().build("/live/home/liveRoom").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        Session.waitFor("anchors", () -> AppRun.texts(list.requireView()).contains("Anchor Yan"));
        assertTrue(AppRun.texts(list.requireView()).contains("Anchor Zoe"));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RecyclerView rows = list.requireView().findViewById(R.id.rvLive).findViewById(R.id.recyclerView);
        Session.rowWith(rows, "Anchor Zoe").findViewById(R.id.clContent).performClick();
        Intent started = Session.awaitStarted("room opened");
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/v1/party/live/exist") && r.params.contains("200005")));
        assertEquals("com.syrabex.applive.ui.activity.LiveRoomActivity", started.getComponent().getClassName());
        assertEquals(200005L, started.getLongExtra("roomId", 0));
    }
}
