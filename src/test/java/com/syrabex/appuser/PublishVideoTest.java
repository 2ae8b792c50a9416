package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.UserHomeActivity;
import com.syrabex.appuser.ui.activity.VideoPublishActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/**
 * Publish a short video (/user/publishVideo): a picked 20 s video, a text and an @friend from GET
 * v1/user/relation/all; publish uploads the cover (Firebase Storage stand-in) and opens my
 * /user/home with the video's info (path, text, @friend ids, the uploaded cover's path); there the
 * video is uploaded and registered (POST v1/user/short/video/save).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PublishVideoTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void publishUploadsTheCoverAndHandsTheVideoToMyPage() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/relation/all", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":false,\"pageNumber\":1,"
                + "\"total\":1,\"totalPage\":1,\"list\":[{\"userId\":300007,\"nickname\":\"Bestie\"}]}}");
        File video = File.createTempFile("short", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // what a device gives: a first frame for the cover, and external storage for the cover file
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        VideoPublishActivity screen = AppRun.openRoute(ARouter.getInstance().build("/user/publishVideo"), VideoPublishActivity.class);
        RecyclerView friends = screen.findViewById(R.id.atUserRecycler);
        assertTrue("my friends are loaded", AppRun.runUntil(5000, () -> friends.getAdapter().getItemCount() == 1));

        LocalMedia media = new LocalMedia();
        media.setPath(video.getAbsolutePath());
        media.setRealPath(video.getAbsolutePath());
        media.setDuration(20_000);
        AppRun.pickerCallback(screen).onMediaSelected(Collections.singletonList(media));
        assertTrue("a picked video can be published", screen.findViewById(R.id.tvPublishVideo).isEnabled());
        EditText text = screen.findViewById(R.id.edTVContent);
        text.setText("My first dance ");
        text.setSelection(text.length());
        screen.findViewById(R.id.tvNotifyFriend).performClick();
        AppRun.runUntil(300, () -> friends.findViewHolderForAdapterPosition(0) != null);
        friends.findViewHolderForAdapterPosition(0).itemView.performClick();

        screen.findViewById(R.id.tvPublishVideo).performClick();
        Intent home = AppRun.awaitStarted(8000);
        assertNotNull("my page opens", home);
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(100001L, home.getLongExtra("userId", 0));
        JsonObject info = JsonParser.parseString(home.getStringExtra("videoInfo")).getAsJsonObject();
        assertEquals(video.getAbsolutePath(), info.get("videoPath").getAsString());
        assertTrue(info.get("title").getAsString(), info.get("title").getAsString().startsWith("My first dance") && info.get("title").getAsString().contains("@Bestie"));
        assertEquals(300007L, info.getAsJsonArray("atUserIdList").get(0).getAsLong());
        assertTrue(info.get("videoCoverPath").getAsString(), info.get("videoCoverPath").getAsString().startsWith("/video/cover"));

        // my page's video tab uploads the video (Firebase Storage stand-in) and registers it
        AppRun.backend().answer("GET /v1/user/find/home/page/short/video", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":false,"
                + "\"pageNumber\":1,\"total\":0,\"totalPage\":1,\"list\":[]}}");
        AppRun.backend().answer("POST /v1/user/short/video/save", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        int since = AppRun.requestCount();
        AppRun.open(home, UserHomeActivity.class);
        assertTrue("the video is registered", AppRun.runUntil(10000, () -> !AppRun.sent("POST", "/v1/user/short/video/save", since).isEmpty()));
        String saved = AppRun.sent("POST", "/v1/user/short/video/save", since).get(0).params;
        assertTrue(saved, saved.contains("\"videoUrl\":\"/video/shortVideo") && saved.contains("My first dance")
                && saved.contains("300007") && saved.contains("\"coverUrl\":\"/video/cover"));
    }
}
