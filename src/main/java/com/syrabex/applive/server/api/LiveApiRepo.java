/*
 * Exposes the live, call, party, greeting, game and video endpoints of the LiveApi interface to
 * callers as Observables, through one shared instance returned by get(). Every public request
 * method has the same one-line body and differs only in its request type, its result type and the
 * LiveApi method it names. Methods that take no argument start from the no-argument createParams()
 * instead. The single instance is built lazily by the nested holder class, and createApi ties this
 * repository to the LiveApi interface type.
 */
package com.syrabex.applive.server.api;

import com.syrabex.applive.server.entiey.AnchorRankingBean;
import com.syrabex.applive.server.entiey.AppScoringBean;
import com.syrabex.applive.server.entiey.BackpackGift;
import com.syrabex.applive.server.entiey.BetLimitBean;
import com.syrabex.applive.server.entiey.CallActivityBean;
import com.syrabex.applive.server.entiey.CallWishBean;
import com.syrabex.applive.server.entiey.CountryLanguageBean;
import com.syrabex.applive.server.entiey.GameBetHelpBean;
import com.syrabex.applive.server.entiey.JoinPartyBean;
import com.syrabex.applive.server.entiey.LiveRoomGiftRankBean;
import com.syrabex.applive.server.entiey.LiveRoomResultBean;
import com.syrabex.applive.server.entiey.PartyHomeBean;
import com.syrabex.applive.server.entiey.PartyMyGiftBean;
import com.syrabex.applive.server.entiey.PostBetBean;
import com.syrabex.applive.server.entiey.SelectCountryBean;
import com.syrabex.applive.server.entiey.SelectLanguageBean;
import com.syrabex.applive.server.entiey.SendGreetListBean;
import com.syrabex.applive.server.entiey.message.LiveRoomDisturbBean;
import com.syrabex.applive.server.request.AddGreetMessageRequest;
import com.syrabex.applive.server.request.AnchorRankingRequest;
import com.syrabex.applive.server.request.CallWishRequest;
import com.syrabex.applive.server.request.DeleteGreetMessageRequest;
import com.syrabex.applive.server.request.DeleteVideoRequest;
import com.syrabex.applive.server.request.GameBoxRequest;
import com.syrabex.applive.server.request.GiftGuideRequest;
import com.syrabex.applive.server.request.InitLuckyDiscGameRequest;
import com.syrabex.applive.server.request.JoinLuckyDiscGameRequest;
import com.syrabex.applive.server.request.LiveAgoraTokenRequest;
import com.syrabex.applive.server.request.LiveMyGiftRequest;
import com.syrabex.applive.server.request.LiveRoomGiftRankRequest;
import com.syrabex.applive.server.request.LiveRoomResultRequest;
import com.syrabex.applive.server.request.MediaDurationRequest;
import com.syrabex.applive.server.request.PartyCommonListRequest;
import com.syrabex.applive.server.request.PartyMediaStateRequest;
import com.syrabex.applive.server.request.PostBetRequest;
import com.syrabex.applive.server.request.SaveWatchRecordRequest;
import com.syrabex.applive.server.request.SendGreetMessageRequest;
import com.syrabex.applive.server.request.TreasureChestSetRequest;
import com.syrabex.applive.server.result.FakeCallConfigBean;
import com.syrabex.applive.server.result.FakeCallUserBean;
import com.syrabex.applive.server.result.FreshmanGuideResult;
import com.syrabex.applive.server.result.GameBoxInfoBean;
import com.syrabex.applive.server.result.GameBoxReceiveBean;
import com.syrabex.applive.server.result.GreetListResult;
import com.syrabex.applive.server.result.LiveGameEntranceTypeBean;
import com.syrabex.applive.server.result.LiveMatchButtonTextBean;
import com.syrabex.applive.server.result.LiveTokenResult;
import com.syrabex.applive.server.result.NewPersonGuideResult;
import com.syrabex.applive.server.result.TreasureChestSetResultBean;
import com.syrabex.applive.ui.model.RecommendPartyInfoBean;
import com.syrabex.libservice.server.entity.DiscoverBean;
import com.syrabex.libservice.server.entity.GameBean;
import com.syrabex.libservice.server.entity.HotGuideBean;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.server.entity.PartyBgBean;
import com.syrabex.libservice.server.entity.PartyConfigBean;
import com.syrabex.libservice.server.entity.ShortVideoBean;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.server.impl.bean.ExtCoinResult;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.impl.BaseServerApi;
import com.syrabex.libservice.server.request.AppScoringRequest;
import com.syrabex.libservice.server.request.BasePagerRequest;
import com.syrabex.libservice.server.request.CallEndRequest;
import com.syrabex.libservice.server.request.CallGradeRequest;
import com.syrabex.libservice.server.request.CallIdRequest;
import com.syrabex.libservice.server.request.CheckCallOnlineRequest;
import com.syrabex.libservice.server.request.FakeCallUserRequest;
import com.syrabex.libservice.server.request.FakeCallUserRequestV2;
import com.syrabex.libservice.server.request.FirstRechargeUserRequest;
import com.syrabex.libservice.server.request.GameListRequest;
import com.syrabex.libservice.server.request.LiveRoomAliveRequest;
import com.syrabex.libservice.server.result.CallResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * Thin Rx wrapper over the LiveApi service interface. Every call follows one shape: createParams
 * builds the request stream, flatMap maps it onto the matching LiveApi method, and compose applies
 * the shared scheduler transformer. Nothing is sent until a subscriber attaches to the returned Observable.
 */
