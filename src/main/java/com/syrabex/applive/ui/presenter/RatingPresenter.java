/*
 * Loads the signed-in user's rating info for a call-waiting view and exposes two model actions,
 * fetchRatingCount calling submitRating and fetchRatingTags calling skipRating. Both actions
 * return a NullResult that is ignored. Their failures are shown to the user as a toast of the
 * exception message, while rating-info failures are silently dropped.
 */
package com.syrabex.applive.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.RatingInfoRequest;
import com.syrabex.libservice.server.result.UserRatingInfo;
import com.syrabex.libservice.utils.UserUtil;

import party.CallCardDataSource;

import app.presenter.CallWaitingContract;

public class RatingPresenter extends BasePresenter<CallWaitingContract.CallWaitingView, CallWaitingContract.Presenter> {

    public RatingPresenter(CallWaitingContract.CallWaitingView view) {
        super(view, new CallCardDataSource());
    }

    public RatingPresenter(CallWaitingContract.CallWaitingView view, CallWaitingContract.Presenter model) {
        super(view, model);
    }

    /**
     * 拉取主播评价信息
     */
    public void loadRatingInfo(){
        // The user id comes from UserUtil.getUserId2, the same source LiveMatchPresenter uses for
        // this request.
        ServiceApiRepo.get().ratingInfo(new RatingInfoRequest(UserUtil.getUserId2()))
                .compose(bindToLifecycle())
                .subscribe(info -> showRatingInfo(info),
                        throwable -> onRatingInfoError(throwable));
    }

    /**
     * 获取主播评价数量
     */
    @SuppressLint("CheckResult")
    public void fetchRatingCount() {
        // Invokes the model's submitRating. Success does nothing visible and only a failure
        // reaches the view.
        getModel().submitRating()
                .compose(bindToLifecycle())
                .subscribe(result -> onRatingCountLoaded(result),
                        throwable -> onRatingCountError(throwable));

    }

    /**
     * 获取主播评价标签
     */
    @SuppressLint("CheckResult")
    public void fetchRatingTags() {
        // Invokes the model's skipRating, with the same success and failure handling as
        // fetchRatingCount.
        getModel().skipRating()
                .compose(bindToLifecycle())
                .subscribe(result -> onRatingTagsLoaded(result),
                        throwable -> onRatingTagsError(throwable));
    }

    private void showRatingInfo(UserRatingInfo info) throws Exception {
        getView().iViewRatingInfo(info);
    }

    private static void onRatingInfoError(Throwable throwable) throws Exception {
    }

    private static void onRatingCountLoaded(NullResult result) throws Exception {

    }

    private void onRatingCountError(Throwable throwable) throws Exception {
        // Shows the exception message as-is, with no fallback text.
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private static void onRatingTagsLoaded(NullResult result) throws Exception {
        // 拉取成功
    }

    private void onRatingTagsError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }
}
