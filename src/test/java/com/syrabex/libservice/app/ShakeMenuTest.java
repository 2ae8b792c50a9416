package com.syrabex.libservice.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.libbase.component.dialog.BottomDialog;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libservice.server.impl.ServerEnvConfig;
import com.syrabex.libservice.utils.HawkUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.List;

/**
 * Developer shake menu (outside production): every BaseActivity attaches ModuleHelper when tracking is
 * off; shaking the phone on Home opens the function menu, whose language entry stores the language
 * picked and starts the screen again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ShakeMenuTest {

    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        HawkUtil.put("hawkTagServerConfigs", ServerEnvConfig.ENV_CUSTOM);
        AppRun.close(home);
    }

    @Test
    public void shakeOpensTheMenuAndItsLanguageEntrySwitchesTheLanguage() throws Exception {
        ShadowSensorManager sensors = openHomeWithAnAccelerometer();
        shake(sensors);
        BottomDialog menu = shownMenu();
        assertNotNull("a shake shows the menu", menu);
        View language = row(menu, "切换语言【");
        assertNotNull(language);
        language.performClick();
        AppRun.run(300);
        row(shownMenu(), "ar【").performClick();
        AppRun.run(300);

        assertEquals("ar", LanguageUtil.getCurrentLanguage());
        assertTrue(home.get().isFinishing());
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void inProductionTheMenuKeepsOnlyTheCommonFunctions() throws Exception {
        ShadowSensorManager sensors = openHomeWithAnAccelerometer();
        HawkUtil.put("hawkTagServerConfigs", ServerEnvConfig.ENV_PROD);
        shake(sensors);
        BottomDialog menu = shownMenu();
        assertNotNull(menu);
        assertNotNull(row(menu, "通用功能"));
        assertNull(row(menu, "切换环境"));
        assertNull(row(menu, "切换语言"));
        assertNull(row(menu, "【Id:"));
    }

    private ShadowSensorManager openHomeWithAnAccelerometer() throws Exception {
        ShadowSensorManager sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        AppRun.login();
        home = AppRun.openHome();
        AppRun.run(500);
        ShadowDialog.reset();
        return sensors;
    }

    /** The phone shaken: 20 m/s² on one axis, over the 17 the helper waits for. */
    private static void shake(ShadowSensorManager sensors) throws InterruptedException {
        Sensor accelerometer = sensors.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{20f, 0f, 9.8f}).build());
        AppRun.run(300);
    }

    private static BottomDialog shownMenu() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i) instanceof BottomDialog && dialogs.get(i).isShowing()) {
                return (BottomDialog) dialogs.get(i);
            }
        }
        return null;
    }

    /** The menu row whose text holds the part (the clickable row around it). */
    private static View row(Dialog menu, String start) {
        View found = find(menu.getWindow().getDecorView(), start);
        while (found != null && !found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        return found;
    }

    private static View find(View view, String start) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(start)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), start);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