public class LiveApiRepo extends BaseServerApi<LiveApi> {

    /**
     * mApi::addGreetMessage is a bound method reference, so Java reads mApi as soon as this method
     * runs, not when the Observable is subscribed. If mApi is null at that moment, a
     * NullPointerException is thrown here and no Observable is returned. The same holds for every
     * method below.
     */
    public Observable<NullResult> addGreetMessage(AddGreetMessageRequest request) {
        // If the createParams stream errors, flatMap never calls the LiveApi method and the
        // subscriber receives that error. An error from the API call's own Observable ends the
        // returned stream in the same way.
        return createParams(request).flatMap(mApi::addGreetMessage).compose(applyScheduler());
    }

    /**
     * Shares LiveRoomAliveRequest with getLiveRoomDisturb and setLiveRoomDisturb, so one request
     * object type serves all three room calls. Only the LiveApi method differs.
     */
    public Observable<NullResult> anchorBackListRoom(LiveRoomAliveRequest request) {
        return createParams(request).flatMap(mApi::anchorBackListRoom).compose(applyScheduler());
    }

    /**
     * Takes the same CallIdRequest as callResult. The two calls differ only in endpoint and result
     * type: this one yields NullResult, callResult yields CallResult.
     */
    public Observable<NullResult> callConnected(CallIdRequest request) {
        return createParams(request).flatMap(mApi::callConnected).compose(applyScheduler());
    }

    /**
     * Returns the same CallResult type as callResult, so callers can handle the result of ending a
     * call and the result of a separate lookup with one code path.
     */
    public Observable<CallResult> callEnd(CallEndRequest request) {
        return createParams(request).flatMap(mApi::callEnd).compose(applyScheduler());
    }

    public Observable<NullResult> callGrade(CallGradeRequest request) {
        return createParams(request).flatMap(mApi::callGrade).compose(applyScheduler());
    }

    /**
     * Uses the same CallGradeRequest as callGrade but reaches the separate callGradeV2 method on
     * LiveApi. Choosing between them is left entirely to the caller.
     */
    public Observable<NullResult> callGradeV2(CallGradeRequest request) {
        return createParams(request).flatMap(mApi::callGradeV2).compose(applyScheduler());
    }

    public Observable<CallResult> callResult(CallIdRequest request) {
        return createParams(request).flatMap(mApi::callResult).compose(applyScheduler());
    }

