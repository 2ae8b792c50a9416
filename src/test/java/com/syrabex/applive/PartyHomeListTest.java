package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.PartyRoomActivity;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import backend.StandInBackend;

/**
 * Party home: the party tab waits for the country and language chips, picks the app language's chip
 * and loads the first page of rooms with that filter; a tap on a room opens PartyRoomActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyHomeListTest {

    @Test
    public void partyTabLoadsTheFilteredRoomsAndATapOpensTheRoom() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/party/home/country/list/V2",
                "{\"code\":0,\"msg\":\"\",\"result\":[[{\"code\":999,\"country\":\"US\",\"name\":\"Hot\"}]]}");
        backend.answer("GET /v1/party/home/language/list/V2",
                "{\"code\":0,\"msg\":\"\",\"result\":[{\"code\":1,\"country\":\"en\",\"name\":\"English\"}]}");
        backend.answer("GET /v1/party/home/page/list/v2", "{\"code\":0,\"msg\":\"\",\"result\":{\"list\":[{\"partyType\":0,"
                + "\"onlineUsers\":12,\"userBasic\":{\"userId\":300003,\"nickname\":\"Night Owls\",\"country\":\"US\"}}],"
                + "\"hasMore\":false,\"pageNumber\":1,\"total\":1,\"totalPage\":1}}");

        ShadowChoreographer.setPaused(false);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment home = (Fragment) ARouter.getInstance().build("/live/home/party").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        Session.waitFor("first page", () -> backend.requests().stream()
                .anyMatch(r -> r.path.equals("/v1/party/home/page/list/v2")));
        StandInBackend.Request page = backend.requests().stream()
                .filter(r -> r.path.equals("/v1/party/home/page/list/v2")).findFirst().get();
        assertTrue(page.params, page.params.contains("\"languageCode\":\"en\""));
        assertTrue(page.params, page.params.contains("\"pageNumber\":1"));

        RecyclerView list = ((RecyclerLoadRefreshView) home.getView().findViewById(R.id.partyLoadRefreshView)).getRecyclerView();
        Session.waitFor("room row", () -> list.findViewById(R.id.imgPoster) != null);
        View row = (View) list.findViewById(R.id.imgPoster).getParent();
        assertEquals("Night Owls", ((TextView) row.findViewById(R.id.tvName)).getText().toString());

        row.findViewById(R.id.imgPoster).performClick();
        Session.waitFor("room opened", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PartyRoomActivity.class.getName(), opened.getComponent().getClassName());
        assertNotNull(opened.getStringExtra("data"));
        assertTrue(opened.getStringExtra("data"), opened.getStringExtra("data").contains("300003"));
        assertEquals(0, opened.getIntExtra("position", -1));
    }
}
