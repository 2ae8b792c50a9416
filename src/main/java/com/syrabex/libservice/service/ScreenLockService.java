/*
 * Watches for the screen turning off while this service runs and, when a lock password has been
 * stored, opens ScreenLockActivity in a new task. The receiver is registered in onCreate and
 * unregistered in onDestroy, so locking can only happen between those two calls.
 */
package com.syrabex.libservice.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.syrabex.libservice.ui.activity.ScreenLockActivity;
import com.syrabex.libservice.utils.HawkUtil;

@Route(path = "/service/screen_lock")
public class ScreenLockService extends Service {
    
    /**
     * Created and registered in onCreate; the same instance must be passed to unregisterReceiver
     * in onDestroy.
     */
    private ScreenLockReceiver screenReceiver;
    
    @Override
    public void onCreate() {
        super.onCreate();
        screenReceiver = new ScreenLockReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // ACTION_SCREEN_OFF reaches only receivers registered at runtime, so it cannot be declared
        // in the manifest instead.
        registerReceiver(screenReceiver, filter);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(screenReceiver);
    }
    
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound, and returning null refuses any bind request.
        return null;
    }
    
    class ScreenLockReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                // An empty or missing password means no lock has been set, so nothing is shown.
                String password = HawkUtil.get("tagHawkScreenPassword", "");
                if (password == null || password.isEmpty()) {
                    return;
                }
                // Skips the launch when a lock screen is already in the activity stack, so
                // repeated screen-off events do not pile up lock screens.
                if (ActivityUtils.isActivityExistsInStack(ScreenLockActivity.class)) {
                    return;
                }
                Intent screenLock = new Intent(context, ScreenLockActivity.class);
                // NEW_TASK is needed to start an activity from a service context, and
                // EXCLUDE_FROM_RECENTS keeps the lock screen out of the recents list.
                screenLock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                screenLock.putExtra("type", 3);
                startActivity(screenLock);
            }
        }
    }
    
    
}
