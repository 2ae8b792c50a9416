/*
 * Loads another user's profile for the view and sends a block request, reporting failures as
 * messages. Both requests are bound to the presenter's lifecycle, and results go straight to the
 * view.
 */
package com.syrabex.applive.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.impl.bean.NullResult;

import app.presenter.UserOtherContract;

import party.UserRelationDataSource;

public class UserOtherPresenter extends BasePresenter<UserOtherContract.View2, UserOtherContract.Presenter> {

    public UserOtherPresenter(UserOtherContract.View2 view) {
        super(view, new UserRelationDataSource());
    }

    public UserOtherPresenter(UserOtherContract.View2 view, UserOtherContract.Presenter model) {
        super(view, model);
    }

    @SuppressLint("CheckResult")
    public void loadUserInfo(long otherId) {
        // A failure shows only the throwable's message through showUserError.
        getModel().loadUserInfo(otherId)
                .compose(bindLifecycle())
                .subscribe( this::showUserInfo, this::showUserInfoError);
    }

    private void showUserInfo(UserOtherBean result) throws Exception {
        getView().showUserInfo(result);
    }

    private void showUserInfoError(Throwable throwable) throws Exception {
        getView().showUserError(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void submitUserAction(long callId) {
        // The callId argument is passed to the model's blockUser; success just hides the view's
        // loading state, and failure is shown as a toast.
        getModel().blockUser(callId)
                .compose(bindLifecycle())
                .subscribe( this::onActionSuccess, this::showActionError);
    }

    private void onActionSuccess(NullResult result) throws Exception {
        getView().hideUserLoading();
    }

    private void showActionError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }
}