    /**
     * Emits whatever Boolean the LiveApi call's Observable produces. This method does no mapping
     * or defaulting of its own.
     */
    public Observable<Boolean> checkCallOnline(CheckCallOnlineRequest request) {
        return createParams(request).flatMap(mApi::checkCallOnline).compose(applyScheduler());
    }

    public Observable<NullResult> deleteGreetMessage(DeleteGreetMessageRequest request) {
        return createParams(request).flatMap(mApi::deleteGreetMessage).compose(applyScheduler());
    }

    public Observable<NullResult> deleteShortVideo(DeleteVideoRequest request) {
        return createParams(request).flatMap(mApi::deleteShortVideo).compose(applyScheduler());
    }

    /**
     * The end, join and start calls all take JoinLuckyDiscGameRequest, while only
     * initLuckyDiscGame has its own request type. A change to JoinLuckyDiscGameRequest affects all
     * three.
     */
    public Observable<NullResult> endLuckyDiscGame(JoinLuckyDiscGameRequest request) {
        return createParams(request).flatMap(mApi::endLuckyDiscGame).compose(applyScheduler());
    }

    /**
     * With no request argument, the LiveApi method reference must accept whatever the no-argument
     * createParams() emits. Changing either signature breaks this line at compile time.
     */
    public Observable<UserCommonBean> fakeCalled() {
        return createParams().flatMap(mApi::fakeCalled).compose(applyScheduler());
    }

    /**
     * The interface method is named FreshmanGuide, with a capital letter, while this wrapper uses
     * freshmanGuide. Renaming either side means updating the method reference by hand.
     */
    public Observable<FreshmanGuideResult> freshmanGuide(GiftGuideRequest request) {
        return createParams(request).flatMap(mApi::FreshmanGuide).compose(applyScheduler());
    }

    public Observable<BetLimitBean> getBetLimit() {
        return createParams().flatMap(mApi::getBetLimit).compose(applyScheduler());
    }

    /**
     * Wraps results in ListResult, as the short video, live list and party home list calls do.
     * Plain List results elsewhere carry no such wrapper.
     */
    public Observable<ListResult<PostBetBean>> getBetResultList(BasePagerRequest request) {
        return createParams(request).flatMap(mApi::getBetResultList).compose(applyScheduler());
    }

    public Observable<List<CallActivityBean>> getCallActivityList() {
        return createParams().flatMap(mApi::getCallActivityList).compose(applyScheduler());
    }

    public Observable<BackpackGift> getCallBackpackGift() {
        return createParams().flatMap(mApi::getCallBackpackGift).compose(applyScheduler());
    }

    public Observable<CountryLanguageBean> getCountryLanguage() {
        return createParams().flatMap(mApi::getCountryLanguage).compose(applyScheduler());
    }

    public Observable<FakeCallConfigBean> getFakeCallConfig() {
        return createParams().flatMap(mApi::getFakeCallConfig).compose(applyScheduler());
    }

    public Observable<FakeCallUserBean> getFakeCallUser(FakeCallUserRequest request) {
        return createParams(request).flatMap(mApi::getFakeCallUser).compose(applyScheduler());
    }

    public Observable<FakeCallUserBean> getFakeCallUserV2(FakeCallUserRequestV2 request) {
        return createParams(request).flatMap(mApi::getFakeCallUserV2).compose(applyScheduler());
    }

    /**
     * The public name getGameBetHelp maps to LiveApi's getBetHelpList, so the two names must be
     * kept paired when either is renamed.
     */
    public Observable<List<GameBetHelpBean>> getGameBetHelp() {
        return createParams().flatMap(mApi::getBetHelpList).compose(applyScheduler());
    }

    public Observable<LiveGameEntranceTypeBean> getLiveGameEntranceType() {
        return createParams().flatMap(mApi::getLiveGameEntranceType).compose(applyScheduler());
    }

