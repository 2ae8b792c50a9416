/*
 * Declares the backend's HTTP endpoints as one Retrofit interface, with each method binding a path
 * and verb to the bean that the reply's data is parsed into. A caller hands in an already built
 * params string, Retrofit places it in the URL, and the returned RxJava Observable emits the
 * wrapped reply once subscribed. The interface keeps no state and fixes no call order. Several
 * paths are declared more than once, under different verbs or payload beans, so the chosen method
 * decides both the request sent and how its reply is read. Retrofit drops a query parameter whose
 * value is null, so passing null sends no params at all.
 */
package com.syrabex.libservice.server.api;

import com.syrabex.libservice.server.entity.BannerBean;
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
import com.syrabex.libservice.server.impl.bean.ServerResult;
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

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import io.reactivex.Observable;

import java.util.List;

/**
 * Retrofit service for the backend. Every call sends its arguments as one string in the "params"
 * query parameter, even on POST, PUT and DELETE, so nothing goes in a request body. Each method
 * returns a Observable that wraps a ServerResult around the typed payload.
 */
public interface ServiceApi {

    /**
     * Uses NullResult as the payload type, as every call here does when its reply is not bound to
     * a bean with fields the caller reads.
     */
    @POST("/v1/user/badge/remove")
    Observable<ServerResult<NullResult>> badgeRemove(@Query("params") String params);

    /**
     * Whatever phone data params carries goes out in the request URL, since even this POST sends
     * nothing in a body.
     */
    @POST("/v1/user/binding")
    Observable<ServerResult<NullResult>> bindPhone(@Query("params") String params);

    @POST("/v1/user/sms/send")
    Observable<ServerResult<NullResult>> sendSmsCode(@Query("params") String params);

    /**
     * Only this call in the registration group has a typed reply; its PhoneRegisterResult is what
     * the caller branches on.
     */
    @GET("/v1/user/isRegistered")
    Observable<ServerResult<PhoneRegisterResult>> isPhoneRegister(@Query("params") String params);

    @POST("/v1/user/sns/register")
    Observable<ServerResult<NullResult>> registerSns(@Query("params") String params);

    //找回密码
    @PUT("/v1/user/find")
    Observable<ServerResult<NullResult>> recoverPwd(@Query("params") String params);

    //登录
    @POST("v1/user/login")
    Observable<ServerResult<UserBean>> singUp(@Query("params") String params);

    //与登录同一接口，不解析用户数据
    @POST("v1/user/login")
    Observable<ServerResult<NullResult>> activation(@Query("params") String params);

    //一键登录
    @POST("v1/user/quickLogin")
    Observable<ServerResult<UserBean>> quickSignIn(@Query("params") String params);

    //完善信息
    @POST("v1/user/info")
    Observable<ServerResult<UserBean>> completeInfo(@Query("params") String params);

    //获取我的主页信息
    @GET("/v1/user/info")
    Observable<ServerResult<UserBean>> userHome(@Query("params") String params);

    /**
     * Same verb and path as userHome above, but the JSON is bound to UserOtherBean instead of
     * UserBean. Nothing but params tells the two requests apart, so a caller must pick the method
     * whose bean matches the reply it expects. The POST to this path in completeInfo is a separate
     * request because its verb differs.
     */
    @GET("/v1/user/info")
    Observable<ServerResult<UserOtherBean>> userOtherHome(@Query("params") String params);

    /**
     * This path has no leading slash, so Retrofit resolves it under any path segment of the base
     * URL. With a base ending in /api/, it becomes /api/v2/chat/call/behavior, while the slashed
     * /v2/chat/call/start drops the /api segment.
     */
    @POST("v2/chat/call/behavior")
    Observable<ServerResult<NullResult>> callBehavior(@Query("params") String params);

    //语言库
    @Deprecated
    @GET("/v1/user/languagePack")
    Observable<ServerResult<LanguageResult>> language(@Query("params") String params);

