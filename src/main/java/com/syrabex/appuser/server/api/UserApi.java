/*
 * Declares the Retrofit endpoints for the user module, each binding one HTTP verb and path to a
 * call that returns an RxJava Observable of ServerResult wrapping the typed payload. Every method
 * takes the whole request as a single string sent in the "params" query parameter, so POST and PUT
 * calls carry their data in the URL rather than a body. UserApiRepo in the same package gets that
 * string from createParams, passes it to the matching method here and hands callers the unwrapped
 * payload.
 */
package com.syrabex.appuser.server.api;

import com.syrabex.appuser.server.entity.CheckGuildBean;
import com.syrabex.appuser.server.entity.CheckLiverBean;
import com.syrabex.appuser.server.entity.CodaPayBean;
import com.syrabex.appuser.server.entity.CoinDetailBean;
import com.syrabex.appuser.server.entity.CoinRateBean;
import com.syrabex.appuser.server.entity.EpochFirstBean;
import com.syrabex.appuser.server.entity.FindGuildBean;
import com.syrabex.appuser.server.entity.GiftListDetailBean;
import com.syrabex.appuser.server.entity.GuildInfoBean;
import com.syrabex.appuser.server.entity.InvitationIncomeBean;
import com.syrabex.appuser.server.entity.InvitationRewardBean;
import com.syrabex.appuser.server.entity.InvitationUserBean;
import com.syrabex.appuser.server.entity.InviteScrollBean;
import com.syrabex.appuser.server.entity.TreasureBoxBean;
import com.syrabex.appuser.server.entity.UserWithdrawRateBean;
import com.syrabex.appuser.server.entity.VideoStateBean;
import com.syrabex.appuser.server.entity.VisitorBean;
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
import com.syrabex.libservice.server.entity.CostResultBean;
import com.syrabex.libservice.server.entity.GameBean;
import com.syrabex.libservice.server.entity.RelationBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.entity.VipRechargeNoticeBean;
import com.syrabex.libservice.server.impl.bean.LanguageBeanList;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.impl.bean.ServerResult;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import io.reactivex.Observable;

import java.util.List;

/**
 * Several paths are shared and told apart only by the verb: GET /v1/user/access lists visitors
 * while POST records one, and the same split holds for /v1/user/photo, /v1/user/videos/video,
 * /v1/user/relation and /v1/user/union. unionDetail and getGuildUserData both GET
 * /v1/user/union/detail but declare a list page and a single object, so the response is decoded by
 * whichever return type the caller picked. In Retrofit, paths written without a leading slash
 * resolve against the base URL's path, while paths with one replace that path, which matters if
 * the base URL carries a prefix.
 */
public interface UserApi {

    /**
     * 领取奖励
     */
    @GET("/v1/user/income")
    Observable<ServerResult<IncomeResult>> userIncome(@Query("params") String params);

    /**
     * 收益历史
     *
     * @param params {@link IncomesRequest}
     */
    @GET("/v1/user/incomes")
    Observable<ServerResult<List<IncomeResult>>> userIncomes(@Query("params") String params);

    /**
     * 查询本Id是否是主播
     */
    @GET("/v1/user/isLive")
    Observable<ServerResult<CheckLiverBean>> checkLiver(@Query("params") String params);

    /**
     * 统计访客数
     *
     * @param params {@link VisitorRecordRequest}
     */
    @POST("/v1/user/access")
    Observable<ServerResult<NullResult>> visitorRecord(@Query("params") String params);

    /**
     * 访客列表
     *
     * @param params {@link VisitorRequest}
     */
    @GET("/v1/user/access")
    Observable<ServerResult<ListResult<VisitorBean>>> visitor(@Query("params") String params);

    /**
     * 搜索用户
     *
     * @param params {@link SearchUserRequest}
     */
    @GET("/v1/user/number")
    Observable<ServerResult<Long>> searchUser(@Query("params") String params);

    /**
     * 获取礼物详情页
     *
     * @param params {@link GiftListDetailRequest}
     */
    @GET("/v1/user/gift/detail")
    Observable<ServerResult<List<GiftListDetailBean>>> giftListDetail(@Query("params") String params);

    /**
     * 获取金币明细
     */
    @GET("/v1/user/coin_detail")
    Observable<ServerResult<ListResult<CoinDetailBean>>> coinDetail(@Query("params") String params);

    /**
     * 获取金币明细
     *
     * @param params {@link TokenBonusDetailRequest}
     */
    @GET("/v2/user/assets/detail/token")
    Observable<ServerResult<ListResult<CoinDetailBean>>> tokenDetail(@Query("params") String params);

    /**
     * 获取金币明细
     *
     * @param params {@link TokenBonusDetailRequest}
     */
    @GET("/v2/user/assets/detail/bonus")
    Observable<ServerResult<ListResult<CoinDetailBean>>> bonusDetail(@Query("params") String params);

