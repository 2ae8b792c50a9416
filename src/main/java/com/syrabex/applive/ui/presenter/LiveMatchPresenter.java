/*
 * Drives the live-match screen, where each public method fires one independent request bound to
 * the presenter's lifecycle and routes the result to a view callback, a user-scoped key-value
 * cache or nowhere. Most calls go straight to the ServiceApiRepo or LiveApiRepo singletons. Only
 * loadRecommendList goes through the model, and its result is ignored. Recharge offers are not
 * shown but cached as JSON through KVUtil.putUser. The presenter keeps no fields of its own, so
 * the calls can be made in any order.
 */
package com.syrabex.applive.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.applive.server.entiey.CountryLanguageBean;
import com.syrabex.applive.server.result.LiveGameEntranceTypeBean;
import com.syrabex.applive.server.result.LiveMatchButtonTextBean;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.InviteRechargeInfoBean;
import com.syrabex.libservice.server.entity.OffRechargeBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.CallMatchRequest;
import com.syrabex.libservice.server.request.RatingInfoRequest;
import com.syrabex.libservice.server.result.CallMatchBean;
import com.syrabex.libservice.server.result.UserRatingInfo;
import com.syrabex.libservice.utils.UserUtil;

import java.util.List;

import account.UserManager;

import app.presenter.LiveContract2;

import party.CountryDataSource;

/**
 * Each subscribe below drops its Disposable, and this class-level annotation silences the lint
 * check for all of them.
 */
@SuppressLint("CheckResult")
public class LiveMatchPresenter extends BasePresenter<LiveContract2.View2, LiveContract2.Presenter> {

    public LiveMatchPresenter(LiveContract2.View2 view) {
        super(view, new CountryDataSource());
    }

    public LiveMatchPresenter(LiveContract2.View2 view, LiveContract2.Presenter model) {
        super(view, model);
    }

    /**
     * 启动匹配
     *
     * @param matchType
     */
    public void startCallMatch(int matchType) {
        // matchType is captured by the lambda because the response bean does not carry it.
        // onCallMatchStarted stamps it on before the view sees it.
        ServiceApiRepo.get().callMatchStart(new CallMatchRequest(matchType))
                .compose(bindToLifecycle())
                .subscribe(callMatch -> onCallMatchStarted(matchType, callMatch),
                        throwable -> onCallMatchStartError(throwable));
    }

    @SuppressLint("CheckResult")
    public void endCallMatch(long roomId) {
        // There is no error consumer here, and a successful end does nothing beyond completing.
        ServiceApiRepo.get().callMatchEnd(new CallMatchRequest(roomId))
                .compose(bindToLifecycle())
                .subscribe(nullResult -> onCallMatchEnded(nullResult));
    }

    /**
     * 获取直播入口大类型
     */
    public void loadGameEntrance() {
        LiveApiRepo.get().getLiveGameEntranceType()
                .compose(bindToLifecycle())
                .subscribe(type -> showGameEntrance(type),
                        throwable -> onGameEntranceError(throwable));
    }

    /**
     * 获取直播匹配按钮文案
     */
    public void loadMatchButtonText() {
        LiveApiRepo.get().getLiveMatchButtonText()
                .compose(bindToLifecycle())
                .subscribe(text -> showMatchButtonText(text),
                        throwable -> onMatchButtonTextError(throwable));
    }

    public void loadOffRecharge() {
        // The result never reaches the view. cacheOffRecharge only stores the entry with purchase
        // type 0.
        ServiceApiRepo.get().getOffRechargeInfo()
                .compose(bindToLifecycle())
                .subscribe(beans -> cacheOffRecharge(beans),
                        throwable -> onOffRechargeError(throwable));
    }

    public void loadInviteRechargeInfo() {
        // The whole bean is cached, and the view is not notified on success or failure.
        ServiceApiRepo.get().getInviteRechargeInfo()
                .compose(bindToLifecycle())
                .subscribe(bean -> cacheInviteRecharge(bean),
                        throwable -> onInviteRechargeError(throwable));
    }

    /**
     * 标记用户进入直播小游戏
     */
    public void markGameEnter() {
        LiveApiRepo.get().markLiveGameEnter()
                .compose(bindToLifecycle())
                .subscribe(nullResult -> onGameEnterMarked(nullResult),
                        throwable -> onGameEnterError(throwable));
    }

