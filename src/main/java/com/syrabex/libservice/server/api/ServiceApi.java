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

import io.reactivex.b0_2;

import java.util.List;

/**
 * Retrofit service for the backend. Every call sends its arguments as one string in the "params"
 * query parameter, even on POST, PUT and DELETE, so nothing goes in a request body. Each method
 * returns a b0_2 that wraps a ServerResult around the typed payload.
 */
public interface ServiceApi {

    @POST("/v1/user/badge/remove")
    b0_2<ServerResult<NullResult>> badgeRemove(@Query("params") String params);

    @POST("/v1/user/binding")
    b0_2<ServerResult<NullResult>> bindPhone(@Query("params") String params);

    @POST("/v1/user/sms/send")
    b0_2<ServerResult<NullResult>> sendSmsCode(@Query("params") String params);

    @GET("/v1/user/isRegistered")
    b0_2<ServerResult<PhoneRegisterResult>> isPhoneRegister(@Query("params") String params);

    @POST("/v1/user/sns/register")
    b0_2<ServerResult<NullResult>> registerSns(@Query("params") String params);

    //找回密码
    @PUT("/v1/user/find")
    b0_2<ServerResult<NullResult>> recoverPwd(@Query("params") String params);

    //登录
    @POST("v1/user/login")
    b0_2<ServerResult<UserBean>> singUp(@Query("params") String params);

    //与登录同一接口，不解析用户数据
    @POST("v1/user/login")
    b0_2<ServerResult<NullResult>> activation(@Query("params") String params);

    //一键登录
    @POST("v1/user/quickLogin")
    b0_2<ServerResult<UserBean>> quickSignIn(@Query("params") String params);

    //完善信息
    @POST("v1/user/info")
    b0_2<ServerResult<UserBean>> completeInfo(@Query("params") String params);

    //获取我的主页信息
    @GET("/v1/user/info")
    b0_2<ServerResult<UserBean>> userHome(@Query("params") String params);

    /**
     * This is the same GET "/v1/user/info" path as userHome. The only difference is that the
     * response is parsed as UserOtherBean instead of UserBean, so the params string decides whose
     * profile comes back.
     */
    @GET("/v1/user/info")
    b0_2<ServerResult<UserOtherBean>> userOtherHome(@Query("params") String params);

    @POST("v2/chat/call/behavior")
    b0_2<ServerResult<NullResult>> callBehavior(@Query("params") String params);

    //语言库
    @Deprecated
    @GET("/v1/user/languagePack")
    b0_2<ServerResult<LanguageResult>> language(@Query("params") String params);

    //语言库
    @GET("/v2/user/languagePack")
    b0_2<ServerResult<LanguagePagResult>> languagePag(@Query("params") String params);

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path. The
     * paths that start with "/" replace that path instead. Both forms appear in this interface;
     * keep each one as it is unless the base URL has no path segment.
     */
    @PUT("v1/user/logout")
    b0_2<ServerResult<NullResult>> logout(@Query("params") String params);

    /**
     * This uses the same "v1/user/logout" path as logout, but with DELETE instead of PUT. The HTTP
     * method alone tells the two calls apart, so changing either verb would send the request to
     * the other action.
     */
    @DELETE("v1/user/logout")
    b0_2<ServerResult<NullResult>> logOff(@Query("params") String params);

    //获取通话前置检查结果
    @POST("/v1/chat/call/prepare")
    b0_2<ServerResult<CallPrepareResult>> callPrepare(@Query("params") String params);

    //开始通话
    @POST("/v2/chat/call/start")
    b0_2<ServerResult<CallResult>> callStart(@Query("params") String params);

    /**
     * This shares the CallResult payload with callStart but posts to "/v2/chat/call/check". Code
     * that handles callStart results can take this response unchanged.
     */
    @POST("/v2/chat/call/check")
    b0_2<ServerResult<CallResult>> callCheck(@Query("params") String params);

    @POST("/v1/chat/call/noAnswer")
    b0_2<ServerResult<NullResult>> callNoAnswer(@Query("params") String params);

    @POST("/v2/chat/matchingCall/start")
    b0_2<ServerResult<CallMatchBean>> callMatchStart(@Query("params") String params);

