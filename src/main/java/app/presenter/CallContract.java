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

/**
 * Contract for a one-to-one call screen: the view renders call state, gifts, wishes and banners,
 * and the model issues the matching server calls.
 */
public interface CallContract {
    interface CallView extends BaseView2 {
        void showCallPrepare();

        void showCallStart();

        void hideCallStart();

        void showCallEnd();

        void finishCall();

        void showCallConnected();

        void showCallReconnecting();

        void showCallRejected();

        void showCallFailed();

        void refreshCallView();

        /**
         * isMute true means the microphone is muted; the view only reflects the state and does not
         * change it.
         */
        void showMicState(boolean isMute);

        /**
         * enableCameraMute is passed separately from enable, so camera mute can be switched
         * independently of the other controls.
         */
        void updateCallControls(boolean enable, boolean enableCameraMute);

        void addChatMessage(ChatMessage msg);

        /**
         * Read by the presenter when building end or gift requests, so it must return the current
         * call length at the moment it is asked.
         */
        long getCallDuration();

        /**
         * The call id string that id-based requests such as cancel and reject are built from.
         */
        String getCallId();

        CallBean getCallInfo();

        boolean isCallRecording();

        long getWishTime();

        /**
         * Gift list arrives as GiftBean, while loadMyGifts returns PartyMyGiftBean, so the
         * presenter converts between them before calling this.
         */
        void IViewMyGiftBean(List<GiftBean> data);

        void showCallWish(CallWishBean bean);

        void showGiftSent(GiftBean sendGiftBean, UserWishBean wishBean);

        void iViewBannerDate(List<BannerBean> data);

        /**
         * Receives the original send info together with the server result and wish state, so the
         * view can match the result to the gift it sent.
         */
        void iViewSendGiftSuccess(GiftSendInfo giftSendInfo, SendGiftResult result, UserWishBean wishBean);

        void showNotice(String tips);

        void showBackpackGift(BackpackGift backpackGift);

        void showWaitingDialog();

        void hideWaitingDialog();

        void showToast(String it);

        void dismissDialog();
    }

    /**
     * Every method returns a Observable stream; nothing reaches the server until it is subscribed.
     */
    interface CallModel extends ModelContract {
        Observable<CallPrepareResult> prepareCall(CallPrepareRequest request);

        Observable<CallResult> startCall(CallStartRequest request);

        Observable<CallResult> endCall(CallEndRequest request);

        /**
         * Cancel, answer and reject return NullResult, so success is signalled only by completion
         * without an error.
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