    /**
     * 拉取推荐列表
     */
    @SuppressLint("CheckResult")
    public void loadRecommendList() {
        // This is the only request routed through the model. Both its result and its errors are
        // discarded by empty handlers.
        getModel().loadCountries()
                .compose(bindToLifecycle())
                .subscribe(list -> onRecommendLoaded(list),
                        throwable -> onRecommendError(throwable));
    }

    @SuppressLint("CheckResult")
    public void loadCountryLanguage() {
        LiveApiRepo.get().getCountryLanguage()
                .compose(bindToLifecycle())
                .subscribe(bean -> showCountryList(bean),
                        throwable -> onCountryError(throwable));
    }

    /**
     * 拉取用户信息
     */
    @SuppressLint("CheckResult")
    public void loadUserInfo() {
        // doFinally runs after the subscriber's success or error handler, so the view's update
        // callback fires once either way, after saveUserInfo when the request succeeds.
        UserManager.getInstance().requestUserHome()
                .compose(bindToLifecycle())
                .doFinally(() -> notifyUserInfoUpdate())
                .subscribe(userBean -> saveUserInfo(userBean),
                        throwable -> onUserInfoError(throwable));
    }

    /**
     * 拉取主播评价信息
     */
    public void loadRatingInfo() {
        // Asks for the rating info of the signed-in user id from UserUtil.getUserId2.
        ServiceApiRepo.get().ratingInfo(new RatingInfoRequest(UserUtil.getUserId2()))
                .compose(bindToLifecycle())
                .subscribe(info -> showRatingInfo(info),
                        throwable -> onRatingInfoError(throwable));
    }


    public void reportLiveEvent(int eventId) {
        // Sends the id straight to TrackingManager, with no request or view callback.
        TrackingManager.getInstance().trackEvent(eventId);
    }

    private void onCallMatchStarted(int matchType, CallMatchBean callMatch) throws Exception {
        // The server's bean is changed in place, so the view receives it with the requested match
        // type set.
        callMatch.setMatchType(matchType);
        getView().iViewCallRecommendUser(callMatch);
    }

    private static void onCallMatchStartError(Throwable throwable) throws Exception {
    }

    private static void onCallMatchEnded(NullResult nullResult) throws Exception {

    }

    private static void cacheOffRecharge(List<OffRechargeBean> list) throws Exception {
        for (OffRechargeBean bean : list) {
            // Every entry with purchase type 0 is written to the same key, so the last such entry
            // in the list wins. If none match, nothing is written and any earlier cached value
            // stays.
            if (bean.getPurchaseType() == 0) {// 首充
                KVUtil.putUser("first_off_json_bean", GsonUtil.toJson(bean));
            }
        }
    }

    private static void onOffRechargeError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private static void cacheInviteRecharge(InviteRechargeInfoBean info) throws Exception {
        // Overwrites the cached JSON each time a response arrives. A failed request leaves the old
        // value.
        KVUtil.putUser("invite_recharge_json_bean", GsonUtil.toJson(info));
    }

    private static void onInviteRechargeError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private void showGameEntrance(LiveGameEntranceTypeBean type) throws Exception {
        getView().iViewLiveGameEntranceType(type);
    }

    private static void onGameEntranceError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private void showMatchButtonText(LiveMatchButtonTextBean text) throws Exception {
        getView().iViewLiveMatchButtonText(text);
    }

    private static void onMatchButtonTextError(Throwable throwable) throws Exception {

    }

    private static void onGameEnterMarked(NullResult nullResult) throws Exception {
        // 标记成功
    }

    private static void onGameEnterError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Receives a raw List, which is ignored.
     */
    private static void onRecommendLoaded(List list) throws Exception {
    }

    private static void onRecommendError(Throwable throwable) throws Exception {

    }

    private void showCountryList(CountryLanguageBean countryLanguageBean) throws Exception {
        getView().iViewCountryList(countryLanguageBean);
    }

    private static void onCountryError(Throwable throwable) throws Exception {
    }

    private void notifyUserInfoUpdate() throws Exception {
        // Takes no data. The view is expected to reread user info itself.
        getView().iViewUserInfoUpdate();
    }

    private static void saveUserInfo(UserBean userBean) throws Exception {
        // The fetched userBean is not used. Only updateRelationNumber(null) runs.
        UserUtil.updateRelationNumber(null);
    }

    private static void onUserInfoError(Throwable throwable) throws Exception {
    }

    private void showRatingInfo(UserRatingInfo info) throws Exception {
        // Passes the info through unchanged, including any null fields.
        getView().iViewRatingInfo(info);
    }

    private static void onRatingInfoError(Throwable throwable) throws Exception {
    }
}
