/*
 * Runs the launch screen: it reads the deep-link query values userId, formType and jumpPath, then
 * either routes at once (main screen already open and user logged in) or requests phone and
 * notification permissions and asks the presenter to load configuration. The presenter answers
 * through the SplashView callbacks, which navigate to home, party room, match call, login or
 * profile completion, or show a blocking dialog. On Android 12 and later the system splash is held
 * up by splashScreen until navigationCallback reaches a target or a dialog releases it.
 * initComponents must run before the other steps, because it creates googleApiTask, splashScreen
 * and navigationCallback, which they use.
 */
package com.syrabex.libservice.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.splashscreen.SplashScreen;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.server.entity.TrackConfigurationBean;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libbase.utils.view.ActivityUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ActivityWelcomeBinding;
import com.syrabex.libservice.helper.update.UpdateForceDialog;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.message.core.MessageCenter;
import com.syrabex.libservice.phototutil.PermissionRequester;
import com.syrabex.libservice.server.entity.AppVersionBean;
import com.syrabex.libservice.utils.NotificationHelper;
import com.syrabex.libservice.utils.UserUtil;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;
import com.dalrivel.rxbus.RxBus;

import kotlin.Unit;

import account2.SplashContract;

import com.alibaba.android.arouter.facade.callback.NavCallback;

import presenters.WelcomePresenter;

/**
 * Description: 欢迎页/开屏页
 */
@Route(path = "/service/welcome")
public class WelcomeActivity extends BasePresenterActivity<ActivityWelcomeBinding, WelcomePresenter> implements SplashContract.SplashView {
    public static final String TRANS_CONTENT = "transContent";
    /**
     * Compared with formType in hideLoading to choose the match-call route.
     */
    public static final String MATCH_TYPE = "match";
    /**
     * Created in initComponents and given its listeners in initData, so initComponents has to run
     * first.
     */
    private Task<Void> googleApiTask;
    /**
     * userId, formType and jumpPath are filled only from the launch intent's data URI and stay
     * null when there is none.
     */
    String userId;
    String formType;
    final String partyValue = "party";
    String jumpPath;
    /**
     * 路由跳转回调，到达目标页后关闭欢迎页
     */
    private NavCallback navigationCallback;
    /**
     * Non-null only when formType is empty, the device runs API 31 or higher, and the main screen
     * is not open; every release call checks for null first.
     */
    private SplashScreen splashScreen;

    @Override
    protected void initComponents() {
        super.initComponents();
        googleApiTask = GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this);

        // These values are read once here; onNewIntent stores a newer intent but does not update
        // these fields.
        Uri data = getIntent().getData();
        if (data != null) {
            userId = data.getQueryParameter("userId");
            formType = data.getQueryParameter("formType");
            jumpPath = data.getQueryParameter("jumpPath");
        }

