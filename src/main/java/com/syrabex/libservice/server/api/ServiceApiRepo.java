/*
 * Wraps each backend endpoint as an RxJava Observable, reached through one lazily created shared
 * instance. Every public method builds the same chain: createParams from the base class emits the
 * request parameters, built from the passed request object or, in the no-argument overload, with
 * none. flatMap then hands each emitted value to the matching ServiceApi method reference on mApi,
 * so one endpoint call is made per emitted value, and compose applies whatever transformer
 * applyScheduler returns. Nothing here catches, retries or maps errors, so a failure while
 * building parameters or during the call reaches the subscriber as onError.
 */
package com.syrabex.libservice.server.api;

import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.CallAnswerRequest;
import com.syrabex.libservice.server.entity.CharmsPriceRuleBean;
import com.syrabex.libservice.server.entity.ChatSimpleMsgBean;
import com.syrabex.libservice.server.entity.CoinBean;
import com.syrabex.libservice.server.entity.CostResultBean;
import com.syrabex.libservice.server.entity.FirstRechargeUserInfoBean;
import com.syrabex.libservice.server.entity.InviteRechargeInfoBean;
import com.syrabex.libservice.server.entity.LiveOpenInfo;
import com.syrabex.libservice.server.entity.LiveRoomAliveBean;
import com.syrabex.libservice.server.entity.LuckDrawInfoBean;
import com.syrabex.libservice.server.entity.MaxWithdrawBean;
import com.syrabex.libservice.server.entity.MockPicRechargeItemBean;
import com.syrabex.libservice.server.entity.OffRechargeBean;
import com.syrabex.libservice.server.entity.PartyConfigBean;
import com.syrabex.libservice.server.entity.ProxyUserBean;
import com.syrabex.libservice.server.entity.RechargeActionBean;
import com.syrabex.libservice.server.entity.RechargeBean;
import com.syrabex.libservice.server.entity.RechargeItemBean;
import com.syrabex.libservice.server.entity.RechargePayUrlBean;
import com.syrabex.libservice.server.entity.RecommendBean;
import com.syrabex.libservice.server.entity.RewardLuckDrawBean;
import com.syrabex.libservice.server.entity.ShortVideoBean;
import com.syrabex.libservice.server.entity.TranslateTextResult;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.entity.UserPointState;
import com.syrabex.libservice.server.entity.VerifyGooglePayBean;
import com.syrabex.libservice.server.entity.WithdrawAccountBean;
import com.syrabex.libservice.server.entity.WithdrawBankInfoAndRate;
import com.syrabex.libservice.server.entity.WithdrawDifferenceBean;
import com.syrabex.libservice.server.entity.WithdrawTypeBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.impl.BaseServerApi;
import com.syrabex.libservice.server.request.AmazonRegionRequest;
import com.syrabex.libservice.server.request.BadgeRemoveRequest;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.server.request.BehaviorSaveRequest;
import com.syrabex.libservice.server.request.BindPhoneRequest;
import com.syrabex.libservice.server.request.CallBehaviorRequest;
import com.syrabex.libservice.server.request.CallIdRequest;
import com.syrabex.libservice.server.request.CallMatchRequest;
import com.syrabex.libservice.server.request.CallPrepareRequest;
import com.syrabex.libservice.server.request.CallStartRequest;
import com.syrabex.libservice.server.request.CallWaitingIdRequest;
import com.syrabex.libservice.server.request.CashWithDrawRequest;
import com.syrabex.libservice.server.request.CashWithdrawAccountRequest;
import com.syrabex.libservice.server.request.ChatGiftRequest;
import com.syrabex.libservice.server.request.ChatSimpleMsgRequest;
import com.syrabex.libservice.server.request.CoinRequest;
import com.syrabex.libservice.server.request.CompleteInfoRequest;
import com.syrabex.libservice.server.request.CreateDLocalOrderRequest;
import com.syrabex.libservice.server.request.CreateLivPayOrderRequest;
import com.syrabex.libservice.server.request.FaceDetectRequest;
import com.syrabex.libservice.server.request.FirstRechargeUserRequest;
import com.syrabex.libservice.server.request.GooglePayRequest;
import com.syrabex.libservice.server.request.JustCountryRequest;
import com.syrabex.libservice.server.request.LanguageRequest;
import com.syrabex.libservice.server.request.LiveRoomAliveRequest;
import com.syrabex.libservice.server.request.LogOffRequet;
import com.syrabex.libservice.server.request.LogoutRequest;
import com.syrabex.libservice.server.request.PhoneRegisterRequest;
import com.syrabex.libservice.server.request.PhotoPremiumRequest;
import com.syrabex.libservice.server.request.RatingInfoRequest;
import com.syrabex.libservice.server.request.RechargeDLocalInfoRequest;
import com.syrabex.libservice.server.request.RechargeMarkBean;
import com.syrabex.libservice.server.request.RecoverPwdRequest;
import com.syrabex.libservice.server.request.RelationDetailRequest;
import com.syrabex.libservice.server.request.RewardLuckDrawRequest;
import com.syrabex.libservice.server.request.SendSmsRequest;
import com.syrabex.libservice.server.request.SignUpRequest;
import com.syrabex.libservice.server.request.SingleInviteRequest;
import com.syrabex.libservice.server.request.ReportRequest;
import com.syrabex.libservice.server.request.SnapshotReportRequest;
import com.syrabex.libservice.server.request.SnsRegisterRequest;
import com.syrabex.libservice.server.request.TestNoticeRequest;
import com.syrabex.libservice.server.request.TranslatePayRequest;
import com.syrabex.libservice.server.request.TranslateTextRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;
import com.syrabex.libservice.server.request.UserHomeRequest;
import com.syrabex.libservice.server.request.UserIdRequest;
import com.syrabex.libservice.server.request.UserStateRequest;
import com.syrabex.libservice.server.request.VideoInvitationRequest;
import com.syrabex.libservice.server.request.VideoListRequest;
import com.syrabex.libservice.server.request.WithDifferenceRequest;
import com.syrabex.libservice.server.result.AppKeys;
import com.syrabex.libservice.server.result.CallMatchBean;
import com.syrabex.libservice.server.result.CallPrepareResult;
import com.syrabex.libservice.server.result.CallResult;
import com.syrabex.libservice.server.result.CallWaitingBean;
import com.syrabex.libservice.server.result.CreateDLocalOrderResult;
import com.syrabex.libservice.server.result.FaceDetectResult;
import com.syrabex.libservice.server.result.LanguagePagResult;
import com.syrabex.libservice.server.result.LanguageResult;
import com.syrabex.libservice.server.result.PhoneRegisterResult;
import com.syrabex.libservice.server.result.PhotoPremiumResult;
import com.syrabex.libservice.server.result.RechargeMarkResultBean;
import com.syrabex.libservice.server.result.RelationResult;
import com.syrabex.libservice.server.result.SendMyGiftResult;
import com.syrabex.libservice.server.result.ServerInfoBean;
import com.syrabex.libservice.server.result.ServerUserIdBean;
import com.syrabex.libservice.server.result.UserCallPriceStateBean;
import com.syrabex.libservice.server.result.UserRatingInfo;
import com.syrabex.libservice.server.result.VideoInvitationResult;
import com.syrabex.libservice.utils.UserUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>描述：业务接口访问库</p>
 */
