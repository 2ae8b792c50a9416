/*
 * Runs the draggable floating window that shows the call-waiting preview, sized 108 by 192 dp.
 * Once the view is ready, this service becomes both the view's close listener and its click
 * handler. A click, or a close request from the view, starts the base class's hide animation with
 * TYPE_CLICK or TYPE_CLOSE. onHidden then either opens the full call-waiting screen or ends call
 * waiting through the view, and finally stops the service.
 */
package com.syrabex.applive.component.floatwindow.call;

import android.content.pm.ServiceInfo;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.view.ActivityUtil;
import com.syrabex.libservice.component.floatwindow.BaseDragFloatWindowService;
import com.syrabex.libservice.component.floatwindow.FloatWindowListener;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.router.AppRouter;
import com.symeto.tracker.HcTracker;

import app.floatwindow.FloatWindowManager;

public class CallWaitingFloatWindowService extends BaseDragFloatWindowService<CallWaitingSmallView> implements FloatWindowListener {
    private static final String callStateLogPrefix = "通话状态处理==>>";
    private static final String TAG = CallWaitingFloatWindowService.class.getSimpleName();
    public static final int TYPE_CLICK = 0;
    public static final int TYPE_CLOSE = 1;
    private final String trackingPage = "LiveFloatWindows";
    /**
     * Set on the first tap and never cleared in this class, so later taps are ignored while the
     * hide animation runs.
     */
    private boolean clicked;

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    protected void onConfigureLayoutParams(WindowManager.LayoutParams layoutParams) {
        // 108 by 192 dp is a 9:16 portrait shape.
        layoutParams.width = ConvertUtils.dp2px(108);
        layoutParams.height = ConvertUtils.dp2px(192);
    }

    @Override
    protected CallWaitingSmallView createView() {
        CallWaitingSmallView view = new CallWaitingSmallView(this);
        // Kept invisible until the view's own initialization finds call-waiting data and shows
        // itself.
        view.setVisibility(View.INVISIBLE);
        return view;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // The view calls onClose here when its face countdown ends, on a disconnect event, or when
        // no activity remains.
        floatView.setOnFloatWindowListener(this);
        floatView.setOnClickListener(this::onFloatClick);
    }

    @Override
    protected void onWindowStart() {
        CallManager.getInstance().reset();
    }

    @Override
    protected void onHidden(int type) {
        floatView.setVisibility(View.GONE);
        if (type == TYPE_CLICK) {
            // Releases the engine listener and snapshot check first. If the call is already
            // connected, the method returns right after this, skipping the router and the service
            // shutdown below.
            floatView.onDestroy();
            if (CallStateManager.getInstance().isConnected()){
                L.e(TAG,callStateLogPrefix + "悬浮窗点击事件，状态已经更改为通话中了，不再处理点击事件");
                return;
            }

            HcTracker.get().trackAllFinalClick(trackingPage, "click_call_waiting");
            L.d(trackingPage, "click_call_waiting");
            AppRouter.openCallWaiting();
        } else {
            // The close path goes through onEnd, which also stops call waiting and posts the
            // dismiss event.
            floatView.onEnd();
        }
        stopSelf();
        FloatWindowManager.getInstance().closeFloatWindowService();
    }

    private void onFloatClick(View view) {
        if (clicked) {
            return;
        }

        clicked = true;
        // Runs before the hide animation starts, so it happens before onHidden opens the
        // call-waiting screen.
        ActivityUtil.setTopApp(this);
        hideWithAnimation(TYPE_CLICK);
    }

    @Override
    protected void initContent() {
    }

    @Override
    public void onClose() {
        hideWithAnimation(TYPE_CLOSE);
    }

    @Override
    protected int getNotificationId() {
        // The SDK check keeps the ServiceInfo constant from being read below API 30.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA;
        }
        return -1;
    }

    @Override
    protected String getNotificationChannelName() {
        return "Waiting for call";
    }

    @Override
    protected int getNotificationIcon() {
        return 10003;
    }
}
