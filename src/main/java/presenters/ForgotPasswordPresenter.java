/*
 * Drives the password-recovery screen: loading a country code for display, sending the recovery
 * SMS, and submitting the new password with the SMS session id. Each call goes to the model,
 * passes through bindLifecycle() and forwards success or failure to the view. Nothing is stored
 * between calls.
 */
package presenters;

import com.blankj.utilcode.util.EncodeUtils;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.RecoverPwdRequest;
import com.syrabex.libservice.server.request.SendSmsRequest;

import account2.ForgetPasswordContract;

import models.ForgetPasswordModelImpl;

public class ForgotPasswordPresenter extends BasePresenter<
        ForgetPasswordContract.ForgetPasswordView, ForgetPasswordContract.ForgetPasswordModel> {

    public ForgotPasswordPresenter(ForgetPasswordContract.ForgetPasswordView view) {
        super(view, new ForgetPasswordModelImpl());
    }

    public void loadData() {
        getModel().getCountryCode()
                .compose(bindLifecycle())
                .subscribe(this::onDataLoaded, this::onDataError);
    }

    private void onDataLoaded(String result) throws Exception {
        getView().showError(result);
    }

    private void onDataError(Throwable throwable) throws Exception {
        // Any failure falls back to the literal "us", delivered through the same showError call
        // that receives a successful result.
        getView().showError("us");
    }

    public void resetPassword(String areaCode, String password, String phoneNum, String seSmsSessionId) {
        // The new password is Base64 of its default-charset bytes. The argument order is area
        // code, encoded password, phone number, then session id.
        getModel().recoverPassword(new RecoverPwdRequest(areaCode, new String(EncodeUtils.base64Encode(password.getBytes())), phoneNum, seSmsSessionId))
                .compose(bindLifecycle())
                .subscribe(this::onResetSuccess, this::onResetError);
    }

    private void onResetSuccess(NullResult result) throws Exception {
        getView().onRecoverSuccess();
    }

    private void onResetError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    public void sendResetSms(String areaCode, String phoneNum, String seSmsSessionId) {
        // Uses the fixed purpose value "FIND_PASSWORD" together with the current app language.
        SendSmsRequest request = new SendSmsRequest(areaCode, LanguageUtil.getCurrentLanguage(),phoneNum,"FIND_PASSWORD",seSmsSessionId);
        getModel().sendSms(request)
                .compose(bindLifecycle())
                .subscribe(this::onSmsSent, this::onSmsError);

    }

    private void onSmsSent(NullResult result) throws Exception {
        // A sent SMS only hides the loading indicator; errors show the server message as a toast.
        getView().hideLoading();
    }

    private void onSmsError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

}
