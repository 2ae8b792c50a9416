/*
 * Fetches income records for a given recharge value and hands the list to the view. stopRefresh
 * runs in doFinally, so the view's refresh indicator stops after either outcome. Errors are shown
 * as a toast, and no loading dialog is shown before the call.
 */
package com.syrabex.appuser.ui.presenter;

import com.syrabex.appuser.server.request.IncomesRequest;
import com.syrabex.libbase.base.presenter.BasePresenter;

import app.contract.IncomesContract;
import app.datasource.IncomeListApiImpl;

import java.util.List;

public class IncomesPresenter extends BasePresenter<IncomesContract.View2, IncomesContract.Api> {

    public IncomesPresenter(IncomesContract.View2 view) {
        super(view, new IncomeListApiImpl());
    }


    public void loadIncomes(String recharge) {
        getModel().queryIncomes(new IncomesRequest(recharge))
                .compose(getTransformer())
                .doFinally(this::hideLoading)
                .subscribe(list -> onIncomesLoaded(list), this::onIncomesError);
    }

    private void hideLoading() throws Exception {
        getView().stopRefresh();
    }

    private void onIncomesLoaded(List list) throws Exception {
        getView().getIncomes(list);
    }

    private void onIncomesError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
    }
}
