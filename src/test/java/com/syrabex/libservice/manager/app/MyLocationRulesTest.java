package com.syrabex.libservice.manager.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.syrabex.StartApplication;
import com.syrabex.libservice.component.web.WebActivity;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Location fetch with the location permission and a screen open: the providers' update listeners
 * go once the fetch ends, and a fetch that found no fix leaves nothing cached, so the next one looks again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class MyLocationRulesTest {

    private Application app;
    private LocationManager locationManager;

    @Before
    public void setUp() throws Exception {
        // The manager is a process-wide singleton; each case starts from a fresh one.
        Field instance = MyLocationManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppScreens.logIn("{}");
        AppScreens.open(new Intent(app, WebActivity.class));
    }

    @Test
    public void fetchLeavesNoUpdateListenerBehind() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.04);
        fix.setLongitude(31.23);
        fix.setAccuracy(20);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        List<MyLocationManager.Location> got = new ArrayList<>();
        MyLocationManager.getInstance().getLocationObservable().subscribe(got::add);
        AppScreens.runUntil(() -> !got.isEmpty(), 3000);
        assertEquals(30.04, got.get(0).getLatitude(), 1e-6);
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().toString(),
                shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void fetchWithoutAFixLetsTheNextFetchFindOne() {
        List<MyLocationManager.Location> got = new ArrayList<>();
        MyLocationManager.getInstance().getLocationObservable().subscribe(got::add, error -> { });

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.04);
        fix.setLongitude(31.23);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        MyLocationManager.getInstance().getLocationObservable().subscribe(got::add, error -> { });
        AppScreens.runUntil(() -> !got.isEmpty(), 3000);
        assertEquals(30.04, got.get(0).getLatitude(), 1e-6);
    }
}
