/*
 * Registered with ARouter as the degrade service at /service/degrade. When a navigation's route is
 * not found, it passes the lost path to z, but only if the application is a ModuleApplication.
 */
package com.syrabex.libservice.service.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libservice.app.ModuleApplication;

/**
 * 通过该类对路由进行降级处理
 */
@Route(path = "/service/degrade")
public class RouterDegradeService implements DegradeService {
    @Override
    public void onLost(Context context, Postcard postcard) {
        BaseApplication application = BaseApplication.a();
        // For any other application type the call is skipped, and the lost route gets no handling
        // here; the boolean z returns is ignored.
        if (application instanceof ModuleApplication) {
            ((ModuleApplication)application).z(postcard.getPath());
        }
    }

    @Override
    public void init(Context context) {
        // NO OP
    }
}