    public Observable<LiveMatchButtonTextBean> getLiveMatchButtonText() {
        return createParams().flatMap(mApi::getLiveMatchButtonText).compose(applyScheduler());
    }

    public Observable<LiveRoomDisturbBean> getLiveRoomDisturb(LiveRoomAliveRequest request) {
        return createParams(request).flatMap(mApi::getLiveRoomDisturb).compose(applyScheduler());
    }

    public Observable<LiveRoomGiftRankBean> getLiveRoomGiftRank(LiveRoomGiftRankRequest request) {
        return createParams(request).flatMap(mApi::getLiveRoomGiftRank).compose(applyScheduler());
    }

    public Observable<LiveRoomResultBean> getLiveRoomResult(LiveRoomResultRequest request) {
        return createParams(request).flatMap(mApi::getLiveRoomResult).compose(applyScheduler());
    }

    /**
     * Takes the same LiveRoomResultRequest as getLiveRoomResult but returns a List of MainListBean
     * rather than a single LiveRoomResultBean.
     */
    public Observable<List<MainListBean>> getLiveRoomResultRecommend(LiveRoomResultRequest request) {
        return createParams(request).flatMap(mApi::getLiveRoomResultRecommend).compose(applyScheduler());
    }

    public Observable<ListResult<ShortVideoBean>> getShortVideoList(BasePagerRequest request) {
        return createParams(request).flatMap(mApi::getShortVideoList).compose(applyScheduler());
    }

    public Observable<GameBoxInfoBean> getTreasureBoxInfo(GameBoxRequest request) {
        return createParams(request).flatMap(mApi::getTreasureBoxInfo).compose(applyScheduler());
    }

    public Observable<CallWishBean> getWishData(CallWishRequest request) {
        return createParams(request).flatMap(mApi::getWishData).compose(applyScheduler());
    }

    public Observable<GreetListResult> greetList() {
        return createParams().flatMap(mApi::greetList).compose(applyScheduler());
    }

    public Observable<List<SendGreetListBean>> greetSendList() {
        return createParams().flatMap(mApi::greetSendList).compose(applyScheduler());
    }

    public Observable<Boolean> ifCanVideo() {
        return createParams().flatMap(mApi::ifCanVideo).compose(applyScheduler());
    }

    /**
     * Initialisation takes InitLuckyDiscGameRequest, the only lucky disc call that does not use
     * JoinLuckyDiscGameRequest.
     */
    public Observable<NullResult> initLuckyDiscGame(InitLuckyDiscGameRequest request) {
        return createParams(request).flatMap(mApi::initLuckyDiscGame).compose(applyScheduler());
    }

    public Observable<Boolean> isFirstRechargeUser(FirstRechargeUserRequest request) {
        return createParams(request).flatMap(mApi::isFirstRechargeUser).compose(applyScheduler());
    }

    public Observable<NullResult> joinLuckyDiscGame(JoinLuckyDiscGameRequest request) {
        return createParams(request).flatMap(mApi::joinLuckyDiscGame).compose(applyScheduler());
    }

    public Observable<NullResult> markLiveGameEnter() {
        return createParams().flatMap(mApi::markLiveGameEnter).compose(applyScheduler());
    }

    public Observable<NullResult> mediaBatchSave(MediaDurationRequest request) {
        return createParams(request).flatMap(mApi::mediaBatchSave).compose(applyScheduler());
    }

    public Observable<NewPersonGuideResult> newPersonGuideBean() {
        return createParams().flatMap(mApi::newPersonGuideBean).compose(applyScheduler());
    }

    /**
     * The result is a list of lists of SelectCountryBean, one level deeper than recommendCountry's
     * single list. Callers must walk both levels.
     */
    public Observable<List<List<SelectCountryBean>>> partyCountry() {
        return createParams().flatMap(mApi::partyCountry).compose(applyScheduler());
    }

    public Observable<List<SelectLanguageBean>> partyLanguage() {
        return createParams().flatMap(mApi::partyLanguage).compose(applyScheduler());
    }