    /**
     * 接通视频电话，修改是否开启视频接通
     *
     * @param params {@link CallChargeRequest}
     */
    @PUT("/v1/user/callPrice")
    Observable<ServerResult<UserBean>> callCharge(@Query("params") String params);

    /**
     * 获取视频接通比率
     */
    @GET("/v1/user/todayCallRatio")
    Observable<ServerResult<CallRatioResult>> requestCallRatio(@Query("params") String params);

    /**
     * 上传验证照
     *
     * @param params {@link UserPhotoRequest}
     */
    @POST("/v1/user/audit/photo")
    Observable<ServerResult<NullResult>> userPhoto(@Query("params") String params);

    /**
     * 点赞验证照片
     */
    @PUT("/v1/user/photo")
    Observable<ServerResult<NullResult>> supportPhoto(@Query("params") String params);

    /**
     * 我的验证照片列表
     */
    @GET("/v1/user/photo")
    Observable<ServerResult<MyPhotoResult>> myPhoto(@Query("params") String params);

    /**
     * 我的视频状态
     */
    @GET("/v1/user/videos/video")
    Observable<ServerResult<VideoStateBean>> questVideo(@Query("params") String params);

    /**
     * 上传视频
     *
     * @param params {@link UploadVideoRequest}
     */
    @POST("/v1/user/videos/video")
    Observable<ServerResult<VideoStateBean>> uploadVideo(@Query("params") String params);

    /**
     * 更新点赞状态
     *
     * @param params {@link UpdateRelationRequest}
     */
    @PUT("/v1/user/relation")
    Observable<ServerResult<NullResult>> requestCancelFromBlacklist(@Query("params") String params);

    /**
     * 获取黑名单
     *
     * @param params {@link RelationRequest}
     */
    @GET("/v1/user/relation")
    Observable<ServerResult<ListResult<RelationBean>>> requestBlacklist(@Query("params") String params);

    /**
     * 举报帖子/用户/评论
     */
    @PUT("/v1/community/post")
    Observable<ServerResult<NullResult>> reportPost(@Query("params") String params);


    /**
     * 获取推广奖励参数
     */
    @GET("/v1/user/invite/params")
    Observable<ServerResult<InvitationRewardBean>> getInvitationReward(@Query("params") String params);

    /**
     * 获取邀请用户列表
     */
    @GET("/v1/user/invite/list")
    Observable<ServerResult<List<InvitationUserBean>>> getInvitationUser(@Query("params") String params);

    /**
     * 我的验证显示照管理
     *
     * @param params {@link ShowPhotoUploadRequest}
     */
    @POST("/v1/user/show/photo")
    Observable<ServerResult<NullResult>> showPhotoUpload(@Query("params") String params);


    /**
     * 检查工会状态
     */
    @GET("/v1/user/unionDetail")
    Observable<ServerResult<CheckGuildBean>> checkGuild(@Query("params") String params);

    /**
     * 按日查询工会员每日收益
     */
    @GET("/v1/user/union/memberDetail")
    Observable<ServerResult<GuideMineResult>> guideMine(@Query("params") String params);

    /**
     * 发表短视频
     *
     * @param params {@link ReleaseVideoRequest}
     */
    @POST("v1/user/short/video/save")
    Observable<ServerResult<NullResult>> releaseVideo(@Query("params") String params);

    /**
     * 加入工会
     */
    @POST("/v1/user/union")
    Observable<ServerResult<NullResult>> joinGuild(@Query("params") String params);

    /**
     * 查找工会
     */
    @GET("/v1/user/union")
    Observable<ServerResult<FindGuildBean>> findGuild(@Query("params") String params);


    /**
     * 查看是否已申请验证照
     */
    @GET("/v1/user/live/audit/photo")
    Observable<ServerResult<LivePhotoBean>> livePhoto(@Query("params") String params);

    /**
     * 审核依据的工会审核地址
     */
    @GET("/v1/user/union/get")
    Observable<ServerResult<GuildInfoBean>> requestGuildInfo(@Query("params") String params);

    /**
     * 申请加入工会
     */
    @POST("/v1/user/union/save")
    Observable<ServerResult<GuildInfoBean>> requestJoinGuild(@Query("params") String params);


    /**
     * 查看邀请金发放设置
     */
    @GET("/v1/user/reward/list")
    Observable<ServerResult<List<InvitationIncomeBean>>> getInvitationIncome(@Query("params") String params);

    /**
     * 输入邀请码
     */
    @PUT("/v1/user/checkInviteCode")
    Observable<ServerResult<NullResult>> enterCode(@Query("params") String params);


    /**
     * 首次充值检测
     */
    @GET("/v1/user/epoch/isFirstOrder")
    Observable<ServerResult<EpochFirstBean>> epochFirstPay(@Query("params") String params);