public class ServiceApiRepo extends BaseServerApi<ServiceApi> {
    /**
     * Holder idiom: the JVM initialises Inner only on its first active use, which happens inside
     * get(). The instance is therefore created lazily. Class initialisation runs once under the
     * JVM's initialisation lock, so concurrent first callers all receive the same object.
     */
    static class Inner {
        /**
         * Built with the implicit no-argument constructor, so whatever BaseServerApi does on
         * construction runs here, on the first get() call rather than at class load of
         * ServiceApiRepo.
         */
        static ServiceApiRepo INSTANCE = new ServiceApiRepo();
    }

    /**
     * Reading Inner.INSTANCE is what triggers the holder's initialisation the first time. Later
     * calls just return the stored reference.
     */
    public static ServiceApiRepo get() {
        return Inner.INSTANCE;
    }

    /**
     * Hands back the same interface named as BaseServerApi's type argument. Keeping the two in
     * step is what makes every mApi::method reference below resolve against ServiceApi.
     */
    @Override
    protected Class<ServiceApi> createApi() {
        return ServiceApi.class;
    }

    /**
     * The only method here whose list result is typed ListResult. Every other list endpoint in
     * this class returns a bare java.util.List.
     */
    public Observable<ListResult<ShortVideoBean>> getUserVideoList(VideoListRequest params) {
        return createParams(params)
                .flatMap(mApi::getUserVideoList)
                .compose(applyScheduler());
    }