    public Observable<NullResult> partyMediaState(PartyMediaStateRequest request) {
        return createParams(request).flatMap(mApi::partyMediaState).compose(applyScheduler());
    }

    public Observable<List<PartyMyGiftBean>> partyMyGift(LiveMyGiftRequest request) {
        return createParams(request).flatMap(mApi::partyMyGift).compose(applyScheduler());
    }

    /**
     * The public name postAppScoring maps to LiveApi's appScoring method.
     */
    public Observable<AppScoringBean> postAppScoring(AppScoringRequest request) {
        return createParams(request).flatMap(mApi::appScoring).compose(applyScheduler());
    }

    public Observable<PostBetBean> postBetDice(PostBetRequest request) {
        return createParams(request).flatMap(mApi::postBetDice).compose(applyScheduler());
    }

    public Observable<List<JoinPartyBean>> quickJoinPartyList() {
        return createParams().flatMap(mApi::quickJoinPartyList).compose(applyScheduler());
    }

    public Observable<GameBoxReceiveBean> receiveTreasureBox(GameBoxRequest request) {
        return createParams(request).flatMap(mApi::receiveTreasureBox).compose(applyScheduler());
    }

    public Observable<List<SelectCountryBean>> recommendCountry() {
        return createParams().flatMap(mApi::recommendCountry).compose(applyScheduler());
    }

    public Observable<LiveTokenResult> requestAgoraToken(LiveAgoraTokenRequest request) {
        return createParams(request).flatMap(mApi::requestAgoraToken).compose(applyScheduler());
    }

    public Observable<List<AnchorRankingBean>> requestAnchorRankingList(AnchorRankingRequest request) {
        return createParams(request).flatMap(mApi::requestAnchorRankingList).compose(applyScheduler());
    }

    public Observable<List<DiscoverBean>> requestDiscoverList() {
        return createParams().flatMap(mApi::requestDiscoverList).compose(applyScheduler());
    }

    /**
     * The public name requestGameList maps to LiveApi's getGameList. requestPartyGameList takes
     * the same GameListRequest but reaches a different LiveApi method.
     */
    public Observable<List<GameBean>> requestGameList(GameListRequest request) {
        return createParams(request).flatMap(mApi::getGameList).compose(applyScheduler());
    }

    public Observable<HotGuideBean> requestHotGuide() {
        return createParams().flatMap(mApi::requestHotGuide).compose(applyScheduler());
    }

    public Observable<List<AnchorRankingBean>> requestLeaderList() {
        return createParams().flatMap(mApi::requestLeaderList).compose(applyScheduler());
    }

    /**
     * This method and the six list calls after it share BasePagerRequest in and ListResult of
     * MainListBean out. They differ only in the LiveApi method each one references.
     */
    public Observable<ListResult<MainListBean>> requestLiveHandsomeBoyList(BasePagerRequest request) {
        return createParams(request).flatMap(mApi::requestLiveHandsomeBoyList).compose(applyScheduler());
    }

    public Observable<ListResult<MainListBean>> requestLiveHotList(BasePagerRequest request) {
        return createParams(request).flatMap(mApi::requestLiveHotList).compose(applyScheduler());
    }

    public Observable<ListResult<MainListBean>> requestLiveLikeList(BasePagerRequest request) {
        return createParams(request).flatMap(mApi::requestLiveLikeList).compose(applyScheduler());
    }

    public Observable<ListResult<MainListBean>> requestLiveOnlineList(BasePagerRequest request) {
        return createParams(request).flatMap(mApi::requestLiveOnlineList).compose(applyScheduler());
    }

    public Observable<ListResult<MainListBean>> requestLiveRecommendList(BasePagerRequest request) {
        return createParams(request).flatMap(mApi::requestLiveRecommendList).compose(applyScheduler());
    }

