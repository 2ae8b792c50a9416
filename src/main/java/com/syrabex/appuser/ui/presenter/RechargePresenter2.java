/*
 * Sends a name and id-name pair to the model's saveRechargeDLocalInfo and reports the outcome to
 * the view. The base loading indicator is shown when the chain is subscribed and hidden in
 * doFinally on success, error or disposal. The chain is bound to the presenter lifecycle. Success
 * only signals the view, since nothing in the NullResult is used here.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.RechargeDLocalInfoRequest;

import io.reactivex.disposables.Disposable;

import app.contract.RechargeDLocalContract;

import app.datasource.RechargeDataSource;

public class RechargePresenter2 extends BasePresenter<RechargeDLocalContract.RechargeDLocalView, RechargeDLocalContract.RechargeDLocalModel> {

    /**
     * Uses RechargeDataSource as the model; the two-argument constructor accepts another one.
     */
    public RechargePresenter2(RechargeDLocalContract.RechargeDLocalView view) {
        super ( view,new RechargeDataSource () );
    }

    public RechargePresenter2(RechargeDLocalContract.RechargeDLocalView view, RechargeDLocalContract.RechargeDLocalModel model) {
        super ( view, model );
    }
    @SuppressLint("CheckResult")
    public void requestRechargeInfo(String name,String idName) {
        RechargeDLocalInfoRequest rechargeDLocalInfoRequest=new RechargeDLocalInfoRequest(name,idName);
        getModel().saveRechargeDLocalInfo(rechargeDLocalInfoRequest)
                .doOnSubscribe( this::showRechargeLoading )
                .doFinally( this::hideRechargeLoading )
                .compose( bindLifecycle() )
                .subscribe(this::onRechargeInfoSuccess,this::onRechargeInfoError);

    }

    private void showRechargeLoading(Disposable disposable) throws Exception {
        getView().iBaseViewShowLoading();
    }

    private void hideRechargeLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onRechargeInfoSuccess(NullResult result) throws Exception {
        getView().showRechargeDLocalSuccess();
    }

    private void onRechargeInfoError(Throwable e) throws Exception {
        // The stack trace is printed before the toast; the toast text is null if the throwable
        // carries no message.
        e.printStackTrace();
        getView().iBaseViewShowToast(e.getMessage());

    }
}
