/*
 * Listens to the accelerometer while the host activity is started and calls showSetting when it
 * detects a strong shake. The constructor registers the helper as a lifecycle observer, so
 * ON_START subscribes and ON_STOP unsubscribes the sensor listener. mIsShowed, shared with
 * subclasses, blocks further triggers until a subclass clears it.
 */
package com.syrabex.libservice.app.base;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.syrabex.libbase.utils.system.SystemUtil;

/**
 * 传感器组件
 *
 */
public abstract class SensorModuleHelper implements LifecycleObserver, SensorEventListener {
    protected final Activity mContext;
    private final SensorManager mSensorManager;

    protected boolean mIsShowed;

    public SensorModuleHelper(Activity mContext) {
        this.mContext = mContext;
        ((AppCompatActivity) mContext).getLifecycle().addObserver(this);
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onStart() {
        if (mSensorManager != null) {
            mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onStop() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Any axis above 17 m/s² counts as a shake; a phone at rest reads about 9.8 on the
            // axis facing down, so gravity alone never triggers it.
            if (!mIsShowed && (Math.abs(x) > 17 || Math.abs(y) > 17 || Math.abs(z) > 17)) {
                // Only a successful show sets the flag and vibrates; if showSetting returns false,
                // the next shake tries again.
                if (showSetting()) {
                    mIsShowed = true;
                    SystemUtil.vibrate(mContext);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public abstract boolean showSetting();
}
