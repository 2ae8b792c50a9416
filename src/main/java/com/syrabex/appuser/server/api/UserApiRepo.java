/*
 * Exposes UserApi calls through one shared instance, and each wrapper builds the same three-step
 * chain. createParams, inherited from BaseServerApi, turns the optional request object into the
 * string that UserApi methods take. flatMap feeds that string to the matching mApi method, and
 * compose(applyScheduler()) finishes the chain. Each UserApi method emits ServerResult<T> while
 * each wrapper returns Observable<T>, so the applyScheduler transformer must also unwrap the
 * payload. Callers obtain the instance through get() and subscribe to the returned Observable, and
 * no wrapper keeps state of its own.
 */
package com.syrabex.appuser.server.api;

import com.syrabex.appuser.server.entity.CoinDetailBean;
import com.syrabex.appuser.server.entity.GiftListDetailBean;
import com.syrabex.appuser.server.entity.GuildInfoBean;
import com.syrabex.appuser.server.entity.InvitationIncomeBean;
import com.syrabex.appuser.server.entity.InvitationRewardBean;
import com.syrabex.appuser.server.entity.InvitationUserBean;
import com.syrabex.appuser.server.entity.InviteScrollBean;
import com.syrabex.appuser.server.entity.TreasureBoxBean;
import com.syrabex.appuser.server.entity.VideoStateBean;
import com.syrabex.appuser.server.entity.VisitorBean;
import com.syrabex.appuser.server.request.BuyPropRequest;
import com.syrabex.appuser.server.request.GiftListDetailRequest;
import com.syrabex.appuser.server.request.GuideMineRequest;
import com.syrabex.appuser.server.request.GuildIdRequest;
import com.syrabex.appuser.server.request.GuildUserRequest;
import com.syrabex.appuser.server.request.IncomesRequest;
import com.syrabex.appuser.server.request.InviteRankRequest;
import com.syrabex.appuser.server.request.InviteScrollRequest;
import com.syrabex.appuser.server.request.PhotoSupportRequest;
import com.syrabex.appuser.server.request.QuestVideoRequest;
import com.syrabex.appuser.server.request.ReleaseVideoRequest;
import com.syrabex.appuser.server.request.ReportPostRequest;
import com.syrabex.appuser.server.request.SearchUserRequest;
import com.syrabex.appuser.server.request.ShowPhotoUploadRequest;
import com.syrabex.appuser.server.request.SwitchPropStateRequest;
import com.syrabex.appuser.server.request.TokenBonusDetailRequest;
import com.syrabex.appuser.server.request.TreasureBoxRequest;
import com.syrabex.appuser.server.request.UploadVideoRequest;
import com.syrabex.appuser.server.request.UserPhotoRequest;
import com.syrabex.appuser.server.request.VisitorRecordRequest;
import com.syrabex.appuser.server.request.VisitorRequest;
import com.syrabex.appuser.server.request.WeeklyTasksRequest;
import com.syrabex.appuser.server.result.CallRatioResult;
import com.syrabex.appuser.server.result.GuideMineResult;
import com.syrabex.appuser.server.result.GuildResult;
import com.syrabex.appuser.server.result.GuildUserResult;
import com.syrabex.appuser.server.result.IncomeResult;
import com.syrabex.appuser.server.result.InviteRankResult;
import com.syrabex.appuser.server.result.LivePhotoBean;
import com.syrabex.appuser.server.result.MyPhotoResult;
import com.syrabex.appuser.server.result.PayPropResult;
import com.syrabex.appuser.server.result.WeeklyTasksResult;
import com.syrabex.libservice.manager.database.entity.FollowFriendBean;
import com.syrabex.libservice.server.entity.ConsumptionBean;
import com.syrabex.libservice.server.entity.GameBean;
import com.syrabex.libservice.server.entity.RelationBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.entity.VipRechargeNoticeBean;
import com.syrabex.libservice.server.impl.bean.LanguageBeanList;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.impl.BaseServerApi;
import com.syrabex.libservice.server.request.CallChargeRequest;
import com.syrabex.libservice.server.request.ChangeLanguageRequest;
import com.syrabex.libservice.server.request.GameListRequest;
import com.syrabex.libservice.server.request.RelationRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;

