/*
 * Drives three invitation screens: the income list, the reward claim and the invited-user history.
 * Each subscribes to a model observable bound to the presenter's lifecycle. Each hides loading in
 * doFinally and reports errors as a toast with the exception message. Only claimReward shows
 * loading itself. For the two list loads, the caller is expected to have shown loading before
 * calling.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.appuser.server.entity.InvitationRewardBean;
import com.syrabex.libbase.base.presenter.BasePresenter;

import io.reactivex.disposables.Disposable;

import app.contract.InvitationContract;
import app.datasource.InvitationApiImpl;

import java.util.List;

public class InvitationRewardPresenter extends BasePresenter<InvitationContract.View2, InvitationContract.Api> {

    public InvitationRewardPresenter(InvitationContract.View2 baseView) {
        super(baseView, new InvitationApiImpl());
    }

    @SuppressLint("CheckResult")
    public void loadRewardList() {
        // No loading is shown here, yet doFinally hides it, so the caller is expected to have shown it.
        getModel().getInvitationIncomes()
                .doFinally(this::hideLoadingForList)
                .compose(bindToLifecycle())
                .subscribe(this::onListSuccess, this::onListError);
    }

    private void hideLoadingForList() throws Exception {
        getView().iBaseViewHideLoading();
    }

    /**
     * Raw List, so no element type is checked here; the model's items go to the view exactly as
     * received.
     */
    private void onListSuccess(List list) throws Exception {
        getView().showInvitationIncomes(list);
    }

    private void onListError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void claimReward() {
        // Unlike the list loads, claiming shows its own loading when subscribed and hides it via
        // doFinally.
        getModel().getInvitationReward()
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .doFinally(this::hideLoadingForClaim)
                .compose(bindToLifecycle())
                .subscribe(this::onClaimSuccess, this::onClaimError);
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        getView().iBaseViewShowLoading();
    }

    private void hideLoadingForClaim() throws Exception {
        getView().iBaseViewHideLoading();
    }

    /**
     * The claimed reward is passed straight to the view, with no null check.
     */
    private void onClaimSuccess(InvitationRewardBean bean) throws Exception {
        getView().showInvitationReward(bean);
    }

    private void onClaimError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void loadHistory() {
        // Same shape as loadRewardList: hides loading via doFinally, reports failure as a toast with the
        // exception message.
        getModel().getInvitationUsers()
                .doFinally(this::hideLoadingForHistory)
                .compose(bindToLifecycle())
                .subscribe(this::onHistorySuccess, this::onHistoryError);
    }

    private void hideLoadingForHistory() throws Exception {
        getView().iBaseViewHideLoading();
    }

    /**
     * As with the income list, the view gets the raw list unchanged.
     */
    private void onHistorySuccess(List list) throws Exception {
        getView().showInvitationUsers(list);
    }

    private void onHistoryError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }
}
