package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.StartApplication;
import com.syrabex.applive.business.treasurechest.record.TreasureChestPickRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import backend.StandInBackend;

/**
 * Treasure-chest winners record: the "records" link opens /live/treasureChestPickRecord for a chest,
 * which loads GET /v1/party/luckyBag/record?bagId= and shows what the user got (with the return-gift
 * button) and who got what.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class TreasureChestRecordTest {

    @Test
    public void recordShowsMyShareAndTheWinners() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/party/luckyBag/record", "{\"code\":0,\"msg\":\"\",\"result\":{\"roomId\":200002,\"id\":42,"
                + "\"sendId\":200002,\"sendNickname\":\"Host\",\"bagType\":0,\"currentReceiveAmount\":150,\"receiveAmount\":230,"
                + "\"amount\":500,\"receiveNum\":2,\"totalNum\":5,\"expire\":false,\"list\":["
                + "{\"receiveId\":1,\"userId\":100001,\"nickname\":\"Stand-in User\",\"receiveTime\":1767225600000,\"amount\":150,\"best\":true},"
                + "{\"receiveId\":2,\"userId\":300003,\"nickname\":\"Mia\",\"receiveTime\":1767225660000,\"amount\":80,\"best\":false}]}}");

        TreasureChestPickRecordActivity.Companion.start(RuntimeEnvironment.getApplication(), 42L);
        Session.waitFor("record screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShadowChoreographer.setPaused(false);
        Activity page = Robolectric.buildActivity(TreasureChestPickRecordActivity.class, opened).setup().get();

        RecyclerView winners = page.findViewById(R.id.rvDetail);
        Session.waitFor("winners", () -> winners.getChildCount() == 2);
        StandInBackend.Request request = backend.requests().stream()
                .filter(r -> r.path.equals("/v1/party/luckyBag/record")).findFirst().get();
        assertEquals("42", request.query.get("bagId"));

        assertEquals("150", ((TextView) page.findViewById(R.id.tvPickToken)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvBackSendGift).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tvChestStatus).getVisibility());
        View second = winners.getChildAt(1);
        assertEquals("Mia", ((TextView) second.findViewById(R.id.tvNickname)).getText().toString());
        assertEquals("80", ((TextView) second.findViewById(R.id.tvToken)).getText().toString());
        assertEquals(View.VISIBLE, winners.getChildAt(0).findViewById(R.id.ivBest).getVisibility());
    }
}