import io.reactivex.Observable;

import java.util.List;

/**
 * The type argument UserApi is what lets the inherited mApi be used with the UserApi method
 * references in every wrapper below.
 */
public class UserApiRepo extends BaseServerApi<UserApi> {

    /**
     * Returns the instance held by Inner; the first call triggers Inner's class initialization,
     * and the JVM runs that initializer once even when several threads call get() at the same
     * moment.
     */
    public static UserApiRepo get() {
        return Inner.INSTANCE;
    }

    /**
     * Holder class: INSTANCE is built when Inner is first initialized, which happens on the first
     * get(), not when UserApiRepo itself is loaded.
     */
    static class Inner {
        static UserApiRepo INSTANCE = new UserApiRepo();
    }

    /**
     * Supplies the Class object for the interface the base class works with; it has to match the
     * UserApi type argument in the extends clause.
     */
    @Override
    protected Class<UserApi> createApi() {
        return UserApi.class;
    }

    /**
     * Lists visitors with GET /v1/user/access; the VisitorRequest goes through createParams, and
     * the string it emits becomes the params query of mApi.visitor.
     */
    public Observable<ListResult<VisitorBean>> visitor(VisitorRequest request) {
        return createParams(request)
                .flatMap(mApi::visitor)
                .compose(applyScheduler());
    }

    /**
     * Emits only the Long payload of GET /v1/user/number, not a user object.
     */
    public Observable<Long> searchUser(SearchUserRequest request) {
        return createParams(request)
                .flatMap(mApi::searchUser)
                .compose(applyScheduler());
    }

    /**
     * Uses the same /v1/user/access path as visitor but sends it as POST, so it records a visit
     * instead of reading the list; only a NullResult comes back.
     */
    public Observable<NullResult> visitorRecord(VisitorRecordRequest request) {
        return createParams(request)
                .flatMap(mApi::visitorRecord)
                .compose(applyScheduler());
    }

    /**
     * Reads the bonus detail page. tokenDetail takes the same TokenBonusDetailRequest and emits
     * the same page type but calls the token path, so swapping the two changes only the endpoint.
     */
    public Observable<ListResult<CoinDetailBean>> bonusDetail(TokenBonusDetailRequest request) {
        return createParams(request)
                .flatMap(mApi::bonusDetail)
                .compose(applyScheduler());
    }

    public Observable<List<GiftListDetailBean>> giftListDetail(GiftListDetailRequest request) {
        return createParams(request)
                .flatMap(mApi::giftListDetail)
                .compose(applyScheduler());
    }

    /**
     * Named videoCharge here but calls UserApi.callCharge, a PUT to /v1/user/callPrice that emits
     * a UserBean.
     */
    public Observable<UserBean> videoCharge(CallChargeRequest request){
        return createParams(request)
                .flatMap(mApi::callCharge)
                .compose(applyScheduler());
    }

    /**
     * The no-argument createParams() serves endpoints that need no request fields; the string it
     * emits is still sent as the params query.
     */
    public Observable<CallRatioResult> requestCallRatio() {
        return createParams()
                .flatMap(mApi::requestCallRatio)
                .compose(applyScheduler());
    }

    public Observable<NullResult> userPhoto(UserPhotoRequest request) {
        return createParams(request)
                .flatMap(mApi::userPhoto)
                .compose(applyScheduler());
    }

    public Observable<LivePhotoBean> livePhoto() {
        return createParams()
                .flatMap(mApi::livePhoto)
                .compose(applyScheduler());
    }

    public Observable<MyPhotoResult> myPhoto() {
        return createParams()
                .flatMap(mApi::myPhoto)
                .compose(applyScheduler());
    }

    /**
     * questVideo (GET) and uploadVideo (POST) share /v1/user/videos/video and both emit a
     * VideoStateBean.
     */
    public Observable<VideoStateBean> questVideo(QuestVideoRequest request) {
        return createParams(request)
                .flatMap(mApi::questVideo)
                .compose(applyScheduler());
    }

