/*
 * Registers a new account by phone. sendSms forwards caller-supplied fields as a SendSmsRequest
 * and calls the view's onPlatformSuccess when it succeeds. register builds a type-1 SignUpRequest
 * with the Base64-encoded password, the SMS session id as auth code, and device identifiers. On
 * success it stores the login details, saves the user, notifies the view, and fires the
 * registration trackers and a sticky bus event.
 */
package presenters;

import android.annotation.SuppressLint;

import com.adjust.sdk.Adjust;
import com.blankj.utilcode.util.EncodeUtils;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.manager.app.FacebookEventManager;
import com.syrabex.libservice.server.entity.LoginInfoBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.SendSmsRequest;
import com.syrabex.libservice.server.request.SignUpRequest;
import com.syrabex.libservice.server.request.UserDeviceInfoBean;
import com.dalrivel.rxbus.RxBus;

import account2.LoginPlatformContract;

import models.LoginPlatformModelImpl;

/**
 * <pre>
 * Describe: 注册页面
 */
public class RegisterPresenter extends BasePresenter<
        LoginPlatformContract.LoginPlatformView,
        LoginPlatformContract.LoginPlatformModel> {

    public RegisterPresenter(LoginPlatformContract.LoginPlatformView view) {
        super(view, new LoginPlatformModelImpl());
    }

    public void sendSms(String areaCode, String language, String phoneNum, String countryCode, String seSmsSessionId) {
        // The fourth SendSmsRequest argument comes from countryCode, exactly as the caller passed
        // it.
        getModel().sendSms(new SendSmsRequest(areaCode, language,phoneNum,countryCode,seSmsSessionId))
                .compose(bindLifecycle())
                .subscribe(this::onSmsSent, this::onSmsError);
    }

    private void onSmsSent(NullResult result) throws Exception {
        getView().onPlatformSuccess();
    }

    private void onSmsError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void register(String areaCode, String phoneNum, String nickname, String password, String seSmsSessionId) {
        // The password is Base64 of its default-charset bytes, and the SMS session id goes into
        // the auth-code field.
        SignUpRequest signUpRequest = new SignUpRequest(1,areaCode,phoneNum,new String(EncodeUtils.base64Encode(password.getBytes())));
        signUpRequest.setAuthCode(seSmsSessionId);
        //拼接设备信息
        UserDeviceInfoBean deviceInfoBean = new UserDeviceInfoBean();
        // Holds the same device info as the login flow: the stored Google Play ad id (empty if
        // absent), the device identifier and the Adjust id, serialised with Gson.
        deviceInfoBean.setGpsAdid(KVUtil.get("tagGooglePlayAdId",""));
        deviceInfoBean.setAndroidId(SystemUtil.getDeviceIdentify());
        //adjust 设备id
        deviceInfoBean.setAdid(Adjust.getAdid());
        signUpRequest.setDeviceIdReqJson(GsonUtil.toJson(deviceInfoBean));

        getModel().signUp(signUpRequest)
                .compose(bindLifecycle())
                .subscribe(userBean -> handleRegisterSuccess(phoneNum, nickname, areaCode, userBean), this::onRegisterError);
    }

    private void handleRegisterSuccess(String areaCode, String nickname, String phoneNum, UserBean userBean) throws Exception {
        // Login details are stored and the user is saved before the view is notified. The trackers
        // and the "tagUserRegister" post follow, with the user id as a string.
        KVUtil.put("tagLoginPhone", new LoginInfoBean(areaCode, nickname, phoneNum));
        getModel().saveUser(userBean);
        getView().onLoginSuccess(userBean);
        //记录埋点，注册成功
        EventTracker.getInstance().trackAccountRegister(0);
        FacebookEventManager.getInstance().logRegistrationEvent();
        RxBus.get().postSticky(userBean.getUserId() + "", "tagUserRegister");
    }

    private void onRegisterError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

}