    //语言库
    @GET("/v2/user/languagePack")
    Observable<ServerResult<LanguagePagResult>> languagePag(@Query("params") String params);

    /**
     * PUT on v1/user/logout. logOff below sends DELETE to this exact path, so only the verb
     * separates the two actions.
     */
    @PUT("v1/user/logout")
    Observable<ServerResult<NullResult>> logout(@Query("params") String params);

    @DELETE("v1/user/logout")
    Observable<ServerResult<NullResult>> logOff(@Query("params") String params);

    //获取通话前置检查结果
    @POST("/v1/chat/call/prepare")
    Observable<ServerResult<CallPrepareResult>> callPrepare(@Query("params") String params);

    //开始通话
    @POST("/v2/chat/call/start")
    Observable<ServerResult<CallResult>> callStart(@Query("params") String params);

    /**
     * Parses into the same CallResult as callStart, so any change to that bean changes both
     * replies.
     */
    @POST("/v2/chat/call/check")
    Observable<ServerResult<CallResult>> callCheck(@Query("params") String params);

    /**
     * Still on v1 while callStart, callCheck and callAnswer use v2; versions are set per endpoint,
     * so moving one path leaves the others where they are.
     */
    @POST("/v1/chat/call/noAnswer")
    Observable<ServerResult<NullResult>> callNoAnswer(@Query("params") String params);

    /**
     * Starts the matching-call flow on v2, while callMatchEnd and callMatchList below sit on v1
     * under the same /chat/matchingCall segment.
     */
    @POST("/v2/chat/matchingCall/start")
    Observable<ServerResult<CallMatchBean>> callMatchStart(@Query("params") String params);

    /**
     * Ends matching with DELETE and carries no reply data, unlike callMatchStart, which returns a
     * CallMatchBean.
     */
    @DELETE("/v1/chat/matchingCall/end")
    Observable<ServerResult<NullResult>> callMatchEnd(@Query("params") String params);

    /**
     * The payload is a bare List rather than the ListResult wrapper that getUserVideoList uses, so
     * the two list replies are parsed into different shapes.
     */
    @GET("/v1/chat/matchingCall/list")
    Observable<ServerResult<List<UserCommonBean>>> callMatchList( @Query("params") String params);

    @GET("/v2/user/common/charmsPriceRule")
    Observable<ServerResult<CharmsPriceRuleBean>> charmsPriceRule( @Query("params") String params);

    //接听
    @POST("/v2/chat/call/answer")
    Observable<ServerResult<NullResult>> callAnswer(@Query("params") String params);

    /**
     * A POST without a leading slash that returns a list of UserCallPriceStateBean, one entry per
     * element of the reply array.
     */
    @POST("v1/user/userState")
    Observable<ServerResult<List<UserCallPriceStateBean>>> requestUserStateList(@Query("params") String params);

    //检测人脸
    @POST("/v1/chat/detect/faces")
    Observable<ServerResult<FaceDetectResult>> faceDetect(@Query("params") String params);

    @GET("/v1/user/android/ratingInfo")
    Observable<ServerResult<UserRatingInfo>> ratingInfo(@Query("params") String params);

    @POST("/v1/party/prepare/keepReject")
    Observable<ServerResult<NullResult>> doNotDisturb(@Query("params") String params);

    /**
     * Same keepReject action as doNotDisturb, but under /party/live instead of /party/prepare.
     */
    @POST("/v1/party/live/keepReject")
    Observable<ServerResult<NullResult>> doNotDisturbRoom(@Query("params") String params);

    @GET("/v1/user/app/key")
    Observable<ServerResult<AppKeys>> getAppKeys(@Query("params") String params);

    /**
     * Ids are bound to List<Long>, so values beyond int range still parse.
     */
    @GET("/v1/user/customerIds")
    Observable<ServerResult<List<Long>>> getCustomerIdList(@Query("params") String params);