    /**
     * Uses the no-argument createParams overload and yields a list of Long ids, not user beans.
     */
    public Observable<List<Long>> getCustomerIdList() {
        return createParams()
                .flatMap(mApi::getCustomerIdList)
                .compose(applyScheduler());
    }

    /**
     * The wrapper name differs from the endpoint it calls, isPhoneRegister, so searches across the
     * two layers need both names.
     */
    public Observable<PhoneRegisterResult> phoneRegister(PhoneRegisterRequest params) {
        return createParams(params)
                .flatMap(mApi::isPhoneRegister)
                .compose(applyScheduler());
    }

    /**
     * Delegates to mApi::singUp, spelled as it stands, not to a signIn endpoint. SignUpRequest is
     * also the input of quickSignIn and activation, which hit different endpoints with the same
     * request type.
     */
    public Observable<UserBean> signIn(SignUpRequest params) {
        return createParams(params)
                .flatMap(mApi::singUp)
                .compose(applyScheduler());
    }

    /**
     * Parameterless query. The result arrives as a UserPointState object rather than a primitive.
     */
    public Observable<UserPointState> userPointState() {
        return createParams()
                .flatMap(mApi::userPointState)
                .compose(applyScheduler());
    }

    /**
     * Same request and result types as signIn but a separate endpoint, so a caller chooses the
     * flow by which method it calls, not by request contents.
     */
    public Observable<UserBean> quickSignIn(SignUpRequest params) {
        return createParams(params)
                .flatMap(mApi::quickSignIn)
                .compose(applyScheduler());
    }

    /**
     * Shares SignUpRequest with the two sign-in calls but is typed NullResult, so the subscriber
     * gets no UserBean back from it.
     */
    public Observable<NullResult> activation(SignUpRequest params) {
        return createParams(params)
                .flatMap(mApi::activation)
                .compose(applyScheduler());
    }

    /**
     * Returns a UserBean, like the sign-in calls, so callers can refresh their user state from the
     * reply.
     */
    public Observable<UserBean> completeInfo(CompleteInfoRequest params) {
        return createParams(params)
                .flatMap(mApi::completeInfo)
                .compose(applyScheduler());
    }

    /**
     * Parameterless. The returned list is what the withdraw account and cash-out requests below
     * choose from.
     */
    public Observable<List<WithdrawTypeBean>> requestWithdrawTypes() {
        return createParams()
                .flatMap(mApi::requestWithdrawTypes)
                .compose(applyScheduler());
    }

    /**
     * Returns every stored account as a list, while requestWithdrawInfo below returns a single
     * WithdrawAccountBean with no request object either.
     */
    public Observable<List<WithdrawAccountBean>> requestWithdrawAccountList() {
        return createParams()
                .flatMap(mApi::requestWithdrawAccountList)
                .compose(applyScheduler());
    }

    public Observable<WithdrawAccountBean> requestWithdrawInfo() {
        return createParams()
                .flatMap(mApi::requestWithdrawInfo)
                .compose(applyScheduler());
    }

    /**
     * Typed NullResult: success is signalled only by normal completion, with no payload for the
     * caller to inspect.
     */
    public Observable<NullResult> cashWithDraw(CashWithDrawRequest params) {
        return createParams(params)
                .flatMap(mApi::cashWithDraw)
                .compose(applyScheduler());
    }

    /**
     * Takes CashWithdrawAccountRequest, a different request type from cashWithDraw's
     * CashWithDrawRequest despite the similar names.
     */
    public Observable<NullResult> deleteWithdrawAccount(CashWithdrawAccountRequest params) {
        return createParams(params)
                .flatMap(mApi::deleteWithdrawAccount)
                .compose(applyScheduler());
    }

    /**
     * Emits a boxed Integer count. The UserIdRequest selects whose chat messages are counted.
     */
    public Observable<Integer> getChatMsgCount(UserIdRequest params) {
        return createParams(params)
                .flatMap(mApi::getChatMsgCount)
                .compose(applyScheduler());
    }

