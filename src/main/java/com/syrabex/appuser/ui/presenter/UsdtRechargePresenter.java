/*
 * Requests USDT recharge details once through the model and passes the returned bean to the view,
 * or shows the error message as a toast. The chain is bound to the presenter lifecycle, and no
 * loading indicator is shown.
 */
package com.syrabex.appuser.ui.presenter;

import com.syrabex.appuser.server.entity.USDTRechargeBean;
import com.syrabex.appuser.server.request.USDTRechargeRequest;
import com.syrabex.libbase.base.presenter.BasePresenter;

import app.contract.UsdtRechargeContract;

import app.datasource.UsdtRechargeApiImpl;

public class UsdtRechargePresenter extends BasePresenter<UsdtRechargeContract.UsdtRechargeView, UsdtRechargeContract.UsdtRechargeModel> {

    public UsdtRechargePresenter(UsdtRechargeContract.UsdtRechargeView view) {
        // Delegates to the two-argument constructor with UsdtRechargeApiImpl as the model.
        this ( view,new UsdtRechargeApiImpl () );
    }

    public UsdtRechargePresenter(UsdtRechargeContract.UsdtRechargeView view, UsdtRechargeContract.UsdtRechargeModel model) {
        super ( view, model );
    }

    public void requestUsdtRecharge() {
        // The request is built with no arguments, so nothing from the view is sent.
        USDTRechargeRequest usdtRechargeRequest=new USDTRechargeRequest();
        getModel().requestUsdtRecharge(usdtRechargeRequest)
                .compose ( bindLifecycle() )
                .subscribe ( this::onUsdtRechargeSuccess , this::onUsdtRechargeError);

    }

    private void onUsdtRechargeSuccess(USDTRechargeBean usdtRechargeBean) throws Exception {
        getView().showUsdtRecharge(usdtRechargeBean);

    }

    private void onUsdtRechargeError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast( throwable.getMessage());
    }
}