    //获取推荐主播
    @GET("/v1/user/common/bouncedRecommends")
    Observable<ServerResult<List<RecommendBean>>> recommendFemaleList(@Query("params") String params);

    @POST("/v1/user/translate")
    Observable<ServerResult<List<TranslateTextResult>>> translateText(@Query("params") String params);

    /**
     * Paying for translation is a separate request from translateText. Nothing in this interface
     * ties the two together, so the caller decides their order.
     */
    @POST("/v1/user/translateFee")
    Observable<ServerResult<CostResultBean>> translatePay(@Query("params") String params);

    @POST("/v1/user/google/pretreatment")
    Observable<ServerResult<NullResult>> googlePayPreProcess(@Query("params") String params);

    /**
     * This call and reportGooglePay reach different paths but parse into the same
     * VerifyGooglePayBean.
     */
    @POST("/v1/user/google/verify")
    Observable<ServerResult<VerifyGooglePayBean>> googlePayVerify(@Query("params") String params);

    @POST("/v1/user/google/pay/new")
    Observable<ServerResult<VerifyGooglePayBean>> reportGooglePay(@Query("params") String params);

    /**
     * The payload is a boxed Boolean. Unboxing it straight into a boolean throws
     * NullPointerException whenever the wrapper holds no value.
     */
    @GET("/v1/party/home/status/ifStartParty")
    Observable<ServerResult<Boolean>> ifStartParty(@Query("params") String params);

    /**
     * This path and luckDrawInfo below lack a leading slash, so both resolve relative to the base
     * URL's path.
     */
    @POST("v1/user/loadActivities/lottery")
    Observable<ServerResult<List<RewardLuckDrawBean>>> rewardLuckDraw(@Query("params") String params);

    @GET("v1/user/loadActivities/activity")
    Observable<ServerResult<LuckDrawInfoBean>> luckDrawInfo(@Query("params") String params);

    //获取火伴语句标签
    @POST("/v1/chat/greet/message/quick")
    Observable<ServerResult<List<ChatSimpleMsgBean>>> getChatSimpleMsg(@Query("params") String params);

    /**
     * The payload is a boxed Integer, so the same unboxing caution as ifStartParty applies.
     */
    @GET("/v1/chat/single/message/getManFreeMsgNum")
    Observable<ServerResult<Integer>> getChatMsgCount(@Query("params") String params);

    //截屏埋点
    @POST("/v1/chat/screenshot/save")
    Observable<ServerResult<NullResult>> screenshotReport(@Query("params") String params);

    @POST("/v1/user/report")
    Observable<ServerResult<NullResult>> report(@Query("params") String params);

    /**
     * The path names event tracking, yet the reply is bound to RechargeMarkResultBean, not
     * NullResult.
     */
    @POST("/v1/user/event/addTrack")
    Observable<ServerResult<RechargeMarkResultBean>> rechargeMark(@Query("params") String params);

    @GET("/v1/user/isRelation")
    Observable<ServerResult<RelationResult>> isRelation(@Query("params") String params);

    /**
     * Reads go to /v1/user/isRelation and writes go here to /v1/user/relation, so the path differs
     * as well as the verb.
     */
    @PUT("/v1/user/relation")
    Observable<ServerResult<NullResult>> updateRelation(@Query("params") String params);

    @POST("/v1/user/recharge/extension/save")
    Observable<ServerResult<NullResult>> rechargeInfo(@Query("params") String params);

    @GET("/v1/user/recharge/act/promotion")
    Observable<ServerResult<RechargeActionBean>> getRechargeAction(@Query("params") String params);

    @POST("/v1/user/recharge/v2/tripartite/create/new")
    Observable<ServerResult<RechargePayUrlBean>> createLivPayOrder(@Query("params") String params);

    //创建DlocalGo订单
    @POST("/v1/user/recharge/dloacl/create/pay/order")
    Observable<ServerResult<CreateDLocalOrderResult>> createDLocalOrder(@Query("params") String params);