        if (TextUtils.isEmpty(formType) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!ActivityCollector.get().isOpenMain()) {
                splashScreen = SplashScreen.installSplashScreen(this);
                // The splash stays on screen until navigationCallback reaches a target or a
                // dialog is shown and releases it, so the user never sees a blank welcome layout.
                splashScreen.setKeepOnScreenCondition(() -> true);
            }
        }
        // Every navigation made from this screen uses this callback, so reaching any target
        // releases the splash and finishes the welcome screen.
        navigationCallback = new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                if (splashScreen != null) {
                    splashScreen.setKeepOnScreenCondition(() -> false);
                }
                finish();
            }
        };
        // 记录App启动标记
        KVUtil.put("app_start_time", System.currentTimeMillis());
    }

    @Override
    public void hideLoading() {
        // The checks run in order and the first match returns. For example, with formType "party",
        // a logged-in user and userId "42", the user goes to PartyRoomActivity; the same link with
        // no login falls through to home with userId "42".
        if (ActivityCollector.get().isOpenMain() && !TextUtils.isEmpty(formType)) {
            finish();
            return;
        }

        if (!TextUtils.isEmpty(formType) && partyValue.equals(formType) && UserUtil.isLoggedIn() && !TextUtils.isEmpty(userId)) {
            // All tracked activities are closed before the party room opens, so it starts on a
            // fresh stack.
            ActivityCollector.get().finishAll();
            ARouter.getInstance().build("/live/PartyRoomActivity")
                    .withString("userId", userId)
                    .navigation(this, navigationCallback);
            return;
        }

        // The match route needs a logged-in male user; anyone else falls through to the home
        // route.
        if (!TextUtils.isEmpty(formType) && MATCH_TYPE.equals(formType) && UserUtil.isLoggedIn() && UserUtil.isMaleUser()) {
            ActivityCollector.get().finishAll();
            ARouter.getInstance().build("/live/callWork")
                    .withString("fromType", formType)
                    .navigation(this, navigationCallback);
            return;

        }
        // jumpPath and userId are attached to home only when they are non-empty.
        Postcard postcard = ARouter.getInstance().build("/home/home");
        if (!TextUtils.isEmpty(jumpPath)) {
            postcard.withString("jumpPath", jumpPath);
        }
        if (!TextUtils.isEmpty(userId)) {
            postcard.withString("userId", userId);
        }
        postcard.navigation(this, navigationCallback);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it, then records a tracking event.
        setIntent(intent);
        HcTracker.get().track("WelcomeActivity", "onNewIntent", "null", -1L, TrackUtils.getTrackExtJsonStr(new TrackExtBean("deviceImei", SystemUtil.getIMEI())));
    }

    @Override
    protected void initListeners() {
        // 第一次启动
        if (HawkConfigManager.getInstance().isFirstApp()) {
            // 记录第一次启动日志
            EventTracker.getInstance().logEvent("first_open_syrabex");
            HawkConfigManager.getInstance().setFirstApp(false);
        }
        getPresenter().clearCache();
    }

    @Override
    protected void initData() {
        super.initData();
        googleApiTask
                .addOnSuccessListener(WelcomeActivity::onGooglePlayReady)
                .addOnFailureListener(WelcomeActivity::onGooglePlayFailed);
    }

    @Override
    protected void initViews() {
        HcTracker.get().track("WelcomeActivity", "initView", "null", -1L, TrackUtils.getTrackExtJsonStr(new TrackExtBean("deviceImei", SystemUtil.getIMEI()), new TrackExtBean("isOpenMain", ActivityCollector.get().isOpenMain() + ""), new TrackExtBean("isLogin", UserUtil.isLoggedIn() + "")));
        NotificationHelper.cancelAllNotifications();
        // When the main screen is open and the user is logged in, the welcome screen hides itself
        // and routes straight away with no permission or config step. Otherwise the permission
        // result leads to loadConfig.
        if (ActivityCollector.get().isOpenMain() && UserUtil.isLoggedIn()) {
            ActivityUtil.hideActivity(this);
            hideLoading();
        } else {
            requestPermissions();
        }
        MessageCenter.getInstance().setActive(true);
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        PermissionRequester.INSTANCE.requestPhoneAndNotificationPermissions(this,
                this::onPermissionResult
        );
    }

    /**
     * 权限申请结果回调（无论成功/失败都继续流程）
     */
    private Unit onPermissionResult(Boolean isGranted) {
        getPresenter().loadConfig();
        return null;
    }

    @SuppressLint("MissingPermission")
    private void checkNetworkAndProceed() {
        if (NetworkUtils.isConnected()) {
            requestPermissions();
        } else {
            showToastMessage(getResources().getString(R.string.service_turn_on_wifi));
            NetworkUtils.setWifiEnabled(true);
        }
    }

    @Override
    public void showError(String errorMsg) {
        // The splash is released first so the dialog can be seen. The dialog cannot be cancelled,
        // and its only button closes the whole app.
        releaseSplash();
        MyDialog.Builder.create(this)
                .setContent(errorMsg)
                .setCancelable(false)
                .setPositiveListener(getResources().getString(R.string.exit), WelcomeActivity::closeAppOnClick)
                .build().show();
    }

    @Override
    public void onTrackConfig(TrackConfigurationBean bean) {
        // The tracking configuration is stored only when the bean is present and its collection
        // flag is set; otherwise the current one is kept.
        if (bean == null || !bean.isCollectionVo()) {
            return;
        }
        BaseApplication.getInstance().setTrackConfiguration(bean);
    }

    private static void closeAppOnClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        SystemUtil.closeApp();
    }

    /**
     * Finishes every tracked activity, not just this one.
     */
    private static void finishAllOnClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ActivityCollector.get().finishAll();
    }

    @Override
    public void onGoHome() {
        // Records a tracking event with the current user, then opens the profile-completion page.
        HcTracker.get().track("WelcomeActivity", "toCompleteInfoActivity", "null", -1L,
                TrackUtils.getTrackExtJsonStr(new TrackExtBean("deviceImei", SystemUtil.getIMEI()),
                        new TrackExtBean("userBean", UserUtil.getCurrentUser().toString()))
        );
        ARouter.getInstance().build("/service/complete_info").navigation(this, navigationCallback);
    }

    @Override
    public void onNewVersion(AppVersionBean bean) {
        // Releases the splash before the forced-update dialog is shown.
        releaseSplash();
        UpdateForceDialog.create(this, bean).show();
    }

    @Override
    public void onSkipVersion() {
        // Shows a non-cancellable area-restriction dialog; its button finishes all tracked
        // activities.
        releaseSplash();
        MyDialog.Builder.create(this)
                .setContent(getString(R.string.dialog_content_area_restricted))
                .setCancelable(false)
                .setPositiveListener(getString(R.string.exit), WelcomeActivity::finishAllOnClick)
                .build().show();
    }

    @Override
    public void showMessage(String message) {
        // Unlike showError, the button here finishes only this activity.
        releaseSplash();
        MyDialog.Builder.create(this)
                .setContent(message)
                .setCancelable(false)
                .setPositiveListener(getString(R.string.i_know), this::finishActivityOnClick)
                .build().show();
    }

    private void finishActivityOnClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * Lets the system splash close; it does nothing when no splash was installed.
     */
    private void releaseSplash() {
        if (splashScreen != null) {
            splashScreen.setKeepOnScreenCondition(() -> false);
        }
    }

    private static void onGooglePlayReady(Void unused) {
    }

    private static void onGooglePlayFailed(Exception e) {
    }

    /**
     * 跳转登录页
     */

    @Override
    public void onLaunchSuccess() {
        // Arriving at login finishes the welcome screen through navigationCallback.
        ARouter.getInstance().build("/service/login").navigation(this, navigationCallback);
    }

    /**
     * 发现更新
     *
     * @param appVersionBean 版本信息
     */
    @Override
    public void onForceUpdate(AppVersionBean appVersionBean) {
        // Posts the version info as a sticky event under "tagUpdateApp", so a subscriber that
        // registers later still gets it. This screen does not navigate from here.
        RxBus.get().postSticky(appVersionBean, "tagUpdateApp");
    }
}
