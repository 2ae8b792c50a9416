package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.dialog.PartyUserInfoDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInBackend;

/**
 * User card in a party: a tap on the host's avatar opens the card, which loads the host's profile
 * (GET /v1/user/info) and shows the name; "follow" sends PUT /v1/user/relation (option 1) and the
 * follow button goes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyUserCardTest {

    private static final long HOST_ID = 200015L;

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin");
    }

    @Test
    public void hostCardShowsTheProfileAndFollows() throws Exception {
        long me = Session.login().getUserId();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/info", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":200015,\"nickname\":\"Luna\",\"sex\":2,\"relationType\":0}}");
        backend.answer("PUT /v1/user/relation", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        List<String> commands = new CopyOnWriteArrayList<>();
        Activity room = Session.joinParty(HOST_ID, commands);

        // The avatar answers once the room has its data (the fragment's join setup).
        Session.waitFor("user card", () -> {
            room.findViewById(R.id.imgHostAvatar).performClick();
            return ShadowDialog.getLatestDialog() instanceof PartyUserInfoDialog;
        });
        Dialog card = ShadowDialog.getLatestDialog();
        TextView name = card.findViewById(R.id.tvName);
        Session.waitFor("profile", () -> "Luna".contentEquals(name.getText()));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/v1/user/info") && r.params != null
                && r.params.contains(String.valueOf(HOST_ID))));
        View follow = card.findViewById(R.id.imgFollow);
        assertEquals(View.VISIBLE, follow.getVisibility());

        follow.performClick();
        Session.waitFor("followed", () -> follow.getVisibility() == View.GONE);
        String sent = backend.requests().stream().filter(r -> r.path.equals("/v1/user/relation")).findFirst().get().params;
        assertTrue(sent, sent.contains("\"otherId\":" + HOST_ID) && sent.contains("\"userId\":" + me) && sent.contains("\"relationOption\":1"));
    }
}
