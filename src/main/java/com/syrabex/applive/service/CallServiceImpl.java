/*
 * Router-registered call service that does nothing on init, names the waiting-call floating-window
 * service as its call class and reports no tag for any activity.
 */
package com.syrabex.applive.service;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.applive.component.floatwindow.call.CallWaitingFloatWindowService;
import com.syrabex.libservice.service.router.service.CallService;

@Route(path = "/live/service/call")
public class CallServiceImpl implements CallService {

    @Override
    public void init(Context context) {

    }

    @Override
    public Class<?> getCallActivityClass() {
        // The class returned is a floating-window service, not an Activity subclass.
        return CallWaitingFloatWindowService.class;
    }

    @Override
    public String getActivityTag(@NonNull Activity activity) {
        return null;
    }
}