    /**
     * This DELETE ends the matching started by callMatchStart. The end call is on v1 while the
     * start call is on v2.
     */
    @DELETE("/v1/chat/matchingCall/end")
    b0_2<ServerResult<NullResult>> callMatchEnd(@Query("params") String params);

    @GET("/v1/chat/matchingCall/list")
    b0_2<ServerResult<List<UserCommonBean>>> callMatchList( @Query("params") String params);

    @GET("/v2/user/common/charmsPriceRule")
    b0_2<ServerResult<CharmsPriceRuleBean>> charmsPriceRule( @Query("params") String params);

    //接听
    @POST("/v2/chat/call/answer")
    b0_2<ServerResult<NullResult>> callAnswer(@Query("params") String params);

    /**
     * This is a POST even though it only fetches a list of user states, so the same params string
     * format applies.
     */
    @POST("v1/user/userState")
    b0_2<ServerResult<List<UserCallPriceStateBean>>> requestUserStateList(@Query("params") String params);

    //检测人脸
    @POST("/v1/chat/detect/faces")
    b0_2<ServerResult<FaceDetectResult>> faceDetect(@Query("params") String params);

    @GET("/v1/user/android/ratingInfo")
    b0_2<ServerResult<UserRatingInfo>> ratingInfo(@Query("params") String params);

    /**
     * This sets do-not-disturb before a party starts. doNotDisturbRoom does the same inside a live
     * room, using the parallel "live" path.
     */
    @POST("/v1/party/prepare/keepReject")
    b0_2<ServerResult<NullResult>> doNotDisturb(@Query("params") String params);

    @POST("/v1/party/live/keepReject")
    b0_2<ServerResult<NullResult>> doNotDisturbRoom(@Query("params") String params);

    /**
     * This fetches app keys from the server at runtime instead of building them into the client.
     */
    @GET("/v1/user/app/key")
    b0_2<ServerResult<AppKeys>> getAppKeys(@Query("params") String params);

    /**
     * The payload is a bare list of Long ids with no bean around it.
     */
    @GET("/v1/user/customerIds")
    b0_2<ServerResult<List<Long>>> getCustomerIdList(@Query("params") String params);

    //获取推荐主播
    @GET("/v1/user/common/bouncedRecommends")
    b0_2<ServerResult<List<RecommendBean>>> recommendFemaleList(@Query("params") String params);

    @POST("/v1/user/translate")
    b0_2<ServerResult<List<TranslateTextResult>>> translateText(@Query("params") String params);

    @POST("/v1/user/translateFee")
    b0_2<ServerResult<CostResultBean>> translatePay(@Query("params") String params);

    @POST("/v1/user/google/pretreatment")
    b0_2<ServerResult<NullResult>> googlePayPreProcess(@Query("params") String params);

    /**
     * This returns the same VerifyGooglePayBean type as reportGooglePay, so both can feed one
     * result handler. googlePayPreProcess posts to a separate pretreatment path and returns no
     * payload.
     */
    @POST("/v1/user/google/verify")
    b0_2<ServerResult<VerifyGooglePayBean>> googlePayVerify(@Query("params") String params);

    @POST("/v1/user/google/pay/new")
    b0_2<ServerResult<VerifyGooglePayBean>> reportGooglePay(@Query("params") String params);

    /**
     * The payload is a bare Boolean.
     */
    @GET("/v1/party/home/status/ifStartParty")
    b0_2<ServerResult<Boolean>> ifStartParty(@Query("params") String params);

    @POST("v1/user/loadActivities/lottery")
    b0_2<ServerResult<List<RewardLuckDrawBean>>> rewardLuckDraw(@Query("params") String params);

    @GET("v1/user/loadActivities/activity")
    b0_2<ServerResult<LuckDrawInfoBean>> luckDrawInfo(@Query("params") String params);

    //获取火伴语句标签
    @POST("/v1/chat/greet/message/quick")
    b0_2<ServerResult<List<ChatSimpleMsgBean>>> getChatSimpleMsg(@Query("params") String params);

    /**
     * The payload is a bare Integer count.
     */
    @GET("/v1/chat/single/message/getManFreeMsgNum")
    b0_2<ServerResult<Integer>> getChatMsgCount(@Query("params") String params);

    //截屏埋点
    @POST("/v1/chat/screenshot/save")
    b0_2<ServerResult<NullResult>> screenshotReport(@Query("params") String params);

