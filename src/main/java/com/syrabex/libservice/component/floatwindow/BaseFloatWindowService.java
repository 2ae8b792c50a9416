/*
 * An unbound Service that shows a subclass-built view in a system overlay window. onCreate runs a
 * fixed order: get the WindowManager, createView, attachView (build the layout params, let the
 * subclass adjust them, add the view), initContent, then onViewReady. Each non-null start intent
 * that passes isValidIntent triggers onWindowStart. onDestroy removes the view.
 */
package com.syrabex.libservice.component.floatwindow;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libservice.R;

public abstract class BaseFloatWindowService<V extends ViewGroup> extends Service {

    protected WindowManager windowManager;

    protected V floatView;

    protected WindowManager.LayoutParams layoutParams;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @CallSuper
    @Override
    public final void onCreate() {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // With no WindowManager, the service shows a toast and stops. None of the later hooks run,
        // so floatView stays null.
        if (windowManager == null) {
            ToastUtils.showLong(getString(R.string.error_unknown_can_not_open_float_window));
            stopSelf();
            return;
        }
        floatView = createView();
        attachView();
        initContent();
        onViewReady();
    }

    @CallSuper
    protected void attachView() {
        layoutParams = FloatWindowPermissionUtil.createLayoutParams(this);
        // The subclass adjusts the params before addView so that its changes apply from the first
        // layout.
        onConfigureLayoutParams(layoutParams);
        windowManager.addView(floatView, layoutParams);
    }

    @CallSuper
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips onWindowStart. Either way, Service's default return value is passed
        // back.
        if (null == intent) {
            return super.onStartCommand(null, flags, startId);
        } else {
            if (isValidIntent(intent)) {
                onWindowStart();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        if (windowManager != null) {
            windowManager.removeView(floatView);
        }
    }

    protected abstract V createView();

    protected abstract void onWindowStart();

    protected void onConfigureLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    protected void onViewReady() {

    }

    protected abstract void initContent();

    protected boolean isValidIntent(Intent intent) {
        return true;
    }
}
