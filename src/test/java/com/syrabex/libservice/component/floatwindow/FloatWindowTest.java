package com.syrabex.libservice.component.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.syrabex.StartApplication;
import com.syrabex.applive.component.floatwindow.call.CallWaitingFloatWindowService;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

import app.floatwindow.FloatWindowManager;

/**
 * Floating call-waiting window (FloatWindowManager.openFloatWindow, as the call page minimises):
 * without the overlay permission the app asks for it (dialog) and reports denied; with it, the
 * call page's float service starts and puts its view over the screen; when the service ends the
 * window counts as closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class FloatWindowTest {

    @Test
    public void overlayPermissionGatesTheFloatingCallWindow() {
        AppScreens.logIn("{}");
        AppCompatActivity call = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        FloatWindowManager.FloatWindowCallback callback = new FloatWindowManager.FloatWindowCallback() {
            public void onSuccess() { results.add("success"); }
            public void onDenied() { results.add("denied"); }
            public void onError(String errorMsg) { results.add("error " + errorMsg); }
        };

        ShadowSettings.setCanDrawOverlays(false);
        FloatWindowManager.getInstance().openFloatWindow(call, callback);
        AppScreens.runUntil(() -> !results.isEmpty(), 2000);
        assertEquals("[denied]", results.toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppScreens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(call.getString(com.syrabex.libservice.R.string.permission_floating)));
        assertFalse(FloatWindowManager.getInstance().isShowing());
        assertEquals(null, AppScreens.startedService(CallWaitingFloatWindowService.class));

        results.clear();
        ShadowSettings.setCanDrawOverlays(true);
        FloatWindowManager.getInstance().openFloatWindow(call, callback);
        AppScreens.runUntil(() -> !results.isEmpty(), 2000);
        assertEquals("[success]", results.toString());
        Intent started = AppScreens.startedService(CallWaitingFloatWindowService.class);
        assertNotNull(started);
        assertEquals(CallWaitingFloatWindowService.class.getName(), started.getComponent().getClassName());
        assertTrue(FloatWindowManager.getInstance().isShowing());

        ServiceController<CallWaitingFloatWindowService> service = Robolectric.buildService(CallWaitingFloatWindowService.class, started).create().startCommand(0, 1);
        View overlay = service.get().floatView;
        assertNotNull("the float view is made", overlay);
        assertNotNull("and added to the window manager", overlay.getParent());
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, service.get().layoutParams.type);
        service.destroy();
        AppScreens.runUntil(() -> !FloatWindowManager.getInstance().isShowing(), 2000);
        assertFalse(FloatWindowManager.getInstance().isShowing());
    }
}
