/*
 * Defines a party room contract. RecommendPartyModel returns Observable streams for following,
 * party commands, user profiles, gifts, call answering, badges, media state and duration, games,
 * the freshman guide, banners and the home list. RecommendPartyView gives each callback an empty
 * default body, so an implementor overrides only the ones it uses and the rest do nothing when
 * called. Several streams match callbacks by type, such as BackpackGift to iViewRoseGift and
 * List<BannerBean> to iViewBannerSuccess.
 */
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

public interface RecommendPartyContract {
    public interface RecommendPartyModel extends ModelContract {
        /**
         * Takes a bare user id and emits NullResult; iViewFollowUserSuccess likewise receives
         * nothing.
         */
        Observable<NullResult> followUser(long otherId);

        /**
         * Sends a party command and reads the answer as the given type.
         */
        <T> Observable<T> sendCmdAs(PartyCmdRequest partyCmdRequest, Class<T> type);

        /**
         * Sends the same request as sendCmdAs, but with the answer type fixed to PartyMessage.
         */
        Observable<PartyMessage> sendCmd(PartyCmdRequest partyCmdRequest);

        Observable<UserBean> getUserHome(long userId);

        /**
         * Emits PartyMyGiftBean items, but IViewMyGiftBean takes GiftBean, so the list is
         * converted before the view sees it.
         */
        Observable<List<PartyMyGiftBean>> getPartyMyGift();

        Observable<NullResult> answerCall(CallAnswerRequest request);

        Observable<NullResult> removeBadge(BadgeRemoveRequest request);

        Observable<NullResult> saveMediaDuration(MediaDurationRequest request);

        Observable<List<GameBean>> getPartyEnterGames();

        Observable<FreshmanGuideResult> getFreshmanGuide(GiftGuideRequest request);

        /**
         * Takes no argument, so the caller does not choose the setting it sends.
         */
        Observable<NullResult> setDoNotDisturb();

        Observable<List<BannerBean>> getBanners(BannerRequestEnum request);

        Observable<NullResult> updatePartyMediaState(PartyMediaStateRequest request);

        /**
         * Emits a paged ListResult, while iViewRecommendLikeParty takes a plain
         * List<PartyHomeBean>, so the items are unwrapped in between.
         */
        Observable<ListResult<PartyHomeBean>> getPartyHomeList(PartyCommonListRequest request);

        Observable<BackpackGift> getCallBackpackGift();
    }

    public interface RecommendPartyView extends BaseView2 {
        /**
         * Has an empty default, like every callback here: overriding it is optional, and a call to
         * one that is not overridden is silently dropped.
         */
        default void iViewGameBoxInfo(GameBoxInfoBean gameBoxInfoBean) {
        }

        default void iViewMicStartSuccess() {
        }

        default void iViewMicEndSuccess() {
        }

        default void iViewProcessLocalChatBean(PartyBasicChatBean businessData) {
        }

        /**
         * Join and stop each have a success and a fail callback, while quit has only a fail one
         * and exit only a success one.
         */
        default void iViewJoinPartySuccess() {
        }

        default void iViewJoinPartyFail() {
        }

        default void iViewPartyStopSuccess() {
        }

        default void iViewPartyStopFail() {
        }

        default void iViewPartyRecoverEnd() {
        }

        default void iViewUploadMediaData() {
        }

        default void iViewRecommendLikeParty(List<PartyHomeBean> data) {
        }

        default void iViewShowGiftCombo(PartyGiftBean businessData) {
        }

        default void IViewMyGiftBean(List<GiftBean> data) {
        }

        /**
         * Carries the gift, a count and a list of Long ids, so one send to several users can be
         * reported in a single call.
         */
        default void iViewSendGiftSuccess(GiftBean gift, int num, List<Long> userList) {
        }

        default void iViewShowBatterView(GiftBean curClickBean, int gift_type, List<Long> curClickUser) {
        }

        default void IViewPartyGame(List<GameBean> data) {
        }

        default void IViewNewPeopleReward(FreshmanGuideResult result) {
        }

        default void iViewUserBean(UserBean userBean) {
        }

        default void iViewShowGiftNum() {
        }

        /**
         * Takes one Long userId rather than a list, unlike iViewSendGiftSuccess.
         */
        default void iViewShowGiftAnimator(GiftBean gift, long userId) {
        }

        default void iViewLoadFail() {
        }

        default void iViewHideLoading() {
        }

        default void iViewShowRechargeDialog() {
        }

        default void iViewPartyExitSuccess() {
        }

        default void iViewReceiveGameBox(GameBoxReceiveBean gameBoxRevceiveBean) {
        }

        default void iViewRoseGift(BackpackGift backpackGift) {
        }

        default void iViewShowLoading() {
        }

        default void iViewBannerSuccess(List<BannerBean> data) {
        }

        default void iViewDialogShowMenuLayout(boolean isShow) {
        }

        default void iViewFollowUserSuccess() {
        }

        /**
         * on controls whether the chat menu dialog is shown.
         */
        default void iViewDialogShowChatMenu(boolean on) {
        }

        default void iViewPartyQuitFail() {
        }

        /**
         * Takes the same UserBean type as iViewUserBean, which getUserHome emits.
         */
        default void iViewRefreshUser(UserBean userBean) {
        }

        default void iViewPartyEnd() {
        }

        default void iViewCloseParty() {
        }

        default void iViewPartyRefresh() {
        }
    }
}
