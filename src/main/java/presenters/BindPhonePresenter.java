/*
 * Drives the phone-binding screen through three independent requests to the model: binding a phone
 * with a checked code and password, looking up bind info, and sending the binding SMS. Each
 * request passes through bindLifecycle() and is subscribed with a success handler and an error
 * handler. Both handlers only forward to the view, and no state is kept between calls.
 */
package presenters;

import com.blankj.utilcode.util.EncodeUtils;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.BindPhoneRequest;
import com.syrabex.libservice.server.request.SendSmsRequest;

import account2.BindPhoneContract;

import models.BindPhoneModelImpl;

public class BindPhonePresenter extends BasePresenter<
        BindPhoneContract.BindPhoneView, BindPhoneContract.BindPhoneModel> {

    public BindPhonePresenter(BindPhoneContract.BindPhoneView view) {
        super(view, new BindPhoneModelImpl());
    }

    public void bindPhone(String phoneNum, String areaCode, String checkCode, String password) {
        // The password is sent as Base64 of its bytes in the platform default charset. A null
        // password throws here, before any request is made.
        getModel().bindPhone(new BindPhoneRequest(areaCode, phoneNum, checkCode,new String(EncodeUtils.base64Encode(password.getBytes()))))
                .compose(bindLifecycle())
                .subscribe(this::onBindSuccess, this::onBindError);
    }

    private void onBindSuccess(NullResult result) throws Exception {
        getView().onBindSuccess();
    }

    private void onBindError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    public void fetchBindInfo() {
        getModel().getPhoneNumber()
                .compose(bindLifecycle())
                .subscribe(this::onInfoLoaded, this::onInfoError);
    }

    private void onInfoLoaded(String result) throws Exception {
        getView().showError(result);
    }

    private void onInfoError(Throwable throwable) throws Exception {
        // Any lookup failure falls back to the literal "us", passed through the same showError
        // call that receives a successful result.
        getView().showError("us");
    }

    public void sendBindSms(String phoneNum, String areaCode, String seSmsSessionId) {
        // Sends the fixed purpose value "BINDING" and the current app language along with the
        // number and the session id; a sent SMS only hides loading.
        SendSmsRequest request = new SendSmsRequest(areaCode, LanguageUtil.getCurrentLanguage(),phoneNum,"BINDING",seSmsSessionId);
        getModel().sendSms(request)
                .compose(bindLifecycle())
                .subscribe(this::onBindSmsSent, this::onBindSmsError);
    }

    private void onBindSmsSent(NullResult result) throws Exception {
        getView().hideLoading();
    }

    private void onBindSmsError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

}
