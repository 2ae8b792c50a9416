package com.syrabex.libservice.component.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.syrabex.StartApplication;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.component.web.WebActivity;
import com.syrabex.libservice.manager.level.LevelDialogManager;
import com.syrabex.libservice.manager.message.core.entity.message.notice.NoticeMessage;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Level notices show one at a time: a screen paused and resumed while one shows does not put the
 * next queued notice over it; the next one shows once the first is closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LevelNoticeRulesTest {

    private static List<DialogFragment> notices(AppCompatActivity host) {
        List<DialogFragment> shown = new ArrayList<>();
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LevelNoticeDialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                shown.add((DialogFragment) fragment);
            }
        }
        return shown;
    }

    @Test
    public void resumeWhileANoticeShowsKeepsTheNextQueued() {
        AppScreens.logIn("{}");
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)).setup();
        AppCompatActivity host = controller.get();

        LevelDialogManager.Companion.getInstance().enqueueDialogMessage(GsonUtil.fromJson(
                "{\"ratingInfo\":6010,\"yesterdayRating\":2,\"todayRating\":3,\"content\":\"You rose to 3 stars\",\"buttonNote\":\"See levels\"}",
                NoticeMessage.class));
        LevelDialogManager.Companion.getInstance().enqueueDialogMessage(GsonUtil.fromJson(
                "{\"ratingInfo\":6002,\"content\":\"Calls unlocked\",\"buttonNote\":\"Call\"}", NoticeMessage.class));
        assertTrue(AppScreens.runUntil(() -> notices(host).size() == 1, 8000));

        controller.pause().resume();
        AppScreens.runUntil(() -> notices(host).size() > 1, 2500);
        assertEquals(1, notices(host).size());

        DialogFragment first = notices(host).get(0);
        first.dismiss();
        assertTrue(AppScreens.runUntil(() -> notices(host).size() == 1 && notices(host).get(0) != first, 8000));
        assertTrue(AppScreens.texts(notices(host).get(0).getDialog().getWindow().getDecorView()).contains("Calls unlocked"));
    }
}
