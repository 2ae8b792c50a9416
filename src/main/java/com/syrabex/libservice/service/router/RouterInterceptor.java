/*
 * ARouter interceptor that lets the running application veto a navigation by its path. A
 * ServiceApplication is asked through y, then a ModuleApplication through z, and the postcard is
 * stopped if either returns true.
 */
package com.syrabex.libservice.service.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libservice.ServiceApplication;
import com.syrabex.libservice.app.ModuleApplication;

@Interceptor(priority = 1)
public class RouterInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        BaseApplication application = BaseApplication.a();
        boolean intercept = false;
        if (application instanceof ServiceApplication) {
            intercept = ((ServiceApplication)application).y(postcard.getPath());
        }
        // z is asked only when y did not intercept. If the application matches neither type,
        // intercept stays false and the navigation continues.
        if (!intercept && application instanceof ModuleApplication) {
            intercept = ((ModuleApplication)application).z(postcard.getPath());
        }
        if (intercept) {
            // Each branch calls exactly one of onInterrupt or onContinue, which ARouter waits for
            // before proceeding; null is passed as the interrupt cause.
            callback.onInterrupt(null);
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        // NO OP
    }
}
