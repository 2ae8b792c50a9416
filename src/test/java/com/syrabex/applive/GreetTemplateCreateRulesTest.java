package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.GreetingMessageActivity;
import com.syrabex.apphome.AppRun;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;

import backend.StandInBackend;

/**
 * What stops saving a new greeting template (/live/greetingMessage with no template, as GreetTemplateCreateTest
 * opens it): blank text (the counter counts the trimmed text) or a removed photo keep "confirm" off; a photo whose
 * file is gone fails its upload with the upload notice and nothing is saved; a save the server refuses shows its
 * message, no review notice, and the screen stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GreetTemplateCreateRulesTest {

    @Test
    public void blankTextRemovedPhotoFailedUploadAndRefusedSaveKeepTheScreen() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("POST /v1/user/greet/template/save", "{\"code\":1,\"msg\":\"Too many templates\",\"result\":null}");
        int since = backend.requests().size();
        GreetingMessageActivity screen = AppRun.openRoute(() -> ARouter.getInstance().build("/live/greetingMessage")
                .withParcelable("greetMessage", null).navigation(), GreetingMessageActivity.class).get();
        EditText input = screen.findViewById(R.id.etGreetingInput);

        com.syrabex.appuser.AppRun.pickPhoto(screen);
        input.setText("   ");
        Session.idle(100);
        assertFalse("blank text", screen.findViewById(R.id.tvConfirm).isEnabled());
        assertEquals("0/100", ((android.widget.TextView) screen.findViewById(R.id.tvCount)).getText().toString());
        input.setText("Hi there");
        Session.idle(100);
        assertTrue(screen.findViewById(R.id.tvConfirm).isEnabled());
        screen.findViewById(R.id.ivDelete).performClick();
        Session.idle(100);
        assertFalse("photo removed", screen.findViewById(R.id.tvConfirm).isEnabled());

        // the picked file is gone before the upload: the upload fails with its notice, nothing is saved
        com.syrabex.appuser.AppRun.pickerCallback(screen).onSelected(new java.util.ArrayList<>(
                Collections.singletonList(new File(screen.getCacheDir(), "gone.png").getAbsolutePath())));
        Session.idle(100);
        screen.findViewById(R.id.tvConfirm).performClick();
        String failed = screen.getString(com.syrabex.libbase.R.string.fail_upload);
        Session.waitFor("upload failure notice", () -> failed.equals(AppScreens.lastToast()));
        assertTrue(AppRun.sentSince(since, "/v1/user/greet/template/save").isEmpty());

        // the server refuses the save: its message shows, no review notice, the screen stays
        com.syrabex.appuser.AppRun.pickPhoto(screen);
        Session.idle(100);
        screen.findViewById(R.id.tvConfirm).performClick();
        Session.waitFor("refusal notice", () -> "Too many templates".equals(AppScreens.lastToast()));
        assertEquals(1, AppRun.sentSince(since, "/v1/user/greet/template/save").size());
        assertFalse(com.syrabex.appuser.AppRun.clickDialogText(screen.getString(R.string.i_know)));
        assertFalse(screen.isFinishing());
    }
}