    /**
     * The path is a generic event-track endpoint, but the response is parsed as
     * RechargeMarkResultBean. A change to that server reply affects this call only.
     */
    @POST("/v1/user/event/addTrack")
    b0_2<ServerResult<RechargeMarkResultBean>> rechargeMark(@Query("params") String params);

    @GET("/v1/user/isRelation")
    b0_2<ServerResult<RelationResult>> isRelation(@Query("params") String params);

    /**
     * This is a PUT on "/v1/user/relation". The read counterpart is isRelation, a GET on
     * "/v1/user/isRelation".
     */
    @PUT("/v1/user/relation")
    b0_2<ServerResult<NullResult>> updateRelation(@Query("params") String params);

    @POST("/v1/user/recharge/extension/save")
    b0_2<ServerResult<NullResult>> rechargeInfo(@Query("params") String params);

    @GET("/v1/user/recharge/act/promotion")
    b0_2<ServerResult<RechargeActionBean>> getRechargeAction(@Query("params") String params);

    /**
     * The name says LivPay, but the path is the generic v2 tripartite create endpoint. It returns
     * a RechargePayUrlBean.
     */
    @POST("/v1/user/recharge/v2/tripartite/create/new")
    b0_2<ServerResult<RechargePayUrlBean>> createLivPayOrder(@Query("params") String params);

    //创建DlocalGo订单
    @POST("/v1/user/recharge/dloacl/create/pay/order")
    b0_2<ServerResult<CreateDLocalOrderResult>> createDLocalOrder(@Query("params") String params);

    @POST("/v1/user/amazon/region")
    b0_2<ServerResult<NullResult>> reportAmazonRegion(@Query("params") String params);

    @POST("/v1/user/gift/sendSingleGift")
    b0_2<ServerResult<SendMyGiftResult>> sendGift(@Query("params") String params);

    @POST("/v1/user/photoLibrary")
    b0_2<ServerResult<PhotoPremiumResult>> payForPhoto(@Query("params") String params);

    //获取选择银行界面数据
    @GET("/v1/user/assets/bankCode")
    b0_2<ServerResult<WithdrawBankInfoAndRate>> queryWithdrawBankInfoAndRate(@Query("params") String params);

    @GET("/v2/user/assets/withdrawDifference")
    b0_2<ServerResult<WithdrawDifferenceBean>> getWithdrawDifference(@Query("params") String params);

    @POST("/v2/user/assets/withdraw")
    b0_2<ServerResult<NullResult>> cashWithDraw(@Query("params") String params);

    @POST("/v1/chat/waitingCall/start")
    b0_2<ServerResult<CallWaitingBean>> startCallWaiting(@Query("params") String params);

    /**
     * Unlike most DELETE calls here, this one returns a CallWaitingBean payload rather than
     * NullResult, so callers can read state back from it.
     */
    @DELETE("/v1/chat/waitingCall/end")
    b0_2<ServerResult<CallWaitingBean>> stopCallWaiting(@Query("params") String params);

    @POST("/v1/chat/waitingCall/willingCallCard")
    b0_2<ServerResult<NullResult>> willingCallCard(@Query("params") String params);

    @POST("/v1/chat/waitingCall/unwillingCallCard")
    b0_2<ServerResult<NullResult>> unwillingCallCard(@Query("params") String params);

    @GET("/v1/user/app/withdrawTypes")
    b0_2<ServerResult<List<WithdrawTypeBean>>> requestWithdrawTypes(@Query("params") String params);

    @GET("/v2/user/assets/withdraw/account")
    b0_2<ServerResult<List<WithdrawAccountBean>>> requestWithdrawAccountList(@Query("params") String params);

    @GET("/v2/user/assets/withdraw/oftenAccount")
    b0_2<ServerResult<WithdrawAccountBean>> requestWithdrawInfo(@Query("params") String params);

    /**
     * This deletes a withdraw account on the same path that requestWithdrawAccountList reads with
     * GET. Only the HTTP verb picks between listing and deleting.
     */
    @DELETE("/v2/user/assets/withdraw/account")
    b0_2<ServerResult<NullResult>> deleteWithdrawAccount(@Query("params") String params);

