/*
 * Looks up a user by number and then loads that user's home profile. searchUser sends the number
 * to the model and, on success, feeds the returned id both to the private requestUserHome and to
 * the view. requestUserHome builds its request from the current user's id and token plus the
 * target id. Both calls are bound to the presenter lifecycle.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.appuser.server.request.SearchUserRequest;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.request.UserHomeRequest;
import com.syrabex.libservice.utils.UserUtil;

import app.contract.UserHomeContract;

import app.datasource.UserQueryApiImpl;

public class UserHomePresenter extends BasePresenter<UserHomeContract.UserHomeView, UserHomeContract.UserHomeModel> {

    public UserHomePresenter(UserHomeContract.UserHomeView view) {
        super(view, new UserQueryApiImpl());
    }

    public UserHomePresenter(UserHomeContract.UserHomeView view, UserHomeContract.UserHomeModel model) {
        super(view, model);
    }

    @SuppressLint("CheckResult")
    private void requestUserHome(long userId) {
        // The third argument is fixed at 1, and the current user id and token are read from
        // UserUtil at call time.
        UserHomeRequest userHomeRequest = new UserHomeRequest(UserUtil.getUserId2(),
                userId, 1, UserUtil.getToken2());
        getModel().queryUserHome(userHomeRequest).compose(bindLifecycle())
                .subscribe(this::onUserHomeSuccess, this::onUserHomeError);
    }

    private void onUserHomeSuccess(UserOtherBean userOtherBean) throws Exception {
        getView().showUserInfo(userOtherBean);
    }

    private void onUserHomeError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void searchUser(long userNumber) {
        SearchUserRequest searchUserRequest=new SearchUserRequest();
        searchUserRequest.setUserNumber(userNumber);
        getModel().searchUser(searchUserRequest)
                .compose(bindLifecycle())
                .subscribe(this::onSearchUserSuccess,this::onSearchUserError);


    }

    /**
     * The profile request is started before the view gets the id; its result reaches the view
     * through showUserInfo when it completes.
     */
    private void onSearchUserSuccess(Long userId) throws Exception {
        requestUserHome(userId);
        getView().showUserId(userId);
    }

    private void onSearchUserError(Throwable throwable) throws Exception {
        // A failed search calls showUserHomeLoading instead of showing a toast, and the error
        // itself is not passed on.
        getView().showUserHomeLoading();
    }
}
