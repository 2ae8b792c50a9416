package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.SelectUserLanguageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import account.UserManager;
import backend.StandInBackend;

/**
 * Choose my spoken (second) language (/user/selectLanguage): the languages of GET
 * v1/user/info/language, my first language fixed; picking one and saving sends POST v1/user/info
 * with secondLanguage, keeps the returned user and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SpokenLanguageTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void pickingASecondLanguageSavesItOnMyProfile() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/info/language", "{\"code\":0,\"msg\":\"\",\"result\":{"
                + "\"languageList\":[{\"languageCode\":\"en\",\"languageName\":\"English\"},{\"languageCode\":\"fr\",\"languageName\":\"French\"},"
                + "{\"languageCode\":\"ar\",\"languageName\":\"Arabic\"}],"
                + "\"userMultiLanguage\":[{\"languageCode\":\"en\",\"languageName\":\"English\"}]}}");
        AppRun.backend().answer("POST /v1/user/info", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":100001,\"userNumber\":100001,"
                + "\"token\":\"stand-in-token-100001\",\"nickname\":\"Speaks French\",\"sex\":1}}");
        int since = AppRun.requestCount();
        SelectUserLanguageActivity screen = AppRun.openRoute(ARouter.getInstance().build("/user/selectLanguage"), SelectUserLanguageActivity.class);
        View mine = screen.findViewById(R.id.myTag);
        View offered = screen.findViewById(R.id.showTag);

        assertTrue("the languages are offered", AppRun.runUntil(5000, () -> AppRun.shows(offered, "French")));
        assertTrue(AppRun.shows(mine, "English"));
        assertFalse("my first language is not offered again", AppRun.shows(offered, "English"));

        assertTrue(AppRun.clickText(offered, "French"));
        assertTrue("French moves to my languages", AppRun.runUntil(2000, () -> AppRun.shows(mine, "French") && !AppRun.shows(offered, "French")));

        screen.findViewById(R.id.barView).findViewById(com.syrabex.libservice.R.id.right_image).performClick();
        assertTrue("the screen closes once saved", AppRun.runUntil(5000, screen::isFinishing));
        List<StandInBackend.Request> saved = AppRun.sent("POST", "/v1/user/info", since);
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).params.contains("\"secondLanguage\":\"fr\""));
        assertEquals("Speaks French", UserManager.getInstance().getUserBean().getNickname());
    }
}
