package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.PartyRoomActivity;
import com.syrabex.applive.ui.fragments.party.RecommendPartyDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import backend.StandInBackend;

/**
 * Recommended-party popup: five seconds after the party tab appears it asks GET
 * /v1/party/home/popup/recommend; a popup answer shows RecommendPartyDialogFragment with the host's
 * name, country and text; "Go" checks the party (GET ifStartParty), takes the live list (GET
 * /v1/party/home/page/list) and opens PartyRoomActivity on the recommended room in that list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyRecommendPopupTest {

    @Test
    public void popupShowsTheRoomAndGoOpensIt() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/party/home/country/list/V2", "{\"code\":0,\"msg\":\"\",\"result\":[]}");
        backend.answer("GET /v1/party/home/language/list/V2", "{\"code\":0,\"msg\":\"\",\"result\":[]}");
        backend.answer("GET /v1/party/home/popup/recommend", "{\"code\":0,\"msg\":\"\",\"result\":{\"partyId\":400009,"
                + "\"userId\":400009,\"nickname\":\"Rania\",\"country\":\"EG\",\"partyType\":0,\"popupDesc\":\"Come sing\",\"popup\":true}}");
        backend.answer("GET /v1/party/home/status/ifStartParty", "{\"code\":0,\"msg\":\"\",\"result\":true}");
        backend.answer("GET /v1/party/home/page/list", "{\"code\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"partyType\":0,\"userBasic\":{\"userId\":400008}},{\"partyType\":0,\"userBasic\":{\"userId\":400009}}],"
                + "\"hasMore\":false,\"pageNumber\":1,\"total\":2,\"totalPage\":1}}");

        ShadowChoreographer.setPaused(false);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/live/home/party/common").withString("type", "party").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Session.waitFor("recommended popup", () -> popup(tab) != null && popup(tab).getView() != null);

        View card = popup(tab).getView();
        assertEquals("Rania", ((TextView) card.findViewById(R.id.tvNickName)).getText().toString());
        assertEquals("EG", ((TextView) card.findViewById(R.id.tvRegion)).getText().toString());
        assertEquals("Come sing", ((TextView) card.findViewById(R.id.tvDesc)).getText().toString());

        card.findViewById(R.id.tvGo).performClick();
        Session.waitFor("room opened", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/v1/party/home/status/ifStartParty")));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PartyRoomActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("data"), opened.getStringExtra("data").contains("\"partyId\":400009"));
        assertEquals(1, opened.getIntExtra("position", -1));
    }

    private static DialogFragment popup(Fragment tab) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof RecommendPartyDialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
