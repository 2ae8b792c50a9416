/*
 * Loads the user's income once through the model and shows it in the view. The base loading
 * indicator is shown on subscribe and hidden in doFinally after success, error or disposal.
 * Failures become a toast of the exception message, and the chain is bound to the presenter
 * lifecycle.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.appuser.server.result.IncomeResult;
import com.syrabex.libbase.base.presenter.BasePresenter;

import io.reactivex.disposables.Disposable;

import app.contract.IncomeContract;

import app.datasource.IncomeApiImpl;

public class IncomePresenter extends BasePresenter<IncomeContract.View2, IncomeContract.Api> {

    /**
     * This is the only constructor, so the model is always an IncomeApiImpl.
     */
    public IncomePresenter(IncomeContract.View2 view) {
        super ( view,new IncomeApiImpl () );
    }

    @SuppressLint("CheckResult")
    public void requestIncome() {
        getModel().getIncome()
                .doOnSubscribe(this::showIncomeLoading)
                .doFinally(this::hideIncomeLoading)
                .compose( bindLifecycle() )
                .subscribe(this::onIncomeSuccess ,this::onIncomeError);

    }

    private void showIncomeLoading(Disposable disposable) throws Exception {
        getView().iBaseViewShowLoading();
    }

    private void hideIncomeLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onIncomeSuccess(IncomeResult incomeResult) throws Exception {
        getView().showIncome(incomeResult);
    }

    private void onIncomeError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
    }
}
