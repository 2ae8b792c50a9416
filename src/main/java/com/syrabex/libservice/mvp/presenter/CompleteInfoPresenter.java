package com.syrabex.libservice.mvp.presenter;

import android.annotation.SuppressLint;

import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.mvp.contract.CompleteInfoContract;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.CompleteInfoRequest;

import account2.NicknameContract;

import models.NicknameModelImpl;

/**
 * Sends the completed profile of the avatar page (the avatar is uploaded by the page itself)
 * and stores the user the server returns.
 */
public class CompleteInfoPresenter extends BasePresenter<CompleteInfoContract.CompleteInfoView, NicknameContract.NicknameModel> {

    public CompleteInfoPresenter(CompleteInfoContract.CompleteInfoView view) {
        this(view, new NicknameModelImpl());
    }

    public CompleteInfoPresenter(CompleteInfoContract.CompleteInfoView view, NicknameContract.NicknameModel model) {
        super(view, model);
    }

    @SuppressLint("CheckResult")
    public void completeInfo(CompleteInfoRequest request) {
        getView().iBaseViewShowLoading();
        getModel().completeInfo(request)
                .doFinally(this::hideLoading)
                .compose(bindLifecycle())
                .subscribe(this::onCompleteSuccess, this::onCompleteError);
    }

    private void hideLoading() {
        getView().iBaseViewHideLoading();
    }

    private void onCompleteSuccess(UserBean userBean) {
        getModel().saveUser(userBean);
        getView().onCompleteInfoSuccess();
    }

    private void onCompleteError(Throwable throwable) {
        getView().iBaseViewShowToast(throwable.getMessage());
    }
}
