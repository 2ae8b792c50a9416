/*
 * Presents a list of withdraw accounts and removes one on demand. refresh fetches the whole list
 * through the model built in the constructor. loadMore always emits an empty list, so paging never
 * adds rows. withdraw sends a delete request for the chosen bean and shows loading before the
 * call. It hides loading in doFinally, so this happens whether the call succeeds or fails. It then
 * reports success to the view with the row position and id, or passes the error message to the
 * view.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;

import app.contract.WithdrawAccountListContract;
import app.datasource.WithdrawAccountApiImpl;
import app.listdata.DataSource;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.server.entity.WithdrawAccountBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.CashWithdrawAccountRequest;
import com.syrabex.libservice.utils.UserUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CashWithdrawPresenter
        extends BasePresenter<WithdrawAccountListContract.WithdrawAccountListView, WithdrawAccountListContract.WithdrawAccountListModel>
        implements DataSource<WithdrawAccountBean> {

    public CashWithdrawPresenter(WithdrawAccountListContract.WithdrawAccountListView view) {
        super(view, new WithdrawAccountApiImpl());
    }

    @Override
    public Observable<List<WithdrawAccountBean>> refresh() {
        return getModel().queryWithdrawAccounts()
                .compose(getTransformer());
    }

    @Override
    public Observable<List<WithdrawAccountBean>> loadMore() {
        // An empty list tells the list source that nothing exists beyond the first fetch.
        return Observable.just(new ArrayList<>());
    }

    @SuppressLint("CheckResult")
    public void withdraw(int position, final WithdrawAccountBean bean) {
        getView().iBaseViewShowLoading();
        // The request carries the bean's id as decimal text, so id 42 is sent as "42".
        CashWithdrawAccountRequest request = new CashWithdrawAccountRequest(String.valueOf(bean.getId()));
        // doFinally runs after either callback, so the loading indicator is cleared on success and
        // on error alike.
        getModel().deleteWithdrawAccount(request)
                .compose(getTransformer())
                .doFinally(this::hideLoading)
                .subscribe(result -> onWithdrawSuccess(position, bean, result), this::onWithdrawError);
    }

    private void hideLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onWithdrawSuccess(int position, final WithdrawAccountBean bean, NullResult result) throws Exception {
        // The "certification" event is logged only when UserUtil.getSex2() returns 1; the view is
        // notified of success in every case.
        if (UserUtil.getSex2() == 1) {
            EventTracker.getInstance().logEvent("certification");
        }
        // Passing both the position and the id lets the view find the row it should update.
        getView().showAccountSaved(position, bean.getId());
    }

    private void onWithdrawError(Throwable e) throws Exception {
        getView().showAccountName(e.getMessage());
    }
}
