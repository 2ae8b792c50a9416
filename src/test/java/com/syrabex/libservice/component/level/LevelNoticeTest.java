package com.syrabex.libservice.component.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.syrabex.StartApplication;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.component.web.WebActivity;
import com.syrabex.libservice.manager.level.LevelDialogManager;
import com.syrabex.libservice.manager.message.core.entity.message.notice.NoticeMessage;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A level-up notice (an IM notice queued on LevelDialogManager): after its short wait the notice
 * dialog shows over the screen in front; its button asks GET /v1/user/android/ratingInfo and opens
 * the level page of the user's rating in the web screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LevelNoticeTest {

    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void levelUpNoticeOpensTheLevelPage() {
        AppScreens.logIn("{}");
        AppScreens.answer("GET /v1/user/android/ratingInfo", "{\"ratingCode\":3}");
        AppCompatActivity host = (AppCompatActivity) AppScreens.open(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class));
        AppScreens.clearStarted();

        LevelDialogManager.Companion.getInstance().setCurrentActivity(host);
        LevelDialogManager.Companion.getInstance().enqueueDialogMessage(GsonUtil.fromJson(
                "{\"ratingInfo\":6010,\"yesterdayRating\":2,\"todayRating\":3,\"content\":\"You rose to 3 stars\",\"buttonNote\":\"See levels\"}",
                NoticeMessage.class));
        DialogFragment[] notice = new DialogFragment[1];
        assertTrue(AppScreens.runUntil(() -> (notice[0] = (DialogFragment) host.getSupportFragmentManager()
                .findFragmentByTag("LevelNoticeDialogFragment")) != null && notice[0].getDialog() != null && notice[0].getDialog().isShowing(), 8000));
        View root = notice[0].getDialog().getWindow().getDecorView();
        assertNotNull(AppScreens.texts(root).toString(), withText(root, "You rose to 3 stars"));

        withText(root, "See levels").performClick();
        Intent web = AppScreens.awaitStarted(WebActivity.class, 8000);
        assertNotNull(web);
        assertEquals("https://static.media-host.example/app/level/level.html?ratingCode=3", web.getStringExtra("url"));
        assertTrue(AppScreens.received("/v1/user/android/ratingInfo"));
    }
}
