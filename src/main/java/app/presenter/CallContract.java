/*
 * Declares the two sides of a one-to-one call screen. CallView reports channel state, exposes the
 * current call's ids and receives outcome, recharge, follow, chat, gift, wish and banner
 * callbacks. CallModel has request-based methods that return Observable streams for each server
 * step, from prepare and start through end, cancel, answer, reject and match. Some results match
 * view callbacks by type, such as CallWishBean to onCallWish, BackpackGift to onBackpackGift and
 * List<BannerBean> to iViewBannerDate; others differ and need converting in between.
 */
package app.presenter;

import com.syrabex.applive.server.entiey.BackpackGift;
import com.syrabex.applive.server.entiey.CallWishBean;
import com.syrabex.applive.server.entiey.PartyMyGiftBean;
import com.syrabex.applive.server.request.CallWishRequest;
import com.syrabex.libservice.component.gift.GiftSendInfo;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.CallAnswerRequest;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.server.request.CallEndRequest;
import com.syrabex.libservice.server.request.CallGiftRequest;
import com.syrabex.libservice.server.request.CallIdRequest;
import com.syrabex.libservice.server.request.CallMatchRequest;
import com.syrabex.libservice.server.request.CallPrepareRequest;
import com.syrabex.libservice.server.request.CallStartRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;
import com.syrabex.libservice.server.result.CallPrepareResult;
import com.syrabex.libservice.server.result.CallResult;
import com.syrabex.libservice.server.result.SendGiftResult;
import com.syrabex.libservice.server.result.SendMyGiftResult;
import com.syrabex.libservice.server.result.UserWishBean;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

import java.util.List;

public interface CallContract {
    interface CallView extends BaseView2 {
        /**
         * While in the channel the call screen handles the state itself (e.g. leaves the channel
         * and closes).
         */
        void leaveChannelWithState(String state);

        boolean isJoinedChannel();

        void exitCall();

        void requestFloatWindow();

        CallBean getCurrentCallBean();

        /**
         * The call id that id-based requests such as cancel and reject are built from.
         */
        long getCallId();

        long getOtherUserId();

        /**
         * One of several outcome callbacks (accepted, refused, waiting failed, dismissed, error,
         * over on the other side, closed). None of them takes data, so any detail has to be read
         * back from the view, for example through getCurrentCallBean.
         */
        void onCallAccepted();

        void onCallRefused();

        void onWaitingCalledFail();

        void onCallDismissed();

        void onCallError();

        void onCallOverOther();

        void onCloseCall();

        void pickUp();

        void joinChannel();

        void onMatchNext();

        void rejoinChannel();

        void switchToChannelEx();

        /**
         * isOk is true when the charge succeeded and false otherwise; no reason or amount travels
         * with it.
         */
        void onChargeResult(boolean isOk);

        /**
         * Takes two independent flags, whether a free recharge may be used and whether one is
         * already held, so any of the four true/false combinations can reach the view.
         */
        void onFreeRechargeState(boolean canFreeRecharge, boolean hasFreeRecharge);

        void onFollowSuccess();

        /**
         * The chat text sent to the other side once the follow succeeded.
         */
        String getFollowedMessage();

        void onChatMessage(ChatMessage msg);

        void showTip(String message);

        void onShowLoading();

        void onRefreshCallView();

        /**
         * Takes GiftBean items while loadMyGifts emits PartyMyGiftBean items, so the list is
         * mapped to the database gift type before it gets here.
         */
        void IViewMyGiftBean(List<GiftBean> data);

        void onCallWish(CallWishBean bean);

        void onSendWishGift(GiftBean sendGiftBean, UserWishBean wishBean);

        void iViewBannerDate(List<BannerBean> data);

        /**
         * Takes a SendGiftResult, not the SendMyGiftResult that sendCallGift emits. wishBean ties
         * the gift to a wish, as in onSendWishGift.
         */
        void iViewSendGiftSuccess(GiftSendInfo giftSendInfo, SendGiftResult result, UserWishBean wishBean);

        void onBackpackGift(BackpackGift backpackGift);
    }

    /**
     * Every method returns a Observable stream; nothing reaches the server until it is subscribed.
     */
    interface CallModel extends ModelContract {
        Observable<CallPrepareResult> prepareCall(CallPrepareRequest request);

        Observable<CallResult> startCall(CallStartRequest request);

        Observable<CallResult> endCall(CallEndRequest request);

        /**
         * cancelCall and rejectCall take only a CallIdRequest, while answerCall needs a
         * CallAnswerRequest. All three emit NullResult, so success carries no payload.
         */
        Observable<NullResult> cancelCall(CallIdRequest request);

        Observable<NullResult> answerCall(CallAnswerRequest request);

        Observable<NullResult> rejectCall(CallIdRequest request);

        Observable<NullResult> matchCall(CallMatchRequest request);

        Observable<NullResult> updateRelation(UpdateRelationRequest request);

        Observable<CallWishBean> requestCallWish(CallWishRequest request);

        Observable<List<PartyMyGiftBean>> loadMyGifts();

        Observable<SendMyGiftResult> sendCallGift(CallGiftRequest request);

        Observable<List<BannerBean>> loadBanners(BannerRequestEnum request);

        Observable<BackpackGift> loadBackpackGift();
    }
}
