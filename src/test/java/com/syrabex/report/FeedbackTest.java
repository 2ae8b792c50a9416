package com.syrabex.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.AppRun;
import com.syrabex.report.business.feedback.FeedBackActivity;
import com.syrabex.report.business.feedback.FeedBackEditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.StandInBackend;

/**
 * Send feedback (/report/feedback, from Settings): submit is enabled only with a text and a
 * picked photo; it uploads the photo and sends POST /v1/user/feedback with the text and the
 * uploaded path, then shows the thanks dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class FeedbackTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void submitSendsTextAndUploadedPhoto() throws Exception {
        AppRun.login();
        AppRun.backend().answer("POST /v1/user/feedback", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        FeedBackActivity screen = AppRun.openRoute(ARouter.getInstance().build("/report/feedback"), FeedBackActivity.class);
        int since = AppRun.requestCount();
        TextView submit = screen.findViewById(R.id.user_tv_submit);

        ((FeedBackEditText) screen.findViewById(R.id.user_et_feedback)).getEditText().setText("The call dropped twice");
        assertFalse("a text alone does not allow submitting", submit.isEnabled());
        AppRun.pickPhoto(screen);
        assertTrue("text and a photo allow submitting", AppRun.runUntil(2000, submit::isEnabled));

        submit.performClick();
        assertTrue("the feedback is sent", AppRun.runUntil(8000, () -> !AppRun.sent("POST", "/v1/user/feedback", since).isEmpty()));
        List<StandInBackend.Request> sent = AppRun.sent("POST", "/v1/user/feedback", since);
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).params.contains("The call dropped twice"));
        assertTrue("the uploaded photo's path is sent", sent.get(0).params.contains("\"imgUrls\":\"[\\\"/cover/") && sent.get(0).params.contains(".png"));
        assertTrue("the thanks dialog shows", AppRun.runUntil(3000, () -> AppRun.clickDialogText(screen.getString(R.string.confirm))));
        assertTrue(screen.isFinishing());
    }
}
