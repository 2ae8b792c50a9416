/*
 * Runs two guild requests against the model and sends each result to a different view callback.
 * Both requests show loading when subscribed and hide it in doFinally. They differ in which model
 * call they use and how errors are reported. The position argument is not sent to the model; it is
 * only passed back to the view with the result.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.appuser.server.entity.GuildInfoBean;
import com.syrabex.libbase.base.presenter.BasePresenter;

import io.reactivex.disposables.Disposable;

import app.contract.GuildInfoContract;
import app.datasource.GuildApiImpl;

public class GuildPresenter extends BasePresenter<GuildInfoContract.View2, GuildInfoContract.Api> {

    public GuildPresenter(GuildInfoContract.View2 baseView) {
        super(baseView, new GuildApiImpl());
    }

    /**
     * Accepts an injected model in place of the default GuildApiImpl, for example a test double.
     */
    public GuildPresenter(GuildInfoContract.View2 baseView, GuildInfoContract.Api model) {
        super(baseView, model);
    }

    @SuppressLint("CheckResult")
    public void loadGuildForPosition(Long guildID, int position) {
        // doOnSubscribe and doFinally come before the lifecycle binding, so loading is shown on
        // subscribe and hidden on success, error or disposal.
        getModel().getGuildDetail(guildID)
                .doOnSubscribe(GuildPresenter.this::showLoadingForApply)
                .doFinally(GuildPresenter.this::hideLoadingForApply)
                .compose(bindToLifecycle())
                .subscribe(guildInfo -> onGuildApplied(position, guildInfo), this::onGuildError);
    }

    private void showLoadingForApply(Disposable disposable) throws Exception {
        getView().iBaseViewShowLoading();
    }

    private void hideLoadingForApply() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onGuildApplied(int position, GuildInfoBean guildInfo) throws Exception {
        getView().showGuildStatus(guildInfo, position);
    }

    /**
     * This error path reports the same message twice, once through showWarning and once as a
     * toast. The info path reports it only as a toast.
     */
    private void onGuildError(Throwable throwable) throws Exception {
        getView().showWarning(throwable.getMessage());
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void loadGuildInfo(Long guildID) {
        // Despite the method name, this calls joinGuild on the model, and its GuildInfoBean result
        // goes to showGuildInfo.
        getModel().joinGuild(guildID)
                .doOnSubscribe(GuildPresenter.this::showLoadingForInfo)
                .doFinally(GuildPresenter.this::hideLoadingForInfo)
                .compose(bindToLifecycle())
                .subscribe(GuildPresenter.this::onGuildInfoLoaded, GuildPresenter.this::onGuildInfoError);
    }

    private void showLoadingForInfo(Disposable disposable) throws Exception {
        getView().iBaseViewShowLoading();
    }

    private void hideLoadingForInfo() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onGuildInfoLoaded(GuildInfoBean guildInfo) throws Exception {
        getView().showGuildInfo(guildInfo);
    }

    private void onGuildInfoError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }
}
