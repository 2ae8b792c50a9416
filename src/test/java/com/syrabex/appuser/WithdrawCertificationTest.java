package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.CertificationActivity;
import com.syrabex.libservice.utils.UserUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * Real-name certification (/user/certification, the income screen's withdraw gate): submitting
 * needs both ID photos; they are uploaded under /cover and sent with POST /v1/user/audit/photo;
 * the "under review" dialog closes the screen and the cached user's audit status becomes 1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class WithdrawCertificationTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void uploadsBothPhotosAndWaitsForReview() throws Exception {
        AppRun.login();
        UserUtil.getCurrentUser().setAuditStatus(0);
        AppRun.backend().answer("POST /v1/user/audit/photo", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        CertificationActivity screen = AppRun.openRoute(ARouter.getInstance().build("/user/certification"), CertificationActivity.class);
        int since = AppRun.requestCount();
        View submit = screen.findViewById(R.id.user_tv_certification_determine);

        pickPhoto(screen, R.id.user_iv_certification_takephoto_first);
        assertFalse("one photo is not enough", submit.isEnabled());
        pickPhoto(screen, R.id.user_iv_certification_takephoto_second);
        assertTrue(AppRun.runUntil(2000, submit::isEnabled));

        submit.performClick();
        assertTrue("the photos are sent", AppRun.runUntil(8000, () -> !AppRun.sent("POST", "/v1/user/audit/photo", since).isEmpty()));
        String sent = AppRun.sent("POST", "/v1/user/audit/photo", since).get(0).params;
        assertTrue(sent, sent.contains("\"auditPhotoUrl\":\"/cover/") && sent.contains("\"profilePhotoUrl\":\"/cover/"));
        assertTrue("the review dialog shows", AppRun.runUntil(3000, () -> AppRun.clickDialogText(screen.getString(R.string.i_know))));
        assertTrue(screen.isFinishing());
        assertEquals(1, UserUtil.getCurrentUser().getAuditStatus());
    }

    /** Taps the photo slot, then the camera answers through the screen's PhotoProcessor callback. */
    private static void pickPhoto(CertificationActivity screen, int slot) throws Exception {
        screen.findViewById(slot).performClick();
        AppRun.runUntil(200, () -> false);
        AppRun.pickPhoto(screen);
        AppRun.runUntil(200, () -> false);
    }
}
