/*
 * Signs a user in by SMS code or by password. Both public entry points build a SignUpRequest with
 * a distinct type, 4 for code and 2 for password, and hand it to submitSignUp. submitSignUp
 * attaches device identifiers as JSON and calls the model. On success the login details are
 * stored, the user is saved, and the view and an event bus are told whether this was a
 * registration or a login. sendLoginSms is a separate request for the login code.
 */
package presenters;

import android.annotation.SuppressLint;

import com.adjust.sdk.Adjust;
import com.blankj.utilcode.util.EncodeUtils;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.server.entity.LoginInfoBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.SendSmsRequest;
import com.syrabex.libservice.server.request.SignUpRequest;
import com.syrabex.libservice.server.request.UserDeviceInfoBean;
import com.dalrivel.rxbus.RxBus;

import account2.LoginExtraContract;

import models.LoginExtraModelImpl;

public class LoginPresenter extends BasePresenter<
        LoginExtraContract.LoginExtraView, LoginExtraContract.LoginExtraModel> {

    public LoginPresenter(LoginExtraContract.LoginExtraView view) {
        super(view, new LoginExtraModelImpl());
    }

    /**
     * 短信登录
     */
    public void loginByCode(String areaCode, String phoneNum, String nickname, String code) {
        SignUpRequest signUpRequest = new SignUpRequest(4);
        signUpRequest.setphoneNumber(areaCode);
        signUpRequest.setAreaCode(phoneNum);
        signUpRequest.setAuthCode(code);
        submitSignUp(signUpRequest, areaCode, phoneNum, nickname);
    }

    /**
     * 密码登录
     */
    public void loginByPassword(String areaCode, String phoneNum, String nickname, String password) {
        SignUpRequest signUpRequest = new SignUpRequest(2);
        signUpRequest.setphoneNumber(areaCode);
        signUpRequest.setAreaCode(phoneNum);
        // The password is Base64 of its default-charset bytes; a null password throws here.
        signUpRequest.setPassword(new String(EncodeUtils.base64Encode(password.getBytes())));
        submitSignUp(signUpRequest, areaCode, phoneNum, nickname);
    }

    @SuppressLint("CheckResult")
    private void submitSignUp(SignUpRequest request, String areaCode, String phoneNum, String nickname) {
        //拼接设备信息
        UserDeviceInfoBean deviceInfoBean = new UserDeviceInfoBean();
        // Device info holds three values: the Google Play ad id from key-value storage (an empty
        // string if none is stored), the device identifier, and the Adjust id. Gson serialises it
        // into the request.
        deviceInfoBean.setGpsAdid(KVUtil.get("tagGooglePlayAdId",""));
        deviceInfoBean.setAndroidId(SystemUtil.getDeviceIdentify());
        //adjust 设备id
        deviceInfoBean.setAdid(Adjust.getAdid());
        request.setDeviceIdReqJson(GsonUtil.toJson(deviceInfoBean));
        // doFinally hides loading once, after either success or error, so neither handler below
        // hides it.
        getModel().signUp(request)
                .compose(bindLifecycle())
                .doFinally(this::onSignUpDone)
                .subscribe(userBean -> handleLoginSuccess(phoneNum, nickname, areaCode, userBean), this::onLoginError);
    }

    /**
     * Tracks the login, stores a LoginInfoBean under "tagLoginPhone" and saves the user. It then
     * routes by sex: 0 goes to onLoginSuccess with a sticky "tagUserRegister" post, and any other
     * value goes to onSuccess with "tagUserLogin".
     */
    private void handleLoginSuccess(String areaCode, String nickname, String phoneNum, UserBean userBean) throws Exception {
        //记录登录成功埋点
        EventTracker.getInstance().trackLogin();
        //更新存储的帐号密码
        KVUtil.put("tagLoginPhone", new LoginInfoBean(areaCode, nickname, phoneNum));
        getModel().saveUser(userBean);

        //发布登录成功或注册成功
        if (userBean.getSex() == 0) {
            getView().onLoginSuccess(userBean);
            // The user id is turned into a string to form the event payload.
            RxBus.get().postSticky(userBean.getUserId() + "", "tagUserRegister");
        } else {
            getView().onSuccess(userBean);
            RxBus.get().postSticky(userBean.getUserId() + "", "tagUserLogin");
        }

    }

    private void onSignUpDone() throws Exception {
        getView().hideLoading();
    }

    private void onLoginError(Throwable throwable) throws Exception {
        getView().onError(throwable);
    }

    public void sendLoginSms(String areaCode, String phoneNum, String seSmsSessionId) {
        // Uses the fixed purpose value "LOGIN" with the current app language; a sent SMS only
        // hides loading.
        SendSmsRequest request = new SendSmsRequest(areaCode, LanguageUtil.getCurrentLanguage(),phoneNum,"LOGIN",seSmsSessionId);
        getModel().sendSms(request)
                .compose(bindLifecycle())
                .subscribe(this::onSmsSent, this::onSmsError);
    }

    private void onSmsSent(NullResult result) throws Exception {
        getView().hideLoading();
    }

    private void onSmsError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

}
