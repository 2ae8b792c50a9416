package app.presenter;

import com.syrabex.applive.server.entiey.BackpackGift;
import com.syrabex.applive.server.entiey.PartyHomeBean;
import com.syrabex.applive.server.entiey.PartyMyGiftBean;
import com.syrabex.applive.server.request.GiftGuideRequest;
import com.syrabex.applive.server.request.MediaDurationRequest;
import com.syrabex.applive.server.request.PartyCommonListRequest;
import com.syrabex.applive.server.request.PartyMediaStateRequest;
import com.syrabex.applive.server.result.FreshmanGuideResult;
import com.syrabex.applive.server.result.GameBoxInfoBean;
import com.syrabex.applive.server.result.GameBoxReceiveBean;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.CallAnswerRequest;
import com.syrabex.libservice.server.entity.GameBean;
import com.syrabex.libservice.server.entity.PartyBasicChatBean;
import com.syrabex.libservice.server.entity.PartyGiftBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.BadgeRemoveRequest;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.server.request.PartyCmdRequest;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for party rooms: listing, commands, media, gifts, rewards and moderation.
 */
public interface RecommendPartyContract {
    public interface RecommendPartyModel extends ModelContract {
        /**
         * The request object carries the paging and filtering for the party list.
         */
        Observable<ListResult<PartyHomeBean>> loadPartyList(PartyCommonListRequest partyCommonListRequest);

        /**
         * withUserId identifies the user whose profile is loaded.
         */
        Observable<UserBean> loadPartyUser(long withUserId);

        /**
         * Sends a party command and returns the resulting message for local display.
         */
        Observable<PartyMessage> sendPartyMessage(PartyCmdRequest req);

        Observable<BackpackGift> loadRoseGift();

        /**
         * Reports microphone or camera state for the current party.
         */
        Observable<NullResult> updateMediaState(PartyMediaStateRequest req);

        <T> Observable<T> sendPartyCmd(PartyCmdRequest partyCmdRequest, Class<T> cls);

        /**
         * Reports how long media was active; the parameter is named like a command but is a
         * duration request.
         */
        Observable<NullResult> reportMediaDuration(MediaDurationRequest partyCmdRequest);

        Observable<List<PartyMyGiftBean>> loadPartyGifts();

        Observable<NullResult> answerPartyInvite(CallAnswerRequest callAnswerRequest);

        Observable<NullResult> blockUser(long userId);

        Observable<NullResult> removeBadge(BadgeRemoveRequest request);

        /**
         * The guide request decides which freshman gift guide is returned, shown through
         * IViewNewPeopleReward.
         */
        Observable<FreshmanGuideResult> loadFreshmanGuide(GiftGuideRequest request);

        /**
         * Takes no arguments, so the reward claimed is decided outside this call.
         */
        Observable<NullResult> claimReward();

        Observable<List<BannerBean>> loadBanners(BannerRequestEnum request);

        Observable<List<GameBean>> loadPartyGames();
    }

    /**
     * View side of the party contract; success and fail callbacks come in pairs for join and stop.
     */
    public interface RecommendPartyView extends BaseView2 {
        void iViewGameBoxInfo(GameBoxInfoBean gameBoxInfoBean);

        void iViewMicStartSuccess();

        void iViewMicEndSuccess();

        void iViewProcessLocalChatBean(PartyBasicChatBean businessData);

        void iViewJoinPartySuccess();

        void iViewJoinPartyFail();

        void iViewPartyStopSuccess();

        void iViewPartyStopFail();

        void iViewPartyRecoverEnd();

        void iViewUploadMediaData();

        void iViewRecommendLikeParty(List<PartyHomeBean> data);

        void iViewShowGiftCombo(PartyGiftBean businessData);

        void IViewMyGiftBean(List<GiftBean> data);

        /**
         * num is the gift count and userList the recipient ids; one send can target several users.
         */
        void iViewSendGiftSuccess(GiftBean gift, int num, List<Long> userList);

        /**
         * gift_type selects the combo display for the clicked gift and users.
         */
        void iViewShowBatterView(GiftBean curClickBean, int gift_type, List<Long> curClickUser);

        void IViewPartyGame(List<GameBean> data);

        void IViewNewPeopleReward(FreshmanGuideResult result);

        void showPartyUser(UserBean partyHomeHotBean);

        void iViewShowGiftNum();

        /**
         * userId is the recipient the animation is aimed at.
         */
        void iViewShowGiftAnimator(GiftBean gift, long userId);

        void showPartyError();

        void hidePartyLoading();

        void iViewShowRechargeDialog();

        void iViewPartyExitSuccess();

        void iViewReceiveGameBox(GameBoxReceiveBean gameBoxRevceiveBean);

        void iViewRoseGift(BackpackGift backpackGift);

        void showPartyBusy();

        void iViewBannerSuccess(List<BannerBean> data);

        void iViewDialogShowMenuLayout(boolean isShow);

        void iViewFollowUserSuccess();

        /**
         * b controls whether the chat menu dialog is shown.
         */
        void iViewDialogShowChatMenu(boolean b);
    }
}
