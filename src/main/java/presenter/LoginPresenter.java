package presenter;

import com.adjust.sdk.Adjust;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libservice.helper.login.LoginInfo;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.SignUpRequest;
import com.syrabex.libservice.server.request.UserDeviceInfoBean;
import com.dalrivel.rxbus.RxBus;

import account2.LoginContract.LoginModel;
import contract.LoginContract;
import models.LoginExtraModelImpl;

/**
 * Logs in with the account a third-party sign-in (Twitter, Facebook, Google) returned: the
 * server's login answers with the user, who is kept and reported as logged in or registered.
 */
public class LoginPresenter extends BasePresenter<LoginContract.IView, LoginModel> {

    /**
     * The login form of a third-party login (the phone screens send 1 register, 2 password,
     * 4 code).
     */
    private static final int LOGIN_FORM_PLATFORM = 3;

    public LoginPresenter(LoginContract.IView view) {
        super(view, new LoginExtraModelImpl());
    }

    public void login(LoginInfo entry) {
        SignUpRequest request = new SignUpRequest(LOGIN_FORM_PLATFORM, entry.getUserId(),
                entry.getToken(), entry.getSecret(), entry.getLoginType());
        UserDeviceInfoBean deviceInfoBean = new UserDeviceInfoBean();
        deviceInfoBean.setGpsAdid(KVUtil.get("tagGooglePlayAdId", ""));
        deviceInfoBean.setAndroidId(SystemUtil.getDeviceIdentify());
        deviceInfoBean.setAdid(Adjust.getAdid());
        request.setDeviceIdReqJson(GsonUtil.toJson(deviceInfoBean));
        getView().iBaseViewShowLoading();
        getModel().signUp(request)
                .compose(bindLifecycle())
                .doFinally(getView()::iBaseViewHideLoading)
                .subscribe(this::onLoginSuccess, this::onLoginError);
    }

    private void onLoginSuccess(UserBean userBean) throws Exception {
        EventTracker.getInstance().trackLogin();
        getModel().saveUser(userBean);
        getView().onLoginSuccess(userBean);
    }

    private void onLoginError(Throwable throwable) throws Exception {
        getView().onLoginFailed(throwable.getMessage());
    }
}
