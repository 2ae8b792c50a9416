/*
 * Owns the lifecycle of a single floating-window service. Opening first checks the floating-window
 * permission asynchronously. On a grant it starts a service for the call page class, remembers the
 * returned ComponentName and posts an open event on the bus; on a denial or an error it shows a
 * permission or error dialog. The remembered component is the shared state:
 * startFloatWindowService replaces it, closeFloatWindowService stops and clears it, and a bus
 * close event naming the same component also clears it.
 */
package app.floatwindow;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.view.ActivityUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.floatwindow.FloatWindowPermissionUtil;
import com.syrabex.libservice.exceptions.PermissionException;
import com.syrabex.libservice.router.RouterNavigator;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.RxBusExtra;

public class FloatWindowManager {

    /**
     * Lazily created singleton; volatile makes the double-checked locking in getInstance publish a
     * fully constructed instance.
     */
    private volatile static FloatWindowManager instance;
    /**
     * Holds the ComponentName returned when the service was last started, or null when none is
     * tracked; isShowing reads it.
     */
    private ComponentName floatWindowComponent;
    private final String tag = "FloatWindowManager";

    @SuppressLint("CheckResult")
    private FloatWindowManager(){
        // Subscribes once, when the singleton is built, to ComponentName events posted under the
        // tagFloatWindowClose tag; errors go to onCloseError.
        RxBusExtra.get().take(ComponentName.class, "tagFloatWindowClose").subscribe(this::onFloatWindowClosed,
                        this::onCloseError);
    }

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    private void onFloatWindowClosed(ComponentName componentName) throws Exception{
        // Only a close event for the tracked component clears it, so a close notice for some other
        // service leaves the current window state intact.
        if (componentName.equals(floatWindowComponent)){
            floatWindowComponent = null;
            L.i(tag,"floatWindow 被关闭");
        }
    }

    private void onOpenResult(Context c, Boolean granted) throws Exception{
        if (granted) {
            startFloatWindowService(new Intent(c, RouterNavigator.getCallPageClass()));
            // The service is started before 0 is posted under tagCallOpenFloatWindow, so the
            // component is already recorded when listeners receive the open event.
            RxBus.get().post(0,"tagCallOpenFloatWindow");
        } else {
            FloatWindowPermissionUtil.showPermissionDialog(c);
        }
    }

    private void onOpenError(Context c, Throwable t) throws Exception{
        // A PermissionException's own message is shown; any other failure shows the fixed
        // floating-failure string instead of its raw message.
        if (t instanceof PermissionException) {
            FloatWindowPermissionUtil.showErrorDialog(c, t.getMessage());
        } else {
            FloatWindowPermissionUtil.showErrorDialog(c, c.getString(R.string.permission_floating_fail));
        }
        L.e(tag,t);
    }

    private void onPermissionResult(FloatWindowCallback callback, Context c, Boolean granted) throws Exception{
        if (granted) {
            // The callback learns the outcome before the service starts or the dialog appears;
            // otherwise this mirrors onOpenResult.
            callback.onSuccess();
            startFloatWindowService(new Intent(c, RouterNavigator.getCallPageClass()));
            RxBus.get().post(0,"tagCallOpenFloatWindow");
        } else {
            callback.onDenied();
            FloatWindowPermissionUtil.showPermissionDialog(c);
        }
    }

    private void onPermissionError(FloatWindowCallback callback, Context c, Throwable t) throws Exception{
        callback.onError(t.getMessage());
        if (t instanceof PermissionException) {
            FloatWindowPermissionUtil.showErrorDialog(c, t.getMessage());
        } else {
            FloatWindowPermissionUtil.showErrorDialog(c, c.getString(R.string.permission_floating_fail));
        }
        L.e(tag,t);
    }

    @SuppressLint("CheckResult")
    public void checkAndOpen(Context context) {
        FloatWindowPermissionUtil.checkPermissionAsync(context)
                .subscribe(granted -> onOpenResult(context, granted), t->onOpenError(context, t));
    }

    /**
     * 打开浮窗,
     * 此方法是先检查权限,权限可以,就执行浮窗开启逻辑
     */
    @SuppressLint("CheckResult")
    public void openFloatWindow(Context context, FloatWindowCallback callback) {
        FloatWindowPermissionUtil.checkPermissionAsync(context).subscribe(granted -> onPermissionResult(callback, context, granted),
                t -> onPermissionError(callback, context, t));

    }

    /**
     * 开启浮窗服务
     *
     * @param intent {@link Intent}
     */
    public void startFloatWindowService(Intent intent) {
        if (intent == null) {
            return;
        }
        // A request to start the component already tracked does nothing, so a repeated open does
        // not restart the running service.
        if (floatWindowComponent != null && floatWindowComponent.equals(intent.getComponent())) {
        }else{
            Context context = BaseApplication.getAppContext();
            // Stops any other tracked service first, so at most one floating service started
            // through this manager is tracked.
            closeFloatWindowService();
            floatWindowComponent = ActivityUtil.startService(context, intent);
        }
    }

    /**
     * 关闭浮窗服务
     * 利用已经有的ComponentName实例关闭服务
     */
    public void closeFloatWindowService() {
        if (floatWindowComponent == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(floatWindowComponent);
        stopFloatWindowService(intent);
        floatWindowComponent = null;
    }

    /**
     * 关闭浮窗服务
     *
     * @param intent {@link Intent}
     */
    public void stopFloatWindowService(Intent intent) {
        if (intent == null) {
            return;
        }
        // Stops the service through the application context and leaves the tracked component
        // unchanged; only closeFloatWindowService or a matching close event resets isShowing.
        BaseApplication.getAppContext().stopService(intent);
    }


    private void onCloseError(Throwable t) throws Exception{
        L.e(tag,t);
    }

    /**
     * 判断是否已经开启了浮窗
     */
    public boolean isShowing() {
        return floatWindowComponent != null;
    }

    /**
     * 打开浮窗回调
     */
    public interface FloatWindowCallback {

        void onSuccess();

        void onDenied();

        void onError(String errorMsg);
    }

}
