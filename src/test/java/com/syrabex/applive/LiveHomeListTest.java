package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.apphome.ui.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.StandInBackend;

/**
 * Browse user lists: the live home's Hot and Handsome-boy tabs (/live/home/common, type recommend and
 * handsomeBoy, as a female user has them)
 * show the users of GET /v2/user/common/recommends and /v1/user/common/handsomeBoy; a tap on a live user
 * (state 1) checks the room (POST /v1/party/live/exist) and opens the live room, a tap on anyone else
 * opens the user's home page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LiveHomeListTest {

    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        Session.close(home);
    }

    @Test
    public void listsShowTheUsersAndATapOpensTheRoomOrTheProfile() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v2/user/common/recommends", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":false,\"pageNumber\":1,\"list\":["
                + "{\"userId\":300001,\"nickname\":\"Live Lina\",\"state\":1,\"sex\":2},"
                + "{\"userId\":300002,\"nickname\":\"Offline Omar\",\"state\":0,\"sex\":2}]}}");
        backend.answer("GET /v1/user/common/handsomeBoy", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":false,\"pageNumber\":1,\"list\":["
                + "{\"userId\":300003,\"nickname\":\"Boy Ben\",\"state\":2,\"sex\":2}]}}");
        backend.answer("POST /v1/party/live/exist", "{\"code\":0,\"msg\":\"\",\"result\":{\"existed\":1}}");

        home = Session.openLiveHome();
        Fragment hot = tab("recommend");
        Fragment boys = tab("handsomeBoy");
        androidx.viewpager.widget.ViewPager tabs = Session.liveHome(home).requireView().findViewById(R.id.viewPager);
        tabs.setCurrentItem(1);
        Session.waitFor("hot list", () -> AppRun.texts(hot.requireView()).contains("Offline Omar"));
        assertTrue(AppRun.texts(hot.requireView()).contains("Live Lina"));
        tabs.setCurrentItem(2);
        Session.waitFor("handsome-boy list", () -> AppRun.texts(boys.requireView()).contains("Boy Ben"));

        tabs.setCurrentItem(1);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row(hot, "Offline Omar").performClick();
        Intent profile = Session.awaitStarted("activity started");
        assertEquals("com.syrabex.appuser.ui.activity.UserHomeActivity", profile.getComponent().getClassName());
        assertEquals(300002L, profile.getLongExtra("userId", 0));

        row(hot, "Live Lina").performClick();
        Intent room = Session.awaitStarted("activity started");
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/v1/party/live/exist") && r.params.contains("300001")));
        assertEquals("com.syrabex.applive.ui.activity.LiveRoomActivity", room.getComponent().getClassName());
        assertEquals(300001L, room.getLongExtra("roomId", 0));
    }

    private Fragment tab(String type) {
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child.getArguments() != null && type.equals(child.getArguments().getString("type"))) {
                    return child;
                }
            }
        }
        throw new AssertionError("no tab " + type);
    }

    private static View row(Fragment list, String name) {
        RecyclerView recycler = findRecycler(list.requireView());
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View item = recycler.getChildAt(i).findViewById(R.id.layoutItemView);
            if (item != null && AppRun.texts(recycler.getChildAt(i)).contains(name)) {
                return item;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