    /**
     * Parameterless. The whole AppKeys result comes from one endpoint call.
     */
    public Observable<AppKeys> getAppKeys() {
        return createParams()
                .flatMap(mApi::getAppKeys)
                .compose(applyScheduler());
    }

    /**
     * Takes a WithDifferenceRequest and returns a WithdrawDifferenceBean. getMaxWithdraw below
     * needs no input.
     */
    public Observable<WithdrawDifferenceBean> getWithdrawDifference(WithDifferenceRequest params) {
        return createParams(params)
                .flatMap(mApi::getWithdrawDifference)
                .compose(applyScheduler());
    }

    public Observable<MaxWithdrawBean> getMaxWithdraw() {
        return createParams()
                .flatMap(mApi::getMaxWithdraw)
                .compose(applyScheduler());
    }

    /**
     * Queries relation state. updateRelation below changes it with a different request type,
     * UpdateRelationRequest.
     */
    public Observable<RelationResult> isRelation(RelationDetailRequest params) {
        return createParams(params)
                .flatMap(mApi::isRelation)
                .compose(applyScheduler());
    }

    public Observable<NullResult> updateRelation(UpdateRelationRequest params) {
        return createParams(params)
                .flatMap(mApi::updateRelation)
                .compose(applyScheduler());
    }

    /**
     * userHome and userOtherHome accept the same UserHomeRequest but call different endpoints and
     * return different types: UserBean here, UserOtherBean below.
     */
    public Observable<UserBean> userHome(UserHomeRequest params) {
        return createParams(params)
                .flatMap(mApi::userHome)
                .compose(applyScheduler());
    }

    public Observable<UserOtherBean> userOtherHome(UserHomeRequest params) {
        return createParams(params)
                .flatMap(mApi::userOtherHome)
                .compose(applyScheduler());
    }

    /**
     * Parameterless. Returns a ServerInfoBean describing the message channel.
     */
    public Observable<ServerInfoBean> serverMessageChannel() {
        return createParams()
                .flatMap(mApi::serverMessageChannel)
                .compose(applyScheduler());
    }

    /**
     * Parameterless. Yields a ServerUserIdBean rather than a raw id.
     */
    public Observable<ServerUserIdBean> customServerUserId() {
        return createParams()
                .flatMap(mApi::customServerUserId)
                .compose(applyScheduler());
    }

    /**
     * Shares LiveRoomAliveRequest with ifStartParty, which returns a Boolean instead of a
     * LiveRoomAliveBean.
     */
    public Observable<LiveRoomAliveBean> liveRoomAlive(LiveRoomAliveRequest params) {
        return createParams(params)
                .flatMap(mApi::liveRoomAlive)
                .compose(applyScheduler());
    }

    /**
     * Parameterless toggle-style call. doNotDisturbRoom further down is a separate endpoint with
     * the same shape.
     */
    public Observable<NullResult> doNotDisturb() {
        return createParams()
                .flatMap(mApi::doNotDisturb)
                .compose(applyScheduler());
    }

    /**
     * Uses SnapshotReportRequest, while report below uses ReportRequest. The two are separate
     * endpoints.
     */
    public Observable<NullResult> screenshotReport(SnapshotReportRequest params) {
        return createParams(params)
                .flatMap(mApi::screenshotReport)
                .compose(applyScheduler());
    }

    public Observable<NullResult> report(ReportRequest params) {
        return createParams(params)
                .flatMap(mApi::report)
                .compose(applyScheduler());
    }

    /**
     * Only this invite call returns data, a VideoInvitationResult. Agree, refuse and give-up all
     * return NullResult.
     */
    public Observable<VideoInvitationResult> singleInviteVideo(VideoInvitationRequest params) {
        return createParams(params)
                .flatMap(mApi::singleInviteVideo)
                .compose(applyScheduler());
    }

    /**
     * Agree and refuse take the same SingleInviteRequest and differ only in the endpoint reached.
     */
    public Observable<NullResult> singleInviteAgree(SingleInviteRequest params) {
        return createParams(params)
                .flatMap(mApi::singleInviteAgree)
                .compose(applyScheduler());
    }

