/*
 * Runs the launch sequence. With a cached config, loadConfig goes straight to quickLogin and
 * refreshes the config in the background. Without one, it waits for the config, checks the app
 * version and then calls quickLogin. quickLogin either signs in again with the stored token, when
 * the model asks for it, or reports launch success and starts a guest sign-up whose outcome is
 * ignored. A successful sign-in saves the user, tracks the device and routes the view by the
 * user's sex value.
 */
package presenters;

import android.annotation.SuppressLint;

import com.adjust.sdk.Adjust;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.server.entity.AppVersionBean;
import com.syrabex.libservice.server.entity.ConfigBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.SignUpRequest;
import com.syrabex.libservice.server.request.UserDeviceInfoBean;
import com.syrabex.libservice.utils.UserUtil;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;
import com.dalrivel.rxbus.RxBus;

import account2.SplashContract;

import models.SplashModelImpl;

/**
 * <pre>
 * Describe: 更新欢迎页面
 */
public class WelcomePresenter extends BasePresenter<SplashContract.SplashView, SplashContract.SplashModel> {

    public WelcomePresenter(SplashContract.SplashView view) {
        this(view, new SplashModelImpl());
    }

    public WelcomePresenter(SplashContract.SplashView view, SplashContract.SplashModel model) {
        super(view, model);
    }

    @SuppressLint("CheckResult")
    public void clearCache() {
        // Only asks HawkConfigManager for tracker config; no result is handled in this method.
        HawkConfigManager.getInstance().requestTrackerConfig();
    }

    @SuppressLint("CheckResult")
    public void loadConfig() {
        // 判断是否有配置信息存在
        if (HawkConfigManager.getInstance().hasConfig()) {
            L.d(TAG, "有配置缓存，直接跳过并异步获取");
            quickLogin();
            // The fresh config request is handed to RxUtil.runNotObservable instead of being
            // subscribed here. Its result therefore never reaches onConfigLoaded, and quickLogin
            // has already started.
            RxUtil.runNotObservable(HawkConfigManager.getInstance().requestConfig());
        } else {
            HawkConfigManager.getInstance().requestConfig()
                    .compose(bindLifecycle())
                    .subscribe(this::onConfigLoaded, this::onConfigError);
        }
    }


    private void onConfigLoaded(ConfigBean configBean) throws Exception {
        //检查版本
        AppVersionBean appVersionBean = configBean.getAppVersion();
        // A server build version above the local version code triggers an update prompt. When
        // isForce is true the view gets onNewVersion and quickLogin is skipped; otherwise
        // onForceUpdate is shown and launch continues. For example, server 12, local 10 and
        // isForce false show the prompt, then run quickLogin.
        if (appVersionBean.getBuildVersion() > getModel().getVersionCode()) {
            if (appVersionBean.isForce()) {
                getView().onNewVersion(appVersionBean);
                return;
            } else {
                getView().onForceUpdate(appVersionBean);
            }
        }

        //校验自动登录
        quickLogin();
    }

    private void onConfigError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        EventTracker.getInstance().logEvent("error_api_config");
        // On config failure, launch proceeds without quickLogin: the error is logged and tracked,
        // and the view gets launch success and a toast.
        getView().onLaunchSuccess();
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    private void quickLogin() {
        if (getModel().needUpdate()) {
            // The new sign-in uses the stored token from UserUtil plus the same device info JSON
            // as the login flows.
            SignUpRequest signUpRequest = new SignUpRequest(UserUtil.getToken2());

            UserDeviceInfoBean deviceInfoBean = new UserDeviceInfoBean();
            deviceInfoBean.setGpsAdid(KVUtil.get("tagGooglePlayAdId",""));
            deviceInfoBean.setAndroidId(SystemUtil.getDeviceIdentify());
            //adjust 设备id
            deviceInfoBean.setAdid(Adjust.getAdid());
            signUpRequest.setDeviceIdReqJson(GsonUtil.toJson(deviceInfoBean));

            getModel().signUp(signUpRequest)
                    .compose(bindLifecycle())
                    .subscribe(this::onQuickLoginSuccess, this::onQuickLoginError);
        } else {
            getView().onLaunchSuccess();
            // The guest sign-up starts only after the view has been told that launch succeeded.
            registerGuest();
        }
    }

    private void onQuickLoginSuccess(UserBean userBean) throws Exception {
        //记录登录成功埋点
        EventTracker.getInstance().trackLogin();
        // The user is saved before the tracking call, which sends the IMEI and the user's toString
        // under "WelcomeActivity" and "quickLogin".
        getModel().saveUser(userBean);

        //推送手机信息
        HcTracker.get().track("WelcomeActivity",
                "quickLogin",
                "null",
                -1L,
                TrackUtils.getTrackExtJsonStr(
                        new TrackExtBean("deviceImei", SystemUtil.getIMEI()),
                        new TrackExtBean("userBean", userBean.toString())
                        ));


        // Sex 0 sends the view home and posts "tagUserRegister". Any other value just hides
        // loading and posts "tagUserLogin". Both posts carry the user id as a string.
        if (userBean.getSex() == 0) {
            getView().onGoHome();
            RxBus.get().postSticky(userBean.getUserId() + "", "tagUserRegister");
        } else {
            getView().hideLoading();
            RxBus.get().postSticky(userBean.getUserId() + "", "tagUserLogin");
        }
    }

    private void onQuickLoginError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
        getView().onLaunchSuccess();
    }

    @SuppressLint("CheckResult")
    private void registerGuest() {
        SignUpRequest signUpRequest = new SignUpRequest(0);
        // This request is not passed through bindLifecycle, and both outcomes go to empty
        // handlers. The error consumer keeps a failure from reaching RxJava's global error
        // handler.
        getModel().autoLogin(signUpRequest)
                .subscribe(WelcomePresenter::onGuestRegistered, WelcomePresenter::onGuestRegisterError);
    }

    private static void onGuestRegistered(NullResult result) throws Exception {
    }

    private static void onGuestRegisterError(Throwable throwable) throws Exception {
    }

}