    public Observable<ListResult<MainListBean>> requestLiveRoomList(BasePagerRequest request) {
        return createParams(request).flatMap(mApi::requestLiveRoomList).compose(applyScheduler());
    }

    public Observable<ListResult<MainListBean>> requestNewUserList(BasePagerRequest request) {
        return createParams(request).flatMap(mApi::requestNewUserList).compose(applyScheduler());
    }

    public Observable<List<PartyBgBean>> requestPartyBgList() {
        return createParams().flatMap(mApi::requestPartyBgList).compose(applyScheduler());
    }

    public Observable<PartyConfigBean> requestPartyConfig() {
        return createParams().flatMap(mApi::requestPartyConfig).compose(applyScheduler());
    }

    public Observable<List<GameBean>> requestPartyGameList(GameListRequest request) {
        return createParams(request).flatMap(mApi::requestPartyGameList).compose(applyScheduler());
    }

    /**
     * The two party home list calls return the same ListResult type from different request types.
     * This one takes PartyCommonListRequest, while the V2 call below takes a BasePagerRequest.
     */
    public Observable<ListResult<PartyHomeBean>> requestPartyHomeList(PartyCommonListRequest request) {
        return createParams(request).flatMap(mApi::requestPartyHomeList).compose(applyScheduler());
    }

    public Observable<ListResult<PartyHomeBean>> requestPartyHomeListV2(BasePagerRequest request) {
        return createParams(request).flatMap(mApi::requestPartyHomeListV2).compose(applyScheduler());
    }

    public Observable<RecommendPartyInfoBean> requestRecommendPartyInfo() {
        return createParams().flatMap(mApi::requestRecommendPartyInfo).compose(applyScheduler());
    }

    public Observable<NullResult> saveWatchRecord(SaveWatchRecordRequest request) {
        return createParams(request).flatMap(mApi::saveWatchRecord).compose(applyScheduler());
    }

    public Observable<NullResult> sendGreetMessage(SendGreetMessageRequest request) {
        return createParams(request).flatMap(mApi::sendGreetMessage).compose(applyScheduler());
    }

    /**
     * Takes no request argument, so any data this call needs must come from what createParams()
     * supplies.
     */
    public Observable<ExtCoinResult> sendSingleGift() {
        return createParams().flatMap(mApi::sendSingleGift).compose(applyScheduler());
    }

    /**
     * Returns the same LiveRoomDisturbBean type as getLiveRoomDisturb, so one handler can process
     * both the read result and the set result.
     */
    public Observable<LiveRoomDisturbBean> setLiveRoomDisturb(LiveRoomAliveRequest request) {
        return createParams(request).flatMap(mApi::setLiveRoomDisturb).compose(applyScheduler());
    }

    /**
     * Sends TreasureChestSetRequest and yields TreasureChestSetResultBean. getTreasureBoxInfo and
     * receiveTreasureBox instead share GameBoxRequest.
     */
    public Observable<TreasureChestSetResultBean> setTreasureChest(TreasureChestSetRequest request) {
        return createParams(request).flatMap(mApi::setTreasureChest).compose(applyScheduler());
    }

    public Observable<NullResult> startLuckyDiscGame(JoinLuckyDiscGameRequest request) {
        return createParams(request).flatMap(mApi::startLuckyDiscGame).compose(applyScheduler());
    }

    /**
     * The shared instance is created only when Inner is first initialised, which happens on the
     * first call here. Java's class-initialisation locking makes the constructor run once, even
     * when several threads make that first call at the same time.
     */
    public static LiveApiRepo get() {
        return Inner.INSTANCE;
    }

    /**
     * Supplies the LiveApi class literal, matching the LiveApi type argument given to
     * BaseServerApi.
     */
    @Override
    protected Class<LiveApi> createApi() {
        return LiveApi.class;
    }

    /**
     * The holder class is kept separate so that loading LiveApiRepo alone does not construct the
     * instance.
     */
    static class Inner {
        static LiveApiRepo INSTANCE = new LiveApiRepo();
    }
}
