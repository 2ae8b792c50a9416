/*
 * Turns accelerometer readings into shake callbacks. start registers for game-rate updates, and
 * each reading arriving more than 300 ms after the last accepted one is compared with it. A change
 * fast enough reaches the OnShakeListener with its strength. stop unregisters, but the stored
 * readings and time persist across stop and start.
 */
package com.syrabex.libservice.helper;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {

    private static final int DEFAULT_THRESHOLD = 200;   // 摇晃加速度的阀值
    private static final int MIN_INTERVAL_MS = 300;     // 两次检测的间隔时间

    private SensorManager sensorManager;
    private int threshold = DEFAULT_THRESHOLD;          // 阀值
    private OnShakeListener listener;
    private long lastTimeMillis = 0L;
    private float lastX = 0.0f;
    private float lastY = 0.0f;
    private float lastZ = 0.0f;

    public ShakeDetector(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void start() {
        try {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // Any exception here is printed and swallowed, so start does not throw an Exception.
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if (sensorManager != null){
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (sensorManager == null) {
            return;
        }
        Sensor sensor = event.sensor;
        if (sensor == null) {
            return;
        }
        if (sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        long currentTimeMillis = System.currentTimeMillis();
        long diffTimeMillis = currentTimeMillis - lastTimeMillis;
        // Readings within 300 ms of the last accepted one are dropped without updating the stored
        // values, so the next check still measures from that earlier reading.
        if (diffTimeMillis > MIN_INTERVAL_MS) {

            float deltaX = x - lastX;
            float deltaY = y - lastY;
            float deltaZ = z - lastZ;
            float deltaXYZ = 0;
            // While all stored values are zero, as for the first accepted reading, strength stays
            // 0 and the reading only becomes the new baseline.
            if (lastX != 0 || lastY != 0 || lastZ != 0) {
                // 获取摇动力度
                deltaXYZ = (float) (Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ)
                        / diffTimeMillis * 10000.0);
            }
            // Strength is the length of the change vector divided by the elapsed milliseconds,
            // times 10000: a change of length 10 over 400 ms gives 250 and passes the default 200,
            // while length 3 over 400 ms gives 75.
            if (deltaXYZ >= threshold && listener != null) {
                // 力度足够时，进行回调
                listener.onShake(deltaXYZ);
            }

            lastX = x;
            lastY = y;
            lastZ = z;
            lastTimeMillis = currentTimeMillis;
        }
    }

    public void setListener(OnShakeListener listener) {
        this.listener = listener;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public interface OnShakeListener {
        void onShake(float power);
    }
}
