/*
 * Global ARouter interceptor with priority 1 that decides, for each navigation, whether it goes
 * ahead. A ServiceApplication is asked first whether the path is blocked. A ModuleApplication may
 * then intercept it. The call page gets special handling: if that page is already alive, an RxBus
 * event tells it to take the new intent and the route is interrupted. Every path through process
 * ends in exactly one call to onInterrupt or onContinue.
 */
package com.syrabex.libservice.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.utils.view.ActivityUtil;
import com.syrabex.libservice.ServiceApplication;
import com.syrabex.libservice.app.ModuleApplication;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.utils.CallFlowTracker;
import com.dalrivel.rxbus.RxBus;

@Interceptor(priority = 1)
public class RouteInterceptor implements IInterceptor {

    @Override
    public void init(Context context) {

    }
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        BaseApplication application = BaseApplication.getInstance();
        boolean isIntercept = false;
        if (application instanceof ServiceApplication) {
            // If the application is not a ServiceApplication, isIntercept stays false and only the
            // module check can block the route.
            isIntercept = ((ServiceApplication) application).isToastBlocked(postcard.getPath());
        }

        // Runs only when the block check returned false, so interceptRoute is never called for a
        // path that is already blocked.
        if (!isIntercept && application instanceof ModuleApplication) {
            isIntercept = ((ModuleApplication) application).interceptRoute(postcard.getPath());
        }

        // This check runs whatever isIntercept holds. An alive call page therefore wins even over
        // a blocked path, while a call page that is not alive falls through to the normal decision
        // below.
        if (RouterPaths.callWorkPath.equals(postcard.getPath())) {
            // Reads the call id from CallManager's current call bean, so that bean is dereferenced
            // whenever the call page path is navigated.
            CallFlowTracker.trackCallFlow(CallManager.getInstance().getCallBean().getCallId(), "call_flow_jump_call_page_new_intent1");
            // 通话页已存在时通知其处理新的跳转，不再继续路由
            if (ActivityUtil.isContainAliveActivity(RouterPaths.callWorkPath)) {
                // The empty first argument is the event payload. The live call page must subscribe
                // to this tag to react, because the route itself will not reach it.
                RxBus.get().post("", "tag_call_work_activity_new_intent");
                CallFlowTracker.trackCallFlow(CallManager.getInstance().getCallBean().getCallId(), "call_flow_jump_call_page_new_intent2");
                // Interrupts so this navigation ends and no second call page is opened.
                callback.onInterrupt(null);
                // Returning here stops the final branch from calling a second callback for the
                // same navigation.
                return;
            }
        }

        // A blocked path or one claimed by the module ends the navigation; any other path
        // continues unchanged.
        if (isIntercept) {
            callback.onInterrupt(null);
        } else {
            callback.onContinue(postcard);
        }
    }
}
