package com.syrabex.apphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.StartApplication;
import com.syrabex.apphome.ui.activity.RelationActivity;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;
import com.syrabex.libservice.router.AppRouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import backend.StandInBackend;

/**
 * Relation lists (/home/relation): the follow list the Me tab opens shows the users of
 * GET /v1/user/relation (type 1), and removing one sends PUT /v1/user/relation and drops the row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class RelationListTest {

    private ActivityController<RelationActivity> screen;

    @After
    public void tearDown() {
        AppRun.close(screen);
    }

    @Test
    public void followListShowsTheUsersAndRemovesOne() throws Exception {
        AppRun.login();
        StandInBackend backend = AppRun.backend();
        backend.answer("GET /v1/user/relation", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":false,\"pageNumber\":1,\"total\":2,\"totalPage\":1,\"list\":["
                + "{\"userId\":300011,\"nickname\":\"Followed One\",\"relationType\":1,\"sex\":2,\"birthday\":788918400000},"
                + "{\"userId\":300012,\"nickname\":\"Followed Two\",\"relationType\":1,\"sex\":2,\"birthday\":788918400000}]}}");
        backend.answer("PUT /v1/user/relation", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        int since = backend.requests().size();

        screen = AppRun.openRoute(() -> AppRouter.openRelation(1), RelationActivity.class);
        RelationActivity relation = screen.get();
        RecyclerView recycler = ((RecyclerLoadRefreshView) relation.findViewById(R.id.loadRefreshView)).getRecyclerView();
        assertTrue("the followed users are listed", AppRun.runUntil(5000, () -> rowName(recycler, 1).equals("Followed Two")));
        assertEquals("Followed One", rowName(recycler, 0));
        StandInBackend.Request list = sent(backend, "GET", since).get(0);
        assertTrue(list.params, list.params.replace(" ", "").contains("\"relationType\":1"));

        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgRemove).performClick();
        assertTrue("the removed user leaves the list", AppRun.runUntil(5000, () -> rowName(recycler, 0).equals("Followed Two")));
        List<StandInBackend.Request> put = sent(backend, "PUT", since);
        assertEquals(1, put.size());
        String params = put.get(0).params.replace(" ", "");
        assertTrue(params, params.contains("\"otherId\":300011") && params.contains("\"relationOption\":0"));
    }

    private static List<StandInBackend.Request> sent(StandInBackend backend, String method, int since) {
        return AppRun.sentSince(since, "/v1/user/relation").stream().filter(r -> r.method.equals(method)).collect(Collectors.toList());
    }

    private static String rowName(RecyclerView recycler, int position) {
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        TextView name = holder == null ? null : holder.itemView.findViewById(R.id.tvName);
        return name == null ? "" : name.getText().toString();
    }
}