    public Observable<VideoStateBean> uploadVideo(UploadVideoRequest request) {
        return createParams(request)
                .flatMap(mApi::uploadVideo)
                .compose(applyScheduler());
    }

    /**
     * This is a PUT to /v1/user/relation carrying an UpdateRelationRequest; what changes depends
     * on that request's fields. requestBlacklist reads the same path with GET.
     */
    public Observable<NullResult> requestCancelFromBlacklist(UpdateRelationRequest request) {
        return createParams(request)
                .flatMap(mApi::requestCancelFromBlacklist)
                .compose(applyScheduler());
    }

    public Observable<ListResult<RelationBean>> requestBlacklist(RelationRequest relationRequest) {
        return createParams(relationRequest)
                .flatMap(mApi::requestBlacklist)
                .compose(applyScheduler());
    }

    public Observable<InvitationRewardBean> getInvitationReward() {
        return createParams()
                .flatMap(mApi::getInvitationReward)
                .compose(applyScheduler());
    }

    public Observable<List<InvitationUserBean>> getInvitationUser() {
        return createParams()
                .flatMap(mApi::getInvitationUser)
                .compose(applyScheduler());
    }

    public Observable<NullResult> showPhotoUpload(ShowPhotoUploadRequest request) {
        return createParams(request)
                .flatMap(mApi::showPhotoUpload)
                .compose(applyScheduler());
    }

    public Observable<NullResult> releaseVideo(ReleaseVideoRequest request) {
        return createParams(request)
                .flatMap(mApi::releaseVideo)
                .compose(applyScheduler());
    }

    /**
     * Wraps the raw id in a GuildIdRequest so callers pass only the Long; requestJoinGuild builds
     * the same wrapper but POSTs it to /v1/user/union/save.
     */
    public Observable<GuildInfoBean> requestGuildInfo(Long guildId) {
        return createParams(new GuildIdRequest(guildId))
                .flatMap(mApi::requestGuildInfo)
                .compose(applyScheduler());
    }

    /**
     * Shares the GuildIdRequest shape with requestGuildInfo and, like it, emits a GuildInfoBean.
     */
    public Observable<GuildInfoBean> requestJoinGuild(Long guildId) {
        return createParams(new GuildIdRequest(guildId))
                .flatMap(mApi::requestJoinGuild)
                .compose(applyScheduler());
    }

    public Observable<List<InvitationIncomeBean>> getInvitationIncome() {
        return createParams()
                .flatMap(mApi::getInvitationIncome)
                .compose(applyScheduler());
    }

    public Observable<ListResult<CoinDetailBean>> tokenDetail(TokenBonusDetailRequest request) {
        return createParams(request)
                .flatMap(mApi::tokenDetail)
                .compose(applyScheduler());
    }

    /**
     * storePropList and myPropBackpack take the same TreasureBoxRequest and emit the same page
     * type; only the path differs, the store list versus the user's backpack.
     */
    public Observable<ListResult<TreasureBoxBean>> storePropList(TreasureBoxRequest request) {
        return createParams(request)
                .flatMap(mApi::storePropList)
                .compose(applyScheduler());
    }

    /**
     * Emits a PayPropResult from POST v1/user/treasure/box/prop/pay. That path has no leading
     * slash, so it resolves relative to the base URL's path.
     */
    public Observable<PayPropResult> buyProp(BuyPropRequest request) {
        return createParams(request)
                .flatMap(mApi::buyProp)
                .compose(applyScheduler());
    }

    public Observable<ListResult<TreasureBoxBean>> myPropBackpack(TreasureBoxRequest request) {
        return createParams(request)
                .flatMap(mApi::myPropBackpack)
                .compose(applyScheduler());
    }

    /**
     * Sends the prop status switch as a POST; only completion or an error comes back, as a
     * NullResult.
     */
    public Observable<NullResult> switchTreasurePropState(SwitchPropStateRequest request) {
        return createParams(request)
                .flatMap(mApi::switchTreasurePropState)
                .compose(applyScheduler());
    }

