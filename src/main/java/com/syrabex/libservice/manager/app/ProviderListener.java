/*
 * LocationListener that fetchLocation registers with each enabled provider for one request and
 * removes when that request ends; it keeps the manager it was built for and logs provider enable
 * and disable events under the manager's log tag.
 */
package com.syrabex.libservice.manager.app;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.syrabex.libbase.utils.logger.L;

class ProviderListener implements LocationListener {

    final com.syrabex.libservice.manager.app.MyLocationManager manager;

    ProviderListener(MyLocationManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
        L.i("LocationManager", provider);
    }

    @Override
    public void onProviderDisabled(String provider) {
        L.i("LocationManager", provider);
    }
}