    public Observable<NullResult> singleInviteRefuse(SingleInviteRequest params) {
        return createParams(params)
                .flatMap(mApi::singleInviteRefuse)
                .compose(applyScheduler());
    }

    /**
     * Unlike agree and refuse, giving up sends no request object, only what the no-argument
     * createParams emits.
     */
    public Observable<NullResult> singleInviteGiveUp() {
        return createParams()
                .flatMap(mApi::singleInviteGiveUp)
                .compose(applyScheduler());
    }

    /**
     * Parameterless. Returns a LiveOpenInfo.
     */
    public Observable<LiveOpenInfo> getLiveOpenInfo() {
        return createParams()
                .flatMap(mApi::getLiveOpenInfo)
                .compose(applyScheduler());
    }

    /**
     * googlePayVerify and reportGooglePay share both request and result types, so a caller selects
     * the endpoint only by which wrapper it uses.
     */
    public Observable<VerifyGooglePayBean> googlePayVerify(GooglePayRequest params) {
        return createParams(params)
                .flatMap(mApi::googlePayVerify)
                .compose(applyScheduler());
    }

    public Observable<VerifyGooglePayBean> reportGooglePay(GooglePayRequest params) {
        return createParams(params)
                .flatMap(mApi::reportGooglePay)
                .compose(applyScheduler());
    }

    /**
     * Same GooglePayRequest as the two calls above but typed NullResult.
     */
    public Observable<NullResult> googlePayPreProcess(GooglePayRequest params) {
        return createParams(params)
                .flatMap(mApi::googlePayPreProcess)
                .compose(applyScheduler());
    }

    /**
     * Parameterless. Returns a single MockPicRechargeItemBean rather than a list of prices.
     */
    public Observable<MockPicRechargeItemBean> requestMockPicRechargePrice() {
        return createParams()
                .flatMap(mApi::requestMockPicRechargePrice)
                .compose(applyScheduler());
    }

    /**
     * Calls mApi::logout with a LogoutRequest. This is a separate endpoint from logOff further
     * down, which builds its own request.
     */
    public Observable<NullResult> logOut(LogoutRequest params) {
        return createParams(params)
                .flatMap(mApi::logout)
                .compose(applyScheduler());
    }

    /**
     * Returns a CallPrepareResult from a CallPrepareRequest. callStart below takes its own
     * CallStartRequest.
     */
    public Observable<CallPrepareResult> callPrepare(CallPrepareRequest params) {
        return createParams(params)
                .flatMap(mApi::callPrepare)
                .compose(applyScheduler());
    }

    /**
     * Returns a CallResult, the same type callCheck returns.
     */
    public Observable<CallResult> callStart(CallStartRequest params) {
        return createParams(params)
                .flatMap(mApi::callStart)
                .compose(applyScheduler());
    }

    /**
     * callNoAnswer and callCheck take the same CallIdRequest. callAnswer instead takes
     * CallAnswerRequest, imported from the entity package.
     */
    public Observable<NullResult> callNoAnswer(CallIdRequest params) {
        return createParams(params)
                .flatMap(mApi::callNoAnswer)
                .compose(applyScheduler());
    }

    public Observable<NullResult> callAnswer(CallAnswerRequest params) {
        return createParams(params)
                .flatMap(mApi::callAnswer)
                .compose(applyScheduler());
    }

    public Observable<CallResult> callCheck(CallIdRequest params) {
        return createParams(params)
                .flatMap(mApi::callCheck)
                .compose(applyScheduler());
    }

    /**
     * Reports call behaviour. The result is NullResult.
     */
    public Observable<NullResult> callBehavior(CallBehaviorRequest params) {
        return createParams(params)
                .flatMap(mApi::callBehavior)
                .compose(applyScheduler());
    }

    /**
     * callMatchStart and callMatchEnd share CallMatchRequest. Only start returns data, a
     * CallMatchBean.
     */
    public Observable<CallMatchBean> callMatchStart(CallMatchRequest params) {
        return createParams(params)
                .flatMap(mApi::callMatchStart)
                .compose(applyScheduler());
    }

    public Observable<NullResult> callMatchEnd(CallMatchRequest params) {
        return createParams(params)
                .flatMap(mApi::callMatchEnd)
                .compose(applyScheduler());
    }

