/*
 * Runs the withdraw screen's four model requests and one local calculation. The account query and
 * the withdraw submission each show and hide their own loading. The max-withdraw and difference
 * queries only hide it. Errors on all four are reported as a toast with the exception message.
 * calculateReceivable works only from a WithdrawAccountBean the caller already holds and makes no
 * request.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.server.entity.MaxWithdrawBean;
import com.syrabex.libservice.server.entity.WithdrawAccountBean;
import com.syrabex.libservice.server.entity.WithdrawDifferenceBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.CashWithDrawRequest;
import com.syrabex.libservice.server.request.WithDifferenceRequest;

import io.reactivex.disposables.Disposable;

import app.contract.WithdrawAccountContract;
import app.datasource.WithdrawApiImpl;

import java.math.BigDecimal;

/**
 * Each request hides loading through doFinally; account and withdraw also show it on subscribe, while max
 * and difference rely on the caller.
 */
public class WithdrawPresenter extends BasePresenter<WithdrawAccountContract.WithdrawAccountView, WithdrawAccountContract.WithdrawAccountModel> {

    public WithdrawPresenter(WithdrawAccountContract.WithdrawAccountView baseView) {
        super(baseView, new WithdrawApiImpl());
    }

    @SuppressLint("CheckResult")
    public void loadWithdrawAccount() {
        // Here the lifecycle binding is applied before doOnSubscribe and doFinally, the reverse of
        // GuildPresenter's order. Loading is still shown on subscribe and hidden when the stream
        // ends.
        getModel().queryWithdrawAccount()
                .compose(bindToLifecycle())
                .doOnSubscribe(WithdrawPresenter.this::showLoadingForAccount)
                .doFinally(WithdrawPresenter.this::hideLoadingForAccount)
                .subscribe(WithdrawPresenter.this::onAccountLoaded, WithdrawPresenter.this::onAccountError);
    }

    private void showLoadingForAccount(Disposable d) throws Exception {
        getView().iBaseViewShowLoading();
    }

    private void hideLoadingForAccount() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onAccountLoaded(WithdrawAccountBean data) throws Exception {
        getView().showWithdrawAccount(data);
    }

    private void onAccountError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void submitWithdraw(CashWithDrawRequest request) {
        getModel().requestCashWithdraw(request)
                .compose(bindToLifecycle())
                .doOnSubscribe(WithdrawPresenter.this::showLoadingForWithdraw)
                .doFinally(WithdrawPresenter.this::hideLoadingForWithdraw)
                .subscribe(WithdrawPresenter.this::onWithdrawSuccess, WithdrawPresenter.this::onWithdrawError);
    }

    private void showLoadingForWithdraw(Disposable d) throws Exception {
        getView().iBaseViewShowLoading();
    }

    private void hideLoadingForWithdraw() throws Exception {
        getView().iBaseViewHideLoading();
    }

    /**
     * On a successful submission the view's showWithdrawLoading is called; no data from the result
     * is used.
     */
    private void onWithdrawSuccess(NullResult data) throws Exception {
        getView().showWithdrawLoading();
    }

    private void onWithdrawError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    /**
     * Computes the receivable locally from the account's rate and free values, with no request.
     */
    public double calculateReceivable(WithdrawAccountBean account, int amount) {
        // A zero or negative amount returns 0 before the account is read, so account may be null
        // in that case.
        if (amount <= 0) {
            return 0;
        }
        // The amount is multiplied by the rate and the free value is added. For example, amount
        // 10, rate 0.125 and free 0.004 give 1.254.
        double total = amount * account.getRate() + account.getFree();
        // The double is rounded half-up to two decimals, so 1.254 becomes 1.25.
        return new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @SuppressLint("CheckResult")
    public void loadMaxWithdraw() {
        // There is no doOnSubscribe here, so the caller must have shown loading. doFinally hides
        // it on success, error or disposal.
        getModel().queryMaxWithdraw()
                .compose(bindToLifecycle())
                .doFinally(WithdrawPresenter.this::hideLoadingForMaxWithdraw)
                .subscribe(WithdrawPresenter.this::onMaxWithdrawLoaded, WithdrawPresenter.this::onMaxWithdrawError);
    }

    private void hideLoadingForMaxWithdraw() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onMaxWithdrawLoaded(MaxWithdrawBean data) throws Exception {
        // A null bean is skipped silently, and the view is not told.
        if (data != null) {
            getView().showMaxWithdraw(data);
        }
    }

    private void onMaxWithdrawError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void loadWithdrawDifference(int amount) {
        // The amount goes into the request as is; this method does not check it, unlike
        // calculateReceivable.
        WithDifferenceRequest request = new WithDifferenceRequest();
        request.setAmount(amount);
        getModel().queryWithdrawDifference(request)
                .compose(bindToLifecycle())
                .doFinally(WithdrawPresenter.this::hideLoadingForDifference)
                .subscribe(WithdrawPresenter.this::onDifferenceLoaded, WithdrawPresenter.this::onDifferenceError);
    }

    private void hideLoadingForDifference() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onDifferenceLoaded(WithdrawDifferenceBean data) throws Exception {
        if (data != null) {
            getView().showWithdrawDifference(data);
        }
    }

    private void onDifferenceError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }
}
