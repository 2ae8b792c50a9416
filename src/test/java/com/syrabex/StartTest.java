package com.syrabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syrabex.apphome.R;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.libservice.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * The app's start (the start command's path): with no session WelcomeActivity leads to the login
 * screen; with a saved session it opens HomeActivity with its tabs, loaded from the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class StartTest {

    private final File data = new File(StartApplication.DATA);

    @Test
    public void noSessionShowsLogin() throws Exception {
        Activity screen = StartCommand.run(data, false, "");

        assertEquals(LoginActivity.class, screen.getClass());
    }

    @Test
    public void savedSessionOpensHomeWithItsTabs() throws Exception {
        Activity screen = StartCommand.run(data, true, "");

        assertEquals(HomeActivity.class, screen.getClass());
        Fragment tab = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fl_home);
        assertTrue(tab != null && tab.isAdded());
    }
}