    @POST("/v1/user/amazon/region")
    Observable<ServerResult<NullResult>> reportAmazonRegion(@Query("params") String params);

    @POST("/v1/user/gift/sendSingleGift")
    Observable<ServerResult<SendMyGiftResult>> sendGift(@Query("params") String params);

    @POST("/v1/user/photoLibrary")
    Observable<ServerResult<PhotoPremiumResult>> payForPhoto(@Query("params") String params);

    //获取选择银行界面数据
    @GET("/v1/user/assets/bankCode")
    Observable<ServerResult<WithdrawBankInfoAndRate>> queryWithdrawBankInfoAndRate(@Query("params") String params);

    @GET("/v2/user/assets/withdrawDifference")
    Observable<ServerResult<WithdrawDifferenceBean>> getWithdrawDifference(@Query("params") String params);

    @POST("/v2/user/assets/withdraw")
    Observable<ServerResult<NullResult>> cashWithDraw(@Query("params") String params);

    /**
     * Unlike callMatchEnd, the DELETE that stops waiting in stopCallWaiting still returns a
     * CallWaitingBean, so both ends of the waiting flow carry data to parse.
     */
    @POST("/v1/chat/waitingCall/start")
    Observable<ServerResult<CallWaitingBean>> startCallWaiting(@Query("params") String params);

    @DELETE("/v1/chat/waitingCall/end")
    Observable<ServerResult<CallWaitingBean>> stopCallWaiting(@Query("params") String params);

    @POST("/v1/chat/waitingCall/willingCallCard")
    Observable<ServerResult<NullResult>> willingCallCard(@Query("params") String params);

    /**
     * Mirrors willingCallCard above, with the same payload type and only the last path segment
     * changed.
     */
    @POST("/v1/chat/waitingCall/unwillingCallCard")
    Observable<ServerResult<NullResult>> unwillingCallCard(@Query("params") String params);

    /**
     * Listed under /v1/user/app rather than /v2/user/assets, where the other withdraw calls live.
     */
    @GET("/v1/user/app/withdrawTypes")
    Observable<ServerResult<List<WithdrawTypeBean>>> requestWithdrawTypes(@Query("params") String params);

    /**
     * deleteWithdrawAccount sends DELETE to this same path; requestWithdrawInfo reads one account
     * from the sibling oftenAccount path.
     */
    @GET("/v2/user/assets/withdraw/account")
    Observable<ServerResult<List<WithdrawAccountBean>>> requestWithdrawAccountList(@Query("params") String params);

    @GET("/v2/user/assets/withdraw/oftenAccount")
    Observable<ServerResult<WithdrawAccountBean>> requestWithdrawInfo(@Query("params") String params);

    @DELETE("/v2/user/assets/withdraw/account")
    Observable<ServerResult<NullResult>> deleteWithdrawAccount(@Query("params") String params);

    @GET("/v1/user/coin")
    Observable<ServerResult<CoinBean>> coin(@Query("params") String params);

    //通知用户接受了评论消息
    @GET("/v2/chat/rating/ratingNoticeMsg")
    Observable<ServerResult<NullResult>> testRatingNoticeMsg(@Query("params") String params);

    @GET("/v1/user/customer/msg/channel")
    Observable<ServerResult<ServerInfoBean>> serverMessageChannel(@Query("params") String params);

    /**
     * Only the invite call returns data. Refuse, agree and giveUp below share the
     * v1/chat/singleInvite prefix, likewise without a leading slash, and return nothing typed.
     */
    @POST("v1/chat/singleInvite/invite")
    Observable<ServerResult<VideoInvitationResult>> singleInviteVideo(@Query("params") String params);

    @POST("v1/chat/singleInvite/refuse")
    Observable<ServerResult<NullResult>> singleInviteRefuse(@Query("params") String params);

    @POST("v1/chat/singleInvite/agree")
    Observable<ServerResult<NullResult>> singleInviteAgree(@Query("params") String params);

