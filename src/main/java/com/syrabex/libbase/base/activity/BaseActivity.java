/*
 * Shared activity base that inflates a view binding by reflection, sets it as content, then runs
 * setup hooks in a fixed order: initComponents, initViews, initData, initListeners. It also adds
 * the activity to ActivityCollector, registers it with RxBus until onDestroy, fans
 * onActivityResult and onActivityReenter out to listener lists, and stores a call source on each
 * resume. Restoring saved state restarts the whole process. Toast and loading dialog helpers back
 * the BaseView2 interface.
 */
package com.syrabex.libbase.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.R;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.component.lottie.LoadingDialog;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.BarUtil;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libbase.utils.ReflectInstance;
import com.syrabex.libbase.utils.logger.L;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.dalrivel.rxbus.RxBus;

import java.lang.reflect.Method;

import kotlin.Unit;

import app.base.mvp.BaseView2;

import activityresult.ActivityResultListener;
import activityresult.ActivityResultListenerList;
import activityresult.IntentResultListener;
import activityresult.IntentResultListenerList;

import kotlin.jvm.functions.Function1;

public abstract class BaseActivity<VB extends ViewBinding> extends RxAppCompatActivity implements BaseView2 {
    /** 标签 */
    protected final String tag = getClass().getSimpleName();

    /** 加载对话框 */
    protected LoadingDialog loadingDialog;

    public String activityTitle;

    /** 绑定信息 */
    public VB binding;

    /**
     * Set to this in onCreate and null before that.
     */
    protected BaseActivity<VB> activityRef;

    public boolean restartPending;

    /**
     * Created in onCreate right after super, so listeners can only be added and results delivered
     * from then on.
     */
    private ActivityResultListenerList activityResultListeners;

    /** 共享元素跳出监听 */
    private IntentResultListenerList reenterListeners;
    /**
     * True between onResume and onPause; read through isPageResumed.
     */
    private boolean resumed;

    /**
     * Optional hook run before the superclass handles window attribute changes; null means no
     * hook.
     */
    private Function1<WindowManager.LayoutParams, Unit> windowAttributesListener = null;

    /**
     * 弹出提示语
     *
     * @param hint 提示语
     */
    @Override
    public void iBaseViewShowToast(String hint) {
        ToastUtils.showLong(hint);
    }

    @Deprecated
    protected int getLegacyLayoutId() {
        return 0;
    }

