package com.syrabex.libservice.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.libservice.utils.HawkUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.PasswordView;
import com.syrabex.libservice.ui.AppScreens;
import com.syrabex.libservice.ui.activity.ScreenLockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app lock (route /service/screenlock): a PIN is set and confirmed (kept under
 * "tagHawkScreenPassword"); in unlock mode a wrong PIN is cleared and keeps the screen, the right
 * one lets the user through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ScreenLockTest {

    private static EditText pin(ScreenLockActivity screen) {
        return ((PasswordView) screen.findViewById(R.id.screen_lock_psd)).getEditText();
    }

    private static void type(ScreenLockActivity screen, String digits) {
        pin(screen).setText(digits);
        AppScreens.runUntil(() -> false, 300);
    }

    @Test
    public void pinIsSetConfirmedAndUnlocks() {
        AppScreens.logIn("{}");
        HawkUtil.delete("tagHawkScreenPassword");
        ScreenLockActivity set = (ScreenLockActivity) AppScreens.open(AppScreens.route(
                ARouter.getInstance().build("/service/screenlock").withInt("type", ScreenLockActivity.MODE_SET)));
        TextView title = set.findViewById(R.id.screen_lock_title);
        assertEquals(set.getString(R.string.service_screen_lock_set_psd), title.getText().toString());
        type(set, "2468");
        assertEquals(set.getString(R.string.service_screen_lock_confirm_psd), title.getText().toString());
        assertEquals("", pin(set).getText().toString());
        type(set, "2468");
        assertTrue(set.isFinishing());
        assertEquals("2468", HawkUtil.get("tagHawkScreenPassword", ""));

        Intent unlockIntent = AppScreens.route(ARouter.getInstance().build("/service/screenlock").withInt("type", ScreenLockActivity.MODE_UNLOCK));
        ScreenLockActivity unlock = (ScreenLockActivity) AppScreens.open(unlockIntent);
        type(unlock, "1357");
        assertFalse(unlock.isFinishing());
        assertEquals("", pin(unlock).getText().toString());
        type(unlock, "2468");
        assertTrue(unlock.isFinishing());
    }
}
