package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.libservice.server.entity.MainListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

import backend.StandInBackend;

/**
 * Live room list rules: a male user's list polls POST /v1/user/userState for the visible anchors and
 * writes their call state and price into the rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LiveRoomListRulesTest {

    @Test
    public void userStatesArrivingAsTheListShrinksAreSkipped() throws Exception {
        Session.login().setSex(2);
        StandInBackend backend = StartApplication.backend();
        StringBuilder anchors = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            anchors.append(i > 1 ? "," : "").append("{\"userId\":20000").append(i).append(",\"nickname\":\"Anchor ").append(i)
                    .append("\",\"liveFlag\":1,\"country\":\"BR\",\"callShowUrl\":\"/cover/20000").append(i).append(".jpg\"}");
        }
        backend.answer("POST /v1/party/live/page/list", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":false,\"pageNumber\":1,\"list\":["
                + anchors + "]}}");
        backend.answer("POST /v1/user/userState", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"userId\":200001,\"state\":2,\"callVideoPrice\":80},{\"userId\":200002,\"state\":2,\"callVideoPrice\":80}]}");

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment list = (Fragment) ARouter.getInstance().build("/live/home/liveRoom").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        Session.waitFor("anchors", () -> AppRun.texts(list.requireView()).contains("Anchor 2"));
        RecyclerView rows = list.requireView().findViewById(R.id.rvLive).findViewById(R.id.recyclerView);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<MainListBean, ?> adapter = (BaseQuickAdapter<MainListBean, ?>) rows.getAdapter();

        // The poll sends the visible anchors; their states come back just as a refresh brings one anchor, before
        // the list is laid out again. The answer reaches the main thread twice (after the request, then after the map).
        while (backend.requests().stream().noneMatch(r -> r.path.equals("/v1/user/userState"))) {
            Session.idle(50);
            Thread.sleep(20);
        }
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).runOneTask();
        Thread.sleep(300);
        adapter.setNewData(new ArrayList<>(adapter.getData().subList(0, 1))); // the refreshed page, shown as the list helper shows it
        Session.idle(0);
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> String.valueOf(log.msg).contains("IndexOutOfBoundsException")));

        // The late states are skipped; the next poll, on the new layout, writes the anchor's state and price.
        Session.waitFor("state of the remaining anchor", () -> adapter.getData().get(0).getState() == 2);
        assertEquals(80, adapter.getData().get(0).getCallVideoPrice());
    }
}