    @POST("v1/chat/singleInvite/giveUp")
    Observable<ServerResult<NullResult>> singleInviteGiveUp(@Query("params") String params);

    @GET("/v1/user/find/customer/svc/userId")
    Observable<ServerResult<ServerUserIdBean>> customServerUserId(@Query("params") String params);

    @GET("/v1/party/live/config")
    Observable<ServerResult<LiveOpenInfo>> getLiveOpenInfo(@Query("params") String params);

    @GET("/v1/user/guide/recharge/info")
    Observable<ServerResult<OffRechargeBean>> getOffRechargeDialog(@Query("params") String params);

    /**
     * The v2 counterpart of getOffRechargeDialog returns a list of the same OffRechargeBean rather
     * than a single one, so callers switching between them must handle a list.
     */
    @GET("/v2/user/guide/recharge/info/new")
    Observable<ServerResult<List<OffRechargeBean>>> getOffRechargeInfo(@Query("params") String params);

    @GET("/v1/user/recharge/h5/active/info")
    Observable<ServerResult<MockPicRechargeItemBean>> requestMockPicRechargePrice(@Query("params") String params);

    /**
     * Sends a batch in one request, so the whole batch must fit in the params query value.
     */
    @POST("/v1/user/behavior/batch/save")
    Observable<ServerResult<NullResult>> behaviorSave(@Query("params") String params);

    @GET("/v2/user/app/banner")
    Observable<ServerResult<List<BannerBean>>> requestBanners(@Query("params") String params);

    @GET("/v1/user/recharge/acting/recommend")
    Observable<ServerResult<List<ProxyUserBean>>> getProxyUser(@Query("params") String params);

    /**
     * The only call that wraps its list in ListResult inside ServerResult, so its items are read
     * through that extra layer.
     */
    @GET("/v1/user/find/home/page/short/video")
    Observable<ServerResult<ListResult<ShortVideoBean>>> getUserVideoList(@Query("params") String params);

    @GET("/v1/user/firstCharge/firstRechargeInfo")
    Observable<ServerResult<FirstRechargeUserInfoBean>> getFirstRechargeUserInfo(@Query("params") String params);

    @GET("/v1/chat/single/message/getGuidedRechargeInfo")
    Observable<ServerResult<InviteRechargeInfoBean>> getInviteRechargeInfo(@Query("params") String params);

    @GET("/v1/party/prepare/config")
    Observable<ServerResult<PartyConfigBean>> requestPartyConfig(@Query("params") String params);

    /**
     * A POST that returns LiveRoomAliveBean, while the other party calls here mostly GET their
     * config.
     */
    @POST("/v1/party/live/exist")
    Observable<ServerResult<LiveRoomAliveBean>> liveRoomAlive(@Query("params") String params);

    /**
     * Unlike its /v2/user/assets neighbours, this path lacks a leading slash and so resolves under
     * the base URL's path.
     */
    @GET("v2/user/assets/maxWithdraw")
    Observable<ServerResult<MaxWithdrawBean>> getMaxWithdraw(@Query("params") String params);

    /**
     * Binds to RechargeItemBean, while requestQuickRechargeList below binds to RechargeBean; the
     * two price lists are distinct types, not one bean reused.
     */
    @GET("/v1/user/recharge/v3/price/new")
    Observable<ServerResult<List<RechargeItemBean>>> requestRechargePrice(@Query("params") String params);

    @GET("/v1/user/recharge/v2/quickPrice/new")
    Observable<ServerResult<List<RechargeBean>>> requestQuickRechargeList(@Query("params") String params);

    /**
     * Reads from /v1/user/find/badge/list, while badgeRemove at the top of the interface posts to
     * /v1/user/badge/remove; the paths differ by more than their last segment.
     */
    @GET("/v1/user/find/badge/list")
    Observable<ServerResult<UserPointState>> userPointState(@Query("params") String params);

}
