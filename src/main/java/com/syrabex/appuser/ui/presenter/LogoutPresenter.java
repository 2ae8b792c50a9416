/*
 * Runs the account log-off flow. logout shows loading, calls the model's requestActivate, and
 * hides loading in doFinally. On success it tells the view first, then deletes the stored
 * "tagHawkScreenPassword" entry and calls UserManager's logout. On failure it passes only the
 * error message to the view.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;

import account.UserManager;

import app.contract.ActivateContract;
import app.datasource.LogOffApiImpl;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.server.impl.bean.NullResult;

public class LogoutPresenter extends BasePresenter<ActivateContract.ActivateView, ActivateContract.ActivateModel> {

    /**
     * Lets a caller supply the model; the single-argument constructor uses LogOffApiImpl.
     */
    public LogoutPresenter(ActivateContract.ActivateView view, ActivateContract.ActivateModel model) {
        super(view, model);
    }

    public LogoutPresenter(ActivateContract.ActivateView view) {
        super(view, new LogOffApiImpl());
    }

    @SuppressLint("CheckResult")
    public void logout() {
        getView().iBaseViewShowLoading();
        getModel().requestActivate()
                .compose(getTransformer())
                .doFinally(this::hideLoading)
                .subscribe(result -> onLogoutSuccess(result), this::onLogoutError);
    }

    private void hideLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onLogoutSuccess(NullResult result) throws Exception {
        getView().showActivateSuccess();
        // Local data is cleared only after the server call succeeds; a failed request never
        // reaches KVUtil.delete or UserManager.logout.
        KVUtil.delete("tagHawkScreenPassword");
        UserManager.getInstance().logout();
    }

    private void onLogoutError(Throwable e) throws Exception {
        getView().showActivateMessage(e.getMessage());
    }
}