    /** 获取加载对话框 */
    public LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    /** 重启APP */
    private void restartApp() {
        ToastUtils.showLong(getString(R.string.base_app_is_restarting));
        // The relaunch waits 2000 ms, leaving the toast on screen for that time; the no-argument
        // Handler posts to the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ProcessPhoenix.triggerRebirth(BaseActivity.this);
            }
        }, 2000);
    }

    /** 初始化相关组件 */
    @CallSuper
    protected void initComponents() {
        // Overrides must call super, since the loading dialog, status bar colour and ARouter field
        // injection are set up here, and BaseRxActivity and BasePresenterActivity build on this in
        // that order.
        loadingDialog = new LoadingDialog(this);
        getLifecycle().addObserver(loadingDialog);

        setStatusBarWhite();

        // Fills this instance's ARouter-annotated fields, such as route extras from the launching
        // intent.
        ARouter.getInstance().inject(this);
    }

    /** 此方法已废弃 */
    @Deprecated
    protected VB inflateBinding(LayoutInflater inflater) {
        return null;
    }

    /**
     * 当 Activity 重新进入时
     *
     * @param requestCode 请求码
     * @param data        数据
     */
    @Override
    @CallSuper
    public void onActivityReenter(int requestCode, Intent data) {
        super.onActivityReenter(requestCode, data);
        // Every registered listener receives the same request code and data, in the list's order.
        for (IntentResultListener listener : reenterListeners.getListeners()) {
            listener.onIntentResult(requestCode, data);
        }
    }

    /**
     * 当 Activity 返回数据时
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    @CallSuper
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All listeners see every result; filtering by request code is left to each listener.
        for (ActivityResultListener listener : activityResultListeners.getListeners()) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = this;

        // 进入容器管理
        ActivityCollector.get().addActivity(this);

        // 打印标签
        L.print(getClass().getSimpleName());

        // The lists are created before the binding step, so they exist even if that step fails and
        // the activity finishes.
        activityResultListeners = new ActivityResultListenerList();
        reenterListeners = new IntentResultListenerList();

        // 绑定view
        binding = ReflectInstance.getBinding(getClass(), 0, getLayoutInflater());
        // A null binding shows an error toast, finishes the activity and returns, so none of the
        // init hooks or RxBus registration run for it.
        if (binding == null) {
            showToastResId(R.string.dialog_error_data);
            finish();
            return;
        }
        setContentView(binding.getRoot());

        // Order matters: initViews, initData and initListeners can rely on the binding, the
        // loading dialog and, in BasePresenterActivity, a presenter, all made in initComponents.
        initComponents();
        initViews();
        initData();
        initListeners();

        // 注册rx事件订阅
        RxBus.get().register(this);

        // Only when tracking is disabled, ModuleHelper.attach(BaseActivity) is looked up by name
        // and called statically with this activity; any failure, including the class being absent,
        // is logged and ignored.
        if (!BaseApplication.getInstance().isTrackEnabled()) {
            try {
                Class moduleHelperClzz = Class.forName("com.syrabex.libservice.app.ModuleHelper");
                Method attachMethod = moduleHelperClzz.getDeclaredMethod("attach", BaseActivity.class);
                attachMethod.invoke(null, this);
            } catch (Exception e) {
                e.printStackTrace();
                L.e(tag, "反射失败：" + e.getMessage());
            }
        }
    }

    /** 初始化UI控件 */
    protected abstract void initViews();

    protected void initData() {
    }

    protected void initListeners() {
    }

    /** 隐藏加载对话框 */
    @CallSuper
    public void dismissLoadingDialog() {
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the dialog if initComponents ever created one; a null dialog is skipped.
        dismissLoadingDialog();
        //取消注册rx事件
        RxBus.get().unregister(this);
        ActivityCollector.get().removeActivity(this);
    }

    /**
     * 当离开界面时
     */
    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        // The keyboard is hidden only when the activity is going away, not on an ordinary pause.
        if (isFinishing()) {
            // 隐藏键盘
            KeyboardUtils.hideSoftInput(this);
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // This runs whenever the activity is recreated with saved state, such as after a
        // configuration change or process death, and each time schedules a restart of the whole
        // app.
        super.onRestoreInstanceState(savedInstanceState);

        // 恢复状态时重启APP
        restartApp();
    }

    protected boolean isPageResumed() {
        return resumed;
    }

    /** 进入界面 */
    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;

        // Each resume writes again, so the most recently resumed activity with a non-zero source
        // sets the stored value.
        saveCallSource();
    }

    protected int getCallSource() {
        return 0;
    }

    /** 保存来源 */
    public void saveCallSource() {
        int callSource = getCallSource();
        // Zero, the default from getCallSource, leaves the stored value unchanged; a subclass
        // returning 3 stores 3 under baseTagCallSource.
        if (callSource == 0) {
            return;
        }
        KVUtil.put("baseTagCallSource", callSource);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        if (windowAttributesListener != null) {
            // The hook sees the new params before the superclass handles them.
            windowAttributesListener.invoke(params);
        }
        super.onWindowAttributesChanged(params);
    }

    /** 弹出提示语 */
    @Override
    public void iBaseViewShowToast(int hintId) {
        ToastUtils.showLong(getString(hintId));
    }

    /** 弹出提示语 */
    public void showToastResId(int hintId) {
        ToastUtils.showLong(getString(hintId));
    }

    protected void setStatusBarWhite() {
        BarUtil.setStatusBarTextColor(this, getResources().getColor(R.color.white));
    }

    protected void setStatusBarBlack() {
        BarUtil.setStatusBarTextColor(this, getResources().getColor(R.color.black));
    }

    public void setWindowAttributesListener(Function1<WindowManager.LayoutParams, Unit> listener) {
        windowAttributesListener = listener;
    }

    /**
     * 弹出提示语
     *
     * @param hint 提示语
     */
    public void showToastMessage(String hint) {
        ToastUtils.showLong(hint);
    }

    /** 显示加载对话框 */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.show();
    }

    /** 显示带有内容的加载对话框 */
    public void showLoadingDialogWithMessage(String message) {
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.show(message);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context handed to super is the one LanguageUtil returns, so resources resolved
        // through this activity come from it.
        Context context = LanguageUtil.attachBaseContext(newBase);
        super.attachBaseContext(context);
    }

    public IntentResultListenerList getReenterListeners() {
        return reenterListeners;
    }

    public ActivityResultListenerList getActivityResultListeners() {
        return activityResultListeners;
    }

    public VB getBinding() {
        return binding;
    }

    @Override
    public void iBaseViewHideLoading() {
        // Unlike dismissLoadingDialog there is no null check, so this needs initComponents to have
        // run.
        loadingDialog.hide();
    }

    @Override
    public void iBaseViewShowLoading() {
        loadingDialog.show();
    }

}
