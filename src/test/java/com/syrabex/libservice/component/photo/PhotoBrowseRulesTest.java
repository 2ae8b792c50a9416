package com.syrabex.libservice.component.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.syrabex.StartApplication;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.photo.helper.PhotoBrowseHelper;
import com.syrabex.libservice.component.web.WebActivity;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

/**
 * The photo viewer (UserBrowseActivity) shows its save button only when the opener asks for it
 * ("isShowSave"), and a tap on it asks whether to save the shown photo to the album.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PhotoBrowseRulesTest {

    @Test
    public void theSaveButtonFollowsTheShowSaveFlagAndOffersTheSave() {
        AppScreens.logIn("{}");
        BaseActivity<?> host = (BaseActivity<?>) AppScreens.open(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class));
        List<String> paths = Collections.singletonList("https://media.example/p41.jpg");
        PhotoBrowseHelper helper = new PhotoBrowseHelper(host);

        helper.openPaths(paths, 0);
        UserBrowseActivity plain = (UserBrowseActivity) AppScreens.open(shadowOf(host).getNextStartedActivity());
        assertEquals("no save button unless asked for", View.GONE, plain.findViewById(R.id.save).getVisibility());

        helper.openPhotoPaths(paths, 0, true, null);
        UserBrowseActivity saving = (UserBrowseActivity) AppScreens.open(shadowOf(host).getNextStartedActivity());
        View save = saving.findViewById(R.id.save);
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue("the save is offered", asked != null && asked.isShowing()
                && AppScreens.texts(asked.getWindow().getDecorView()).contains("是否要将图片保存到相册？"));
    }
}