    /**
     * Parameterless. Returns a list of UserCommonBean.
     */
    public Observable<List<UserCommonBean>> callMatchList() {
        return createParams()
                .flatMap(mApi::callMatchList)
                .compose(applyScheduler());
    }

    /**
     * Parameterless. Returns a list of RecommendBean.
     */
    public Observable<List<RecommendBean>> recommendFemaleList() {
        return createParams()
                .flatMap(mApi::recommendFemaleList)
                .compose(applyScheduler());
    }

    /**
     * Emits a Boolean built from the same request type as liveRoomAlive.
     */
    public Observable<Boolean> ifStartParty(LiveRoomAliveRequest params) {
        return createParams(params)
                .flatMap(mApi::ifStartParty)
                .compose(applyScheduler());
    }


    /**
     * Returns a RechargePayUrlBean for the created order. createDLocalOrder below returns its own
     * CreateDLocalOrderResult.
     */
    public Observable<RechargePayUrlBean> createLivPayOrder(CreateLivPayOrderRequest params) {
        return createParams(params)
                .flatMap(mApi::createLivPayOrder)
                .compose(applyScheduler());
    }

    public Observable<CreateDLocalOrderResult> createDLocalOrder(CreateDLocalOrderRequest params) {
        return createParams(params)
                .flatMap(mApi::createDLocalOrder)
                .compose(applyScheduler());
    }

    /**
     * Returns a CoinBean for the given CoinRequest.
     */
    public Observable<CoinBean> coin(CoinRequest params) {
        return createParams(params)
                .flatMap(mApi::coin)
                .compose(applyScheduler());
    }

    /**
     * bindPhone and recoverPwd each take their own request type and return NullResult.
     */
    public Observable<NullResult> bindPhone(BindPhoneRequest params) {
        return createParams(params)
                .flatMap(mApi::bindPhone)
                .compose(applyScheduler());
    }

    public Observable<NullResult> recoverPwd(RecoverPwdRequest params) {
        return createParams(params)
                .flatMap(mApi::recoverPwd)
                .compose(applyScheduler());
    }

    /**
     * Marked deprecated. languagePag below takes the same LanguageRequest and returns
     * LanguagePagResult instead of LanguageResult.
     */
    @Deprecated
    public Observable<LanguageResult> language(LanguageRequest params) {
        return createParams(params)
                .flatMap(mApi::language)
                .compose(applyScheduler());
    }

    public Observable<LanguagePagResult> languagePag(LanguageRequest params) {
        return createParams(params)
                .flatMap(mApi::languagePag)
                .compose(applyScheduler());
    }

    /**
     * Saves behaviour data. Completion without error is the only success signal.
     */
    public Observable<NullResult> behaviorSave(BehaviorSaveRequest params) {
        return createParams(params)
                .flatMap(mApi::behaviorSave)
                .compose(applyScheduler());
    }

    /**
     * Sends a TestNoticeRequest. The result is NullResult.
     */
    public Observable<NullResult> testRatingNoticeMsg(TestNoticeRequest params) {
        return createParams(params)
                .flatMap(mApi::testRatingNoticeMsg)
                .compose(applyScheduler());
    }

    /**
     * Returns a UserRatingInfo for the given RatingInfoRequest.
     */
    public Observable<UserRatingInfo> ratingInfo(RatingInfoRequest params) {
        return createParams(params)
                .flatMap(mApi::ratingInfo)
                .compose(applyScheduler());
    }

    /**
     * Returns a list of TranslateTextResult, so one request can yield several results.
     */
    public Observable<List<TranslateTextResult>> translateText(TranslateTextRequest params) {
        return createParams(params)
                .flatMap(mApi::translateText)
                .compose(applyScheduler());
    }

    /**
     * Returns a CostResultBean, unlike translateText, which returns the translations themselves.
     */
    public Observable<CostResultBean> translatePay(TranslatePayRequest params) {
        return createParams(params)
                .flatMap(mApi::translatePay)
                .compose(applyScheduler());
    }

    /**
     * Registers via SNS and returns NullResult.
     */
    public Observable<NullResult> registerSns(SnsRegisterRequest params) {
        return createParams(params)
                .flatMap(mApi::registerSns)
                .compose(applyScheduler());
    }

