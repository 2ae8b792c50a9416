package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.MyVideoActivity;
import com.syrabex.libbase.utils.KVUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import backend.StandInBackend;

/**
 * Record or upload my intro video (/user/MyVideoActivity): with no video yet (GET
 * /v1/user/videos/video) the slot waits for one; a picked 20 s portrait video, submitted, is
 * uploaded (S3 stand-in) and sent as POST /v1/user/videos/video; the page then shows "under review",
 * the success hint, and counts the day's upload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class IntroVideoTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void submittingAPickedVideoUploadsItForReview() throws Exception {
        AppRun.login();
        KVUtil.putUser("upload_my_video_count", 0);
        AppRun.backend().answer("GET /v1/user/videos/video", "{\"code\":0,\"msg\":\"\",\"result\":{\"status\":-1,\"url\":null}}");
        AppRun.backend().answer("POST /v1/user/videos/video", "{\"code\":0,\"msg\":\"\",\"result\":{\"status\":0,\"url\":\"/user/video/mine.mp4\"}}");
        int since = AppRun.requestCount();
        MyVideoActivity screen = AppRun.openRoute(ARouter.getInstance().build("/user/MyVideoActivity"), MyVideoActivity.class);
        assertTrue("no video yet", AppRun.runUntil(5000, () -> !AppRun.sent("GET", "/v1/user/videos/video", since).isEmpty()
                && screen.findViewById(R.id.ivMyCover).getVisibility() == View.INVISIBLE));

        File video = File.createTempFile("intro", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        LocalMedia media = new LocalMedia();
        media.setPath(video.getAbsolutePath());
        media.setRealPath(video.getAbsolutePath());
        media.setDuration(20_000);
        AppRun.pickerCallback(screen).onMediaSelected(Collections.singletonList(media));
        assertEquals("the picked video fills the slot", View.VISIBLE, screen.findViewById(R.id.ivMyCover).getVisibility());

        screen.findViewById(R.id.tvSubmit).performClick();

        assertTrue("the video is sent", AppRun.runUntil(8000, () -> !AppRun.sent("POST", "/v1/user/videos/video", since).isEmpty()));
        List<StandInBackend.Request> sent = AppRun.sent("POST", "/v1/user/videos/video", since);
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).params, sent.get(0).params.contains("/user/video/") && sent.get(0).params.contains(".mp4"));
        assertTrue("under review", AppRun.runUntil(3000,
                () -> screen.getString(R.string.under_review).contentEquals(((TextView) screen.findViewById(R.id.tvMyVideoHint)).getText())));
        assertEquals(1, KVUtil.getUser("upload_my_video_count", 0));
        String done = screen.getString(R.string.user_upload_video_succ) + "," + screen.getString(R.string.under_review);
        assertTrue("the success hint shows", AppRun.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), done));
    }
}