    @GET("/v1/user/coin")
    b0_2<ServerResult<CoinBean>> coin(@Query("params") String params);

    //通知用户接受了评论消息
    @GET("/v2/chat/rating/ratingNoticeMsg")
    b0_2<ServerResult<NullResult>> testRatingNoticeMsg(@Query("params") String params);

    @GET("/v1/user/customer/msg/channel")
    b0_2<ServerResult<ServerInfoBean>> serverMessageChannel(@Query("params") String params);

    @POST("v1/chat/singleInvite/invite")
    b0_2<ServerResult<VideoInvitationResult>> singleInviteVideo(@Query("params") String params);

    @POST("v1/chat/singleInvite/refuse")
    b0_2<ServerResult<NullResult>> singleInviteRefuse(@Query("params") String params);

    @POST("v1/chat/singleInvite/agree")
    b0_2<ServerResult<NullResult>> singleInviteAgree(@Query("params") String params);

    @POST("v1/chat/singleInvite/giveUp")
    b0_2<ServerResult<NullResult>> singleInviteGiveUp(@Query("params") String params);

    @GET("/v1/user/find/customer/svc/userId")
    b0_2<ServerResult<ServerUserIdBean>> customServerUserId(@Query("params") String params);

    @GET("/v1/party/live/config")
    b0_2<ServerResult<LiveOpenInfo>> getLiveOpenInfo(@Query("params") String params);

    /**
     * The same guide/recharge info comes from two places: v1 returns one OffRechargeBean, while v2
     * at ".../info/new" returns a list of them.
     */
    @GET("/v1/user/guide/recharge/info")
    b0_2<ServerResult<OffRechargeBean>> getOffRechargeDialog(@Query("params") String params);

    @GET("/v2/user/guide/recharge/info/new")
    b0_2<ServerResult<List<OffRechargeBean>>> getOffRechargeInfo(@Query("params") String params);

    @GET("/v1/user/recharge/h5/active/info")
    b0_2<ServerResult<MockPicRechargeItemBean>> requestMockPicRechargePrice(@Query("params") String params);

    @POST("/v1/user/behavior/batch/save")
    b0_2<ServerResult<NullResult>> behaviorSave(@Query("params") String params);

    @GET("/v2/user/app/banner")
    b0_2<ServerResult<List<BannerBean>>> requestBanners(@Query("params") String params);

    @GET("/v1/user/recharge/acting/recommend")
    b0_2<ServerResult<List<ProxyUserBean>>> getProxyUser(@Query("params") String params);

    /**
     * Only this call wraps its list in ListResult; the other list calls use a plain List. Callers
     * must unwrap one extra level here.
     */
    @GET("/v1/user/find/home/page/short/video")
    b0_2<ServerResult<ListResult<ShortVideoBean>>> getUserVideoList(@Query("params") String params);

    @GET("/v1/user/firstCharge/firstRechargeInfo")
    b0_2<ServerResult<FirstRechargeUserInfoBean>> getFirstRechargeUserInfo(@Query("params") String params);

    @GET("/v1/chat/single/message/getGuidedRechargeInfo")
    b0_2<ServerResult<InviteRechargeInfoBean>> getInviteRechargeInfo(@Query("params") String params);

    @GET("/v1/party/prepare/config")
    b0_2<ServerResult<PartyConfigBean>> requestPartyConfig(@Query("params") String params);

    @POST("/v1/party/live/exist")
    b0_2<ServerResult<LiveRoomAliveBean>> liveRoomAlive(@Query("params") String params);

    /**
     * The path has no leading slash, unlike the other v2 assets calls. It is therefore resolved
     * against the base URL's path.
     */
    @GET("v2/user/assets/maxWithdraw")
    b0_2<ServerResult<MaxWithdrawBean>> getMaxWithdraw(@Query("params") String params);

    @GET("/v1/user/recharge/v3/price/new")
    b0_2<ServerResult<List<RechargeItemBean>>> requestRechargePrice(@Query("params") String params);

    @GET("/v1/user/recharge/v2/quickPrice/new")
    b0_2<ServerResult<List<RechargeBean>>> requestQuickRechargeList(@Query("params") String params);

    @GET("/v1/user/find/badge/list")
    b0_2<ServerResult<UserPointState>> userPointState(@Query("params") String params);

}