    /**
     * The request argument is an enum value, BannerRequestEnum, passed straight to createParams
     * like the request objects elsewhere.
     */
    public Observable<List<BannerBean>> requestBanners(BannerRequestEnum params) {
        return createParams(params)
                .flatMap(mApi::requestBanners)
                .compose(applyScheduler());
    }

    /**
     * requestRechargePrice and requestQuickRechargeList are both parameterless but return
     * different element types, RechargeItemBean and RechargeBean.
     */
    public Observable<List<RechargeItemBean>> requestRechargePrice() {
        return createParams()
                .flatMap(mApi::requestRechargePrice)
                .compose(applyScheduler());
    }

    public Observable<List<RechargeBean>> requestQuickRechargeList() {
        return createParams()
                .flatMap(mApi::requestQuickRechargeList)
                .compose(applyScheduler());
    }

    /**
     * JustCountryRequest is the only input. Bank info and rate come back together in one
     * WithdrawBankInfoAndRate.
     */
    public Observable<WithdrawBankInfoAndRate> queryWithdrawBankInfoAndRate(JustCountryRequest params) {
        return createParams(params)
                .flatMap(mApi::queryWithdrawBankInfoAndRate)
                .compose(applyScheduler());
    }

    /**
     * Parameterless. Returns a RechargeActionBean.
     */
    public Observable<RechargeActionBean> getRechargeAction() {
        return createParams()
                .flatMap(mApi::getRechargeAction)
                .compose(applyScheduler());
    }

    /**
     * Start takes no request object, while stopCallWaiting needs a CallWaitingIdRequest. Both
     * return CallWaitingBean.
     */
    public Observable<CallWaitingBean> startCallWaiting() {
        return createParams()
                .flatMap(mApi::startCallWaiting)
                .compose(applyScheduler());
    }

    public Observable<CallWaitingBean> stopCallWaiting(CallWaitingIdRequest params) {
        return createParams(params)
                .flatMap(mApi::stopCallWaiting)
                .compose(applyScheduler());
    }

    /**
     * Takes a BadgeRemoveRequest and returns NullResult.
     */
    public Observable<NullResult> badgeRemove(BadgeRemoveRequest params) {
        return createParams(params)
                .flatMap(mApi::badgeRemove)
                .compose(applyScheduler());
    }

    /**
     * Returns a list of RewardLuckDrawBean, while luckDrawInfo below returns a single
     * LuckDrawInfoBean and takes no request.
     */
    public Observable<List<RewardLuckDrawBean>> rewardLuckDraw(RewardLuckDrawRequest params) {
        return createParams(params)
                .flatMap(mApi::rewardLuckDraw)
                .compose(applyScheduler());
    }

    public Observable<LuckDrawInfoBean> luckDrawInfo() {

        return createParams()
                .flatMap(mApi::luckDrawInfo)
                .compose(applyScheduler());
    }

    /**
     * Returns a SendMyGiftResult for the ChatGiftRequest.
     */
    public Observable<SendMyGiftResult> sendGift(ChatGiftRequest params) {
        return createParams(params)
                .flatMap(mApi::sendGift)
                .compose(applyScheduler());
    }

    /**
     * Sends an SMS code request and returns NullResult.
     */
    public Observable<NullResult> sendSmsCode(SendSmsRequest params) {
        return createParams(params)
                .flatMap(mApi::sendSmsCode)
                .compose(applyScheduler());
    }

    /**
     * Returns a FaceDetectResult for the given FaceDetectRequest.
     */
    public Observable<FaceDetectResult> faceDetect(FaceDetectRequest params) {
        return createParams(params)
                .flatMap(mApi::faceDetect)
                .compose(applyScheduler());
    }

    /**
     * Parameterless, with the same shape as doNotDisturb but a separate endpoint.
     */
    public Observable<NullResult> doNotDisturbRoom() {

        return createParams()
                .flatMap(mApi::doNotDisturbRoom)
                .compose(applyScheduler());
    }

    /**
     * Returns a PhotoPremiumResult for the PhotoPremiumRequest.
     */
    public Observable<PhotoPremiumResult> payForPhoto(PhotoPremiumRequest params) {

        return createParams(params)
                .flatMap(mApi::payForPhoto)
                .compose(applyScheduler());
    }

