package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.MyNewPhotoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.StandInBackend;

/**
 * Cover photo and live permission (/user/newPhoto): with no cover yet (GET
 * /v1/user/live/audit/photo) the add icon shows and "Live" is off; a picked photo is uploaded
 * (S3 stand-in) and sent as POST /v1/user/show/photo; once the audit state allows it, "Live" is on
 * and the live guide dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CoverPhotoTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void uploadingACoverSendsItAndOpensLive() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/live/audit/photo", audit(0, "", ""));
        AppRun.backend().answer("POST /v1/user/show/photo", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        int since = AppRun.requestCount();
        MyNewPhotoActivity screen = AppRun.openRoute(ARouter.getInstance().build("/user/newPhoto"), MyNewPhotoActivity.class);
        View live = screen.findViewById(R.id.tvLive);

        assertTrue("no cover yet", AppRun.runUntil(5000, () -> !AppRun.sent("GET", "/v1/user/live/audit/photo", since).isEmpty()
                && !live.isClickable()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivAddIcon).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ivCertification).getVisibility());

        AppRun.backend().answer("GET /v1/user/live/audit/photo", audit(1, "Reviewing", "https://cdn.example/cover/a.png"));
        AppRun.pickPhoto(screen);

        assertTrue("the cover is sent", AppRun.runUntil(8000, () -> !AppRun.sent("POST", "/v1/user/show/photo", since).isEmpty()));
        List<StandInBackend.Request> sent = AppRun.sent("POST", "/v1/user/show/photo", since);
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).params, sent.get(0).params.contains("/cover/") && sent.get(0).params.contains(".png"));
        assertTrue("live opens up", AppRun.runUntil(5000, live::isClickable));
        assertEquals("Reviewing", ((TextView) screen.findViewById(R.id.ivCertification)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.ivAddIcon).getVisibility());
        assertTrue("the live guide shows", AppRun.runUntil(2000, () -> ShadowDialog.getLatestDialog() != null
                && AppRun.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.live_guide_waiting_earn))));
        assertFalse(screen.isFinishing());
    }

    private static String audit(int status, String statusName, String url) {
        return "{\"code\":0,\"msg\":\"\",\"result\":{\"showPhotoUrl\":\"" + url + "\",\"allowUpLoadShowPhoto\":true,\"photoStatus\":" + status
                + ",\"rejectReason\":\"\",\"photoStatusName\":\"" + statusName + "\",\"liveApply\":false}}";
    }
}
