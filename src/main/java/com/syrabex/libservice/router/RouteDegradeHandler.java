/*
 * ARouter degrade service registered at /service/degrade. When a route cannot be found, onLost
 * passes the lost path to the running application's interceptRoute, but only if that application
 * is a ModuleApplication; otherwise nothing happens.
 */
package com.syrabex.libservice.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libservice.app.ModuleApplication;

/**
 * 路由出错拦截处理
 */
@Route(path = "/service/degrade")
public class RouteDegradeHandler implements DegradeService {

    /**
     * Nothing is set up here because onLost reads the application singleton each time it runs.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void onLost(Context context, Postcard postcard) {
        BaseApplication application = BaseApplication.getInstance();
        // The boolean result of interceptRoute is ignored, since a lost route has no navigation
        // left to continue or interrupt.
        if (application instanceof ModuleApplication) {
            ((ModuleApplication) application).interceptRoute(postcard.getPath());
        }
    }
}