    public Observable<WeeklyTasksResult> requestWeeklyTasks(WeeklyTasksRequest request) {
        return createParams(request)
                .flatMap(mApi::requestWeeklyTasks)
                .compose(applyScheduler());
    }

    public Observable<ListResult<FollowFriendBean>> followAll() {
        return createParams()
                .flatMap(mApi::followAll)
                .compose(applyScheduler());
    }

    public Observable<NullResult> changeLanguage(ChangeLanguageRequest request) {
        return createParams(request)
                .flatMap(mApi::changeLanguage)
                .compose(applyScheduler());
    }

    /**
     * userIncome sends no request fields and emits one IncomeResult, while userIncomes below takes
     * an IncomesRequest and emits a list of them from the plural path.
     */
    public Observable<IncomeResult> userIncome() {
        return createParams()
                .flatMap(mApi::userIncome)
                .compose(applyScheduler());
    }

    public Observable<List<IncomeResult>> userIncomes(IncomesRequest request) {
        return createParams(request)
                .flatMap(mApi::userIncomes)
                .compose(applyScheduler());
    }

    public Observable<List<ConsumptionBean>> getBillTypeList() {
        return createParams()
                .flatMap(mApi::getBillTypeList)
                .compose(applyScheduler());
    }

    public Observable<List<GameBean>> getGameList(GameListRequest request) {
        return createParams(request)
                .flatMap(mApi::getGameList)
                .compose(applyScheduler());
    }

    public Observable<VipRechargeNoticeBean> getRechargeNotice() {
        return createParams()
                .flatMap(mApi::getRechargeNotice)
                .compose(applyScheduler());
    }

    public Observable<LanguageBeanList> getLanguageList() {
        return createParams()
                .flatMap(mApi::getLanguageList)
                .compose(applyScheduler());
    }


    public Observable<GuildResult> unionInfo() {
        return createParams()
                .flatMap(mApi::unionInfo)
                .compose(applyScheduler());
    }

    /**
     * unionDetail and getGuildUserData both call GET /v1/user/union/detail with a
     * GuildUserRequest; this one decodes the payload as a list page.
     */
    public Observable<ListResult<GuildUserResult>> unionDetail(GuildUserRequest request) {
        return createParams(request)
                .flatMap(mApi::unionDetail)
                .compose(applyScheduler());
    }

    /**
     * Uses the same endpoint and request type as unionDetail, but decodes the payload as a single
     * GuildUserResult rather than a list page.
     */
    public Observable<GuildUserResult> getGuildUserData(GuildUserRequest request) {
        return createParams(request)
                .flatMap(mApi::getGuildUserData)
                .compose(applyScheduler());
    }

    public Observable<GuideMineResult> guideMine(GuideMineRequest request) {
        return createParams(request)
                .flatMap(mApi::guideMine)
                .compose(applyScheduler());
    }

    public Observable<InviteRankResult> inviteRank(InviteRankRequest request) {
        return createParams(request)
                .flatMap(mApi::inviteRank)
                .compose(applyScheduler());
    }

    public Observable<ListResult<InviteScrollBean>> inviteScroll(InviteScrollRequest request) {
        return createParams(request)
                .flatMap(mApi::inviteScroll)
                .compose(applyScheduler());
    }

    /**
     * Sends a PUT to /v1/user/photo, the path that myPhoto reads with GET; the payload is a
     * NullResult.
     */
    public Observable<NullResult> supportPhoto(PhotoSupportRequest request) {
        return createParams(request)
                .flatMap(mApi::supportPhoto)
                .compose(applyScheduler());
    }

    /**
     * Reports go to PUT /v1/community/post, outside the /v1/user prefix, as getGameList's /v1/game
     * path also is.
     */
    public Observable<NullResult> reportPost(ReportPostRequest request) {
        return createParams(request)
                .flatMap(mApi::reportPost)
                .compose(applyScheduler());
    }


}
