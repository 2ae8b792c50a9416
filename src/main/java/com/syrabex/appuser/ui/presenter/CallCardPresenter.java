/*
 * Drives two call-card requests against the model and reports each outcome to the view. Each
 * public method subscribes once to a model Observable and binds the chain to the presenter
 * lifecycle. The base loading indicator is shown on subscribe and hidden in doFinally, which runs
 * after success, error or disposal. receiveCallCard runs the model's queryCallCard and passes the
 * result to iViewRequestCallCardInfoSuccess. queryCallCardInfo runs the model's receiveCallCard
 * and adds a success toast. Errors from both become a toast of the exception message.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.appuser.R;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.server.result.CallCardInfoResult;

import io.reactivex.disposables.Disposable;

import app.contract.CallCardContract;

import app.datasource.CallCardApiImpl;

public class CallCardPresenter extends BasePresenter<CallCardContract.CallCardView, CallCardContract.CallCardModel> {

    /**
     * Uses CallCardApiImpl as the model; the two-argument constructor lets another model be
     * supplied.
     */
    public CallCardPresenter(CallCardContract.CallCardView view) {
        super ( view,new CallCardApiImpl () );
    }

    public CallCardPresenter(CallCardContract.CallCardView view, CallCardContract.CallCardModel model) {
        super ( view, model );
    }

    @SuppressLint("CheckResult")
    public void receiveCallCard() {
        // Loading is shown in doOnSubscribe, so it appears only once the chain is actually
        // subscribed; doFinally hides it however the chain ends.
        getModel().queryCallCard()
                .doOnSubscribe(this::showReceiveLoading)
                .doFinally(this::hideReceiveLoading)
                .compose( bindLifecycle() )
                .subscribe( this::onQueryCallCardSuccess , this::onReceiveCallCardError);

    }

    private void showReceiveLoading(Disposable disposable) throws Exception {
        getView().iBaseViewShowLoading();
    }

    private void hideReceiveLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onQueryCallCardSuccess(CallCardInfoResult result) throws Exception {
        getView().iViewRequestCallCardInfoSuccess(result);
    }

    /**
     * The toast text is the throwable's message, which is null for exceptions created without one.
     */
    private void onReceiveCallCardError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
    }

    /**
     * This calls receiveCallCard, and success is handled as a received card: a toast plus the
     * receive callback.
     */
    @SuppressLint("CheckResult")
    public void queryCallCardInfo() {
        getModel().receiveCallCard()
                .doOnSubscribe(this::showQueryLoading)
                .doFinally(this::hideQueryLoading)
                .compose( bindLifecycle() )
                .subscribe( this::onReceiveCallCardSuccess , this::onQueryCallCardError);
    }

    private void showQueryLoading(Disposable disposable) throws Exception {
        getView().iBaseViewShowLoading();
    }

    private void hideQueryLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onReceiveCallCardSuccess(CallCardInfoResult result) throws Exception {
        // The resource-based success toast is shown before the view's receive callback runs.
        getView().iBaseViewShowToast(R.string.call_card_collect_success);
        getView().iViewReceiveCallCardSuccess(result);
    }

    private void onQueryCallCardError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
    }
}
