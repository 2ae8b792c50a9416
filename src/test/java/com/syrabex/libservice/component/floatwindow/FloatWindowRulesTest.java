package com.syrabex.libservice.component.floatwindow;

import static org.junit.Assert.assertFalse;

import androidx.appcompat.app.AppCompatActivity;

import com.syrabex.StartApplication;
import com.syrabex.libbase.utils.window.FloatingWindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The floating-window check (as the fake-call and party translation hints ask it) answers "none"
 * for an activity whose window is not among the added windows, instead of throwing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class FloatWindowRulesTest {

    @Test
    public void activityWithoutAddedWindowHasNoFloatingWindow() {
        AppCompatActivity created = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        assertFalse(FloatingWindowManager.hasFloatingWindow(created));
    }
}
