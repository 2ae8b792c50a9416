package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.syrabex.StartApplication;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.applive.business.fakecall.FakeCallDialog;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInBackend;

/**
 * The rules of the second virtual-call path: a busy refusal (1010004) with no host from GET
 * .../getPushAnchorInfoV2 shows no popup and falls back to the live home's recommended match (POST
 * /v2/chat/matchingCall/start, matchType 13 for that code); a refusal with another code asks no V2 host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class FakeCallV2RulesTest {

    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        Session.close(home);
    }

    @Test
    public void noV2HostFallsBackToTheRecommendedMatchAndOtherCodesAskNone() throws Exception {
        UserBean me = Session.login();
        me.setSex(2);
        me.setCallVideo(true);
        me.setRecharged(true);
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/info", "{\"code\":0,\"msg\":\"\",\"result\":" + GsonUtil.toJson(me) + "}");
        backend.answer("POST /v2/chat/call/start", "{\"code\":1010004,\"msg\":\"busy\",\"result\":null}");
        backend.answer("GET /v1/user/new/sweet/call/getPushAnchorInfoV2", "{\"code\":1,\"msg\":\"none\",\"result\":null}");
        backend.answer("POST /v2/chat/matchingCall/start", "{\"code\":1,\"msg\":\"none\",\"result\":null}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        home = Session.openLiveHome();

        CallManager.getInstance().startCallWithType(home.get(), 3, 300063L);
        Session.waitFor("recommended match", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v2/chat/matchingCall/start")));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/getPushAnchorInfoV2")));
        String match = backend.requests().stream().filter(r -> r.path.equals("/v2/chat/matchingCall/start")).findFirst().get().params;
        assertTrue(match, match.contains("\"matchType\":13"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof FakeCallDialog);

        backend.answer("POST /v2/chat/call/start", "{\"code\":1000001,\"msg\":\"refused\",\"result\":null}");
        CallManager.getInstance().startCallWithType(home.get(), 3, 300064L);
        Session.waitFor("refused", () -> "refused".equals(AppScreens.lastToast()));
        Session.idle(500);
        assertEquals(1, backend.requests().stream().filter(r -> r.path.endsWith("/getPushAnchorInfoV2")).count());
    }
}
