package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.GreetingMessageActivity;
import com.syrabex.apphome.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import backend.StandInBackend;

/**
 * Create a greeting template: /live/greetingMessage with no template (as GreetingSend's add slot and the live
 * home open it); the text alone can't be saved, a photo picked from the album can; "confirm" uploads the photo
 * to storage under /cover and sends POST /v1/user/greet/template/save with no id, the user, the trimmed text and
 * the uploaded photo's path; the review notice's "I know" closes the screen with result 999.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GreetTemplateCreateTest {

    @Test
    public void writtenTextAndPickedPhotoAreUploadedAndSaved() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("POST /v1/user/greet/template/save", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        int since = backend.requests().size();
        GreetingMessageActivity screen = AppRun.openRoute(() -> ARouter.getInstance().build("/live/greetingMessage")
                .withParcelable("greetMessage", null).navigation(), GreetingMessageActivity.class).get();

        EditText input = screen.findViewById(R.id.etGreetingInput);
        input.setText(" Hello, I am online ");
        Session.idle(100);
        assertFalse("no photo yet", screen.findViewById(R.id.tvConfirm).isEnabled());
        screen.findViewById(R.id.ivPic).performClick();
        assertTrue(com.syrabex.appuser.AppRun.clickDialogText(screen.getString(R.string.dialog_btn_from_album)));
        com.syrabex.appuser.AppRun.pickPhoto(screen);
        Session.idle(100);
        assertTrue(screen.findViewById(R.id.tvConfirm).isEnabled());
        screen.findViewById(R.id.tvConfirm).performClick();

        Session.waitFor("template saved", () -> !AppRun.sentSince(since, "/v1/user/greet/template/save").isEmpty());
        JsonObject saved = JsonParser.parseString(AppRun.sentSince(since, "/v1/user/greet/template/save").get(0).params).getAsJsonObject();
        assertNull(saved.get("id"));
        assertEquals(100001L, saved.get("userId").getAsLong());
        assertEquals("Hello, I am online", saved.get("content").getAsString());
        String pic = saved.get("pic").getAsString();
        assertTrue(pic, pic.startsWith("/cover/") && pic.endsWith(".png"));
        File stored = new File(RuntimeEnvironment.getApplication().getCacheDir(), "s3");
        assertTrue("uploaded " + pic, java.nio.file.Files.walk(stored.toPath()).anyMatch(p -> p.toString().endsWith(pic)));

        Session.waitFor("review notice", () -> com.syrabex.appuser.AppRun.clickDialogText(screen.getString(R.string.i_know)));
        assertTrue(screen.isFinishing());
        assertEquals(999, shadowOf(screen).getResultCode());
    }
}