    /**
     * The parameter type RechargeMarkBean lives in the request package despite its Bean suffix.
     * The reply is a RechargeMarkResultBean.
     */
    public Observable<RechargeMarkResultBean> rechargeMark(RechargeMarkBean params) {

        return createParams(params)
                .flatMap(mApi::rechargeMark)
                .compose(applyScheduler());
    }

    /**
     * Takes RechargeDLocalInfoRequest and returns NullResult.
     */
    public Observable<NullResult> rechargeInfo(RechargeDLocalInfoRequest params) {

        return createParams(params)
                .flatMap(mApi::rechargeInfo)
                .compose(applyScheduler());
    }

    /**
     * Reports an AmazonRegionRequest. The result is NullResult.
     */
    public Observable<NullResult> reportAmazonRegion(AmazonRegionRequest params) {
        return createParams(params)
                .flatMap(mApi::reportAmazonRegion)
                .compose(applyScheduler());
    }

    /**
     * charmsPriceRule and requestPartyConfig are both parameterless reads of a single config bean.
     */
    public Observable<CharmsPriceRuleBean> charmsPriceRule() {
        return createParams()
                .flatMap(mApi::charmsPriceRule)
                .compose(applyScheduler());
    }

    public Observable<PartyConfigBean> requestPartyConfig() {
        return createParams()
                .flatMap(mApi::requestPartyConfig)
                .compose(applyScheduler());
    }

    /**
     * The only method here that builds its own request instead of receiving one.
     */
    public Observable<NullResult> logOff() {
        // UserUtil.getUserId2() is evaluated when logOff() is called, not when the Observable is
        // subscribed. If a caller creates the Observable, the stored user id changes, and the
        // caller subscribes afterwards, the request still carries the id read at creation.
        return createParams(new LogOffRequet(UserUtil.getUserId2()))
                .flatMap(mApi::logOff)
                .compose(applyScheduler());
    }

    /**
     * willingCallCard and unwillingCallCard are parameterless counterparts hitting separate
     * endpoints, each returning NullResult.
     */
    public Observable<NullResult> willingCallCard() {
        return createParams()
                .flatMap(mApi::willingCallCard)
                .compose(applyScheduler());
    }

    public Observable<NullResult> unwillingCallCard() {
        return createParams()
                .flatMap(mApi::unwillingCallCard)
                .compose(applyScheduler());
    }

    /**
     * Parameterless. Returns an InviteRechargeInfoBean.
     */
    public Observable<InviteRechargeInfoBean> getInviteRechargeInfo() {

        return createParams()
                .flatMap(mApi::getInviteRechargeInfo)
                .compose(applyScheduler());
    }

    /**
     * Takes a FirstRechargeUserRequest and returns a FirstRechargeUserInfoBean.
     */
    public Observable<FirstRechargeUserInfoBean> getFirstRechargeUserInfo(FirstRechargeUserRequest params) {
        return createParams(params)
                .flatMap(mApi::getFirstRechargeUserInfo)
                .compose(applyScheduler());
    }

    /**
     * One UserStateRequest yields a list of UserCallPriceStateBean, one entry per user state
     * returned.
     */
    public Observable<List<UserCallPriceStateBean>> requestUserStateList(UserStateRequest params) {
        return createParams(params)
                .flatMap(mApi::requestUserStateList)
                .compose(applyScheduler());
    }

    /**
     * Returns a list of ChatSimpleMsgBean for the ChatSimpleMsgRequest.
     */
    public Observable<List<ChatSimpleMsgBean>> getChatSimpleMsg(ChatSimpleMsgRequest params) {
        return createParams(params)
                .flatMap(mApi::getChatSimpleMsg)
                .compose(applyScheduler());
    }

    /**
     * Parameterless. Returns a list of ProxyUserBean.
     */
    public Observable<List<ProxyUserBean>> getProxyUser() {
        return createParams()
                .flatMap(mApi::getProxyUser)
                .compose(applyScheduler());
    }

    /**
     * Parameterless. Returns a list of OffRechargeBean.
     */
    public Observable<List<OffRechargeBean>> getOffRechargeInfo() {
        return createParams()
                .flatMap(mApi::getOffRechargeInfo)
                .compose(applyScheduler());
    }

}
