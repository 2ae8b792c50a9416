/*
 * Drives the call-matching screen. It requests a match, then loads the backpack gifts, the call
 * wish, the user's own gifts and the video-call banners, and hands each result or error to the
 * view. Each public method builds one request, runs it through the shared transformer and routes
 * success and failure to private handlers. The only state it touches is the inherited matchId,
 * which startMatch sends and onMatchSuccess overwrites, so each match request carries the id of
 * the previous successful match.
 */
package com.syrabex.applive.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.applive.server.entiey.BackpackGift;
import com.syrabex.applive.server.entiey.CallWishBean;
import com.syrabex.applive.server.entiey.PartyMyGiftBean;
import com.syrabex.applive.server.request.CallWishRequest;
import com.syrabex.libbase.base.exceptions.BalanceException;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.server.request.CallMatchRequest;
import com.syrabex.libservice.server.result.CallMatchBean;
import com.syrabex.libservice.utils.CallFlowTracker;

import java.util.ArrayList;
import java.util.List;

import app.presenter.CallMatchContract;

import party.CallMatchModelImpl;

public class CallMatchPresenter extends CallStatePresenter<CallMatchContract.CallMatchView, CallMatchContract.CallMatchModel> {

    public CallMatchPresenter(CallMatchContract.CallMatchView view) {
        super(view, new CallMatchModelImpl());
    }

    @SuppressLint("CheckResult")
    public void startMatch(int videoType) {  // 开始匹配
        // The request carries whatever matchId holds at this moment: null before the first
        // successful match, and the last returned id after it.
        getModel().matchCallUser(new CallMatchRequest(matchId, videoType))
                .compose(transformer())
                .subscribe(result -> this.onMatchSuccess(videoType, result), this::onMatchError);
    }

    private void onMatchSuccess(int callType, CallMatchBean result) throws Exception {
        // The requested type is stamped on the result before the view gets it, so the result
        // handed over carries the type that was asked for.
        result.setMatchType(callType);
        matchId = result.getMatchId();  // 记录上次匹配的id
        CallFlowTracker.trackCallFlow(matchId, "call_flow_match_service_success");
        getView().onMatchResult(result);
    }

    private void onMatchError(Throwable throwable) throws Exception {
        // With no earlier match id the failure is tracked under 0L, so the tracker never receives
        // a null id.
        if (matchId == null) {
            CallFlowTracker.trackCallFlow(0L, "call_flow_match_service_fail");
        } else {
            CallFlowTracker.trackCallFlow(matchId, "call_flow_match_service_fail");
        }
        throwable.printStackTrace();
        // A BalanceException goes to the card-not-enough callback and every other error goes to
        // the generic match error, both with the throwable's message.
        if (throwable instanceof BalanceException) {
            getView().onMatchCardNotEnough(throwable.getMessage());
        } else {
            getView().onMatchError(throwable.getMessage());
        }
    }


    @SuppressLint("CheckResult")
    public void loadBackpackGifts() {
        getModel().loadBackpackGift()
                .compose(transformer())
                .subscribe(this::onBackpackGift, this::onGiftListError);
    }

    private void onBackpackGift(BackpackGift gifts) throws Exception {
        getView().onBackpackGift(gifts);
    }

    private void onGiftListError(Throwable throwable) throws Exception {
        if (throwable instanceof BalanceException) {
            getView().showRechargeDialog();
        } else {
            getView().iBaseViewShowToast(throwable.getMessage());
        }
    }

    @SuppressLint("CheckResult")
    public void loadCallWish() {
        CallWishRequest request = new CallWishRequest();
        // Anchor and payer ids are read from CallManager's current call bean, so this must run
        // while a call bean is set.
        request.setAnchorId(CallManager.getInstance().getCallBean().getAnswerId());
        request.setPayerId(CallManager.getInstance().getCallBean().getPayUserId());
        getModel().requestCallWish(request)
                .compose(transformer())
                .subscribe(this::onCallWish, this::onCallWishError);
    }

    private void onCallWish(CallWishBean wishBean) throws Exception {
        getView().onCallWish(wishBean);
    }

    private void onCallWishError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void loadMyGifts() {
        getModel().loadMyGifts()
                .compose(transformer())
                .subscribe(this::onMyGiftList, this::onMyGiftError);
    }

    private void onMyGiftList(List<PartyMyGiftBean> list) throws Exception {
        // Each own-gift entry is unwrapped to its GiftBean, flagged as the user's own and given
        // the entry's count, and list order is kept. For example, two entries with counts 3 and 1
        // yield two flagged beans with counts 3 and 1, and an empty list yields an empty list.
        List<GiftBean> myGiftBeans = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            GiftBean giftBean = list.get(i).getGiftVo();
            giftBean.setMyGift(true);
            giftBean.setCount(list.get(i).getCount());
            myGiftBeans.add(giftBean);
        }
        getView().IViewMyGiftBean(myGiftBeans);
    }


    private void onMyGiftError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void loadBanner() {
        getModel().loadBanners(BannerRequestEnum.BannerVideoCall.INSTANCE)
                .compose(transformer())
                .subscribe(this::onBannerList, CallMatchPresenter::onBannerError);
    }

    /**
     * Banner failures are swallowed, so the screen simply gets no banner.
     */
    private static void onBannerError(Throwable throwable) throws Exception {
    }

    private void onBannerList(List bannerBeans) throws Exception {
        // A null or empty banner list is not forwarded, so the view is only called when there is
        // something to show.
        if (null != bannerBeans && bannerBeans.size() > 0) {
            getView().iViewBannerDate(bannerBeans);
        }
    }
}
