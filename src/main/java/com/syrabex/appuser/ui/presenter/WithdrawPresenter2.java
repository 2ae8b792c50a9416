/*
 * Submits a withdrawal through the model's submitRequest and reports the outcome through the
 * view's action callbacks. The chain is bound to the presenter lifecycle. Success also clears the
 * model's state.
 */
package com.syrabex.appuser.ui.presenter;

import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.server.impl.bean.NullResult;

import app.contract.ActionContract;

import app.datasource.AccountDataSource;

public class WithdrawPresenter2 extends BasePresenter<ActionContract.View2, ActionContract.Api> {

    public WithdrawPresenter2(ActionContract.View2 view) {
        this(view, new AccountDataSource());
    }

    public WithdrawPresenter2(ActionContract.View2 view, ActionContract.Api model) {
        super(view, model);
    }

    public void requestWithdraw() {
        // The loading indicator is shown before subscribing; doFinally hides it when the request ends
        // either way.
        getView().iBaseViewShowLoading();
        getModel().submitRequest().compose(bindLifecycle())
                .doFinally(this::hideWithdrawLoading)
                .subscribe(this::onWithdrawSuccess, this::onWithdrawError);

    }

    private void hideWithdrawLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onWithdrawSuccess(NullResult result) throws Exception {
        getView().onActionSuccess();
        // Model state is cleared only after a successful submit, and only after the view is told;
        // on error the state is kept.
        getModel().clearState();
    }

    private void onWithdrawError(Throwable e) throws Exception {
        getView().onActionError(e);
    }
}
