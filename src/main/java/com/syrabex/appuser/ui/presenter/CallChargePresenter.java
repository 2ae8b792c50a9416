/*
 * Sends a call-charge request through the model and, on success, copies the server's call settings
 * onto the cached current user before telling the view. The view gets the charge and call type the
 * caller passed in, not values from the response. Failures are shown as a toast with the exception
 * message.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.CallChargeRequest;
import com.syrabex.libservice.utils.UserUtil;

import app.contract.CallChargeContract2;
import app.datasource.VideoChargeApiImpl;

public class CallChargePresenter extends BasePresenter<CallChargeContract2.View2, CallChargeContract2.Api> {

    public CallChargePresenter(CallChargeContract2.View2 baseView) {
        super(baseView, new VideoChargeApiImpl());
    }

    @SuppressLint("CheckResult")
    public void chargeCall(int charge, int callType) {
        // Only the charge goes into the request; callType never reaches the server and is used
        // only when the view is updated on success.
        CallChargeRequest request = new CallChargeRequest(charge);
        getModel().chargeCall(request)
                .compose(bindToLifecycle())
                .subscribe(userInfo -> applyCallSettings(charge, callType, userInfo), this::onChargeError);
    }

    private void applyCallSettings(int charge, int callType, UserBean userInfo) throws Exception {
        // 设置相关资源
        UserBean currentUser = UserUtil.getCurrentUser();
        // The four video and voice call flags and prices are overwritten from the server response
        // on the shared user object that UserUtil.getCurrentUser returns. Other parts of the app
        // that read that object see the new values without another fetch.
        currentUser.setCallVideo(userInfo.isCallVideo());
        currentUser.setCallVoice(userInfo.isCallVoice());
        currentUser.setCallVideoPrice(userInfo.getCallVideoPrice());
        currentUser.setCallVoicePrice(userInfo.getCallVoicePrice());

        // 更新界面
        getView().showCallCharge(charge, callType);
    }

    /**
     * Any failure in the charge stream ends here and shows only the throwable's message as a
     * toast.
     */
    private void onChargeError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }
}