    /**
     * 货币汇率列表查询
     */
    @GET("/v1/user/coinRate")
    Observable<ServerResult<ListResult<CoinRateBean>>> coinRate(@Query("params") String params);

    /**
     * 货币兑换
     */
    @POST("/v1/user/coinToUsdt")
    Observable<ServerResult<CostResultBean>> coinToUSDT(@Query("params") String params);


    /**
     * 钻石充值
     */
    @POST("/v1/user/coin/recharge")
    Observable<ServerResult<CostResultBean>> diamondRecharge(@Query("params") String params);

    /**
     * 货币兑换钻石
     */
    @POST("/v1/user/coinExchange")
    Observable<ServerResult<CostResultBean>> coinToDiamond(@Query("params") String params);


    /**
     * 提现费率
     */
    @GET("/v1/user/withdraw/rate")
    Observable<ServerResult<UserWithdrawRateBean>> withdrawRate(@Query("params") String params);


    /**
     * 邀请排行
     */
    @GET("/v1/user/invite")
    Observable<ServerResult<InviteRankResult>> inviteRank(@Query("params") String params);

    /**
     * 邀请滚动列表
     */
    @GET("/v1/user/inviteRolling")
    Observable<ServerResult<ListResult<InviteScrollBean>>> inviteScroll(@Query("params") String params);

    /**
     * 获取百宝箱商店列表
     *
     * @param params {@link TreasureBoxRequest}
     */
    @GET("/v1/user/treasure/box/find/prop/store/page/list")
    Observable<ServerResult<ListResult<TreasureBoxBean>>> storePropList(@Query("params") String params);

    /**
     * 获取我的百宝箱
     *
     * @param params {@link TreasureBoxRequest}
     */
    @GET("/v1/user/treasure/box/find/user/backpack")
    Observable<ServerResult<ListResult<TreasureBoxBean>>> myPropBackpack(@Query("params") String params);

    /**
     * 购买道具
     *
     * @param params {@link BuyPropRequest}
     */
    @POST("v1/user/treasure/box/prop/pay")
    Observable<ServerResult<PayPropResult>> buyProp(@Query("params") String params);

    /**
     * 使用道具
     *
     * @param params {@link SwitchPropStateRequest}
     */
    @POST("/v1/user/treasure/box/switch/prop/status")
    Observable<ServerResult<NullResult>> switchTreasurePropState(@Query("params") String params);

    /**
     * 获取红包任务
     *
     * @param params {@link WeeklyTasksRequest}
     */
    @GET("/v1/user/task/info")
    Observable<ServerResult<WeeklyTasksResult>> requestWeeklyTasks(@Query("params") String params);

    /**
     * 公会信息
     */
    @GET("/v1/user/union/info")
    Observable<ServerResult<GuildResult>> unionInfo(@Query("params") String params);

    /**
     * 分组查询公会会员
     */
    @GET("/v1/user/union/detail")
    Observable<ServerResult<ListResult<GuildUserResult>>> unionDetail(@Query("params") String params);

    /**
     * 公会会员数据
     */
    @GET("/v1/user/union/detail")
    Observable<ServerResult<GuildUserResult>> getGuildUserData(@Query("params") String params);

    /**
     * 获取关注详情
     */
    @GET("v1/user/relation/all")
    Observable<ServerResult<ListResult<FollowFriendBean>>> followAll(@Query("params") String params);

    /**
     * 用户提现Paypal
     */
    @POST("/v1/user/paypal")
    Observable<ServerResult<NullResult>> cashWithDraw(@Query("params") String params);

    /**
     * 修改语言习惯
     *
     * @param params {@link ChangeLanguageRequest}
     */
    @POST("/v1/user/languageHabits")
    Observable<ServerResult<NullResult>> changeLanguage(@Query("params") String params);

    /**
     * code pay 支持的充值的列表
     */
    @GET("/v1/user/codaPay/channel")
    Observable<ServerResult<ListResult<CodaPayBean>>> codaPayChannel(@Query("params") String params);

    /**
     * 获取使用道具类型 filterType 用户资产消耗类型
     */
    @GET("/v2/user/assets/detail/filterType")
    Observable<ServerResult<List<ConsumptionBean>>> getBillTypeList(@Query("params") String params);


    /**
     * 获取官方推荐游戏列表
     *
     * @param params {@link GameListRequest}
     */
    @GET("/v1/game/games/new")
    Observable<ServerResult<List<GameBean>>> getGameList(@Query("params") String params);

    /**
     * 获取充值通知
     */
    @GET("v1/user/recharge/find/customer/recharge/notice")
    Observable<ServerResult<VipRechargeNoticeBean>> getRechargeNotice(@Query("params") String params);

    /**
     * 获取语言列表
     */
    @GET("v1/user/info/language")
    Observable<ServerResult<LanguageBeanList>> getLanguageList(@Query("params") String params);

}
