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
import com.syrabex.applive.server.result.FakeCallConfigBean;
import com.syrabex.applive.server.result.FakeCallUserBean;
import com.syrabex.applive.server.result.FreshmanGuideResult;
import com.syrabex.applive.server.result.GameBoxInfoBean;
import com.syrabex.applive.server.result.GameBoxReceiveBean;
import com.syrabex.applive.server.result.GreetListResult;
import com.syrabex.applive.server.result.LiveGameEntranceTypeBean;
import com.syrabex.applive.server.result.LiveMatchButtonTextBean;
import com.syrabex.applive.server.result.LiveTokenResult;
import com.syrabex.applive.server.result.LiveUrlResult;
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
import com.syrabex.libservice.server.impl.bean.ServerResult;
import com.syrabex.libservice.server.result.CallResult;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>
 * 直播界面接口API
 * </p>
 */
public interface LiveApi {


    //请求正在直播的房间列表数据
    @POST("/v1/party/live/page/list")
    io.reactivex.Observable<ServerResult<ListResult<MainListBean>>> requestLiveRoomList(@Query("params") String params);

    //请求正在直播的热门数据
    @GET("/v1/user/common/hots")
    io.reactivex.Observable<ServerResult<ListResult<MainListBean>>> requestLiveHotList(@Query("params") String params);

    //请求推荐数据
    @GET("/v2/user/common/recommends")
    io.reactivex.Observable<ServerResult<ListResult<MainListBean>>> requestLiveRecommendList(@Query("params") String params);

    //请求正在直播的喜欢数据
    @GET("/v1/user/common/interested")
    io.reactivex.Observable<ServerResult<ListResult<MainListBean>>> requestLiveLikeList(@Query("params") String params);

    //请求正在直播的新用户数据
    @GET("/v1/user/common/newUsers")
    io.reactivex.Observable<ServerResult<ListResult<MainListBean>>> requestNewUserList(@Query("params") String params);

    //请求正在直播的在线数据
    @GET("/v1/user/common/onlines")
    io.reactivex.Observable<ServerResult<ListResult<MainListBean>>> requestLiveOnlineList(@Query("params") String params);

    //请求正在直播的男神数据
    @GET("/v1/user/common/handsomeBoy")
    io.reactivex.Observable<ServerResult<ListResult<MainListBean>>> requestLiveHandsomeBoyList(@Query("params") String params);

    //请求排行榜数据
    @GET("/v1/user/charmList")
    io.reactivex.Observable<ServerResult<List<AnchorRankingBean>>> requestAnchorRankingList(@Query("params") String params);

    //请求排行榜数据
    @GET("/v1/user/indexList")
    io.reactivex.Observable<ServerResult<List<AnchorRankingBean>>> requestLeaderList(@Query("params") String params);

    //请求直播间的地址
    @GET("/v1/live/urlEncryption")
    io.reactivex.Observable<ServerResult<LiveUrlResult>> requestLiveUrl(@Query("params") String params);

    //请求声网的token
    @GET("/v1/live/token")
    io.reactivex.Observable<ServerResult<LiveTokenResult>> requestAgoraToken(@Query("params") String params);

    //主播返回直播间
    @POST("/v1/party/live/backLiveRoom")
    io.reactivex.Observable<ServerResult<NullResult>> anchorBackListRoom(@Query("params") String params);

    //上传直播截图
    @POST("/v1/live/screenshot")
    io.reactivex.Observable<ServerResult<NullResult>> uploadScreenshot(@Query("params") String params);

    //查询是否可以视频
    @GET("/v1/party/home/ifCanVideo")
    io.reactivex.Observable<ServerResult<Boolean>> ifCanVideo(@Query("params") String params);

    //请求热播引导页
    @GET("/v1/user/common/recommendStrategy")
    io.reactivex.Observable<ServerResult<HotGuideBean>> requestHotGuide(@Query("params") String params);

    //聊天挂断
    @POST("/v1/chat/call/end")
    io.reactivex.Observable<ServerResult<CallResult>> callEnd(@Query("params") String params);

    //获取语言列表
    @GET("/v1/party/home/language/list/V2")
    io.reactivex.Observable<ServerResult<List<SelectLanguageBean>>> partyLanguage(@Query("params") String params);

    //获取国家列表
    @GET("/v1/party/home/country/list/V2")
    io.reactivex.Observable<ServerResult<List<List<SelectCountryBean>>>> partyCountry(@Query("params") String params);

    //获取背包礼物列表
    @GET("/v1/user/backpack/gift/info")
    io.reactivex.Observable<ServerResult<List<PartyMyGiftBean>>> partyMyGift(@Query("params") String params);

    //批量保存媒体时长
    @POST("v1/party/mic/batch/save/media/duration")
    io.reactivex.Observable<ServerResult<NullResult>> mediaBatchSave(@Query("params") String params);

    //快速加入，获取房间ID列表
    @GET("v1/party/home/quick/join/partyIds")
    io.reactivex.Observable<ServerResult<List<JoinPartyBean>>> quickJoinPartyList(@Query("params") String params);

    //设置忙碌状态
    @POST("/v1/party/live/updateBusy")
    io.reactivex.Observable<ServerResult<LiveRoomDisturbBean>> setLiveRoomDisturb(@Query("params") String params);

    //查询房间是否忙碌
    @POST("/v1/party/live/isBusy")
    io.reactivex.Observable<ServerResult<LiveRoomDisturbBean>> getLiveRoomDisturb(@Query("params") String params);

    //应用评分
    @POST("/v1/user/appRating/rate")
    io.reactivex.Observable<ServerResult<AppScoringBean>> appScoring(@Query("params") String params);

    //新人引导
    @GET("/v1/party/freshman/guide")
    io.reactivex.Observable<ServerResult<NewPersonGuideResult>> newPersonGuideBean(@Query("params") String params);

    //获取国家语言
    @GET("/v1/user/common/countryLanguage")
    io.reactivex.Observable<ServerResult<CountryLanguageBean>> getCountryLanguage(@Query("params") String params);

    //推荐国家
    @GET("/v1/user/common/recommendCountry")
    io.reactivex.Observable<ServerResult<List<SelectCountryBean>>> recommendCountry(@Query("params") String params);
    //设置直播间宝箱
    @POST("/v1/party/luckyBag/generate")
    io.reactivex.Observable<ServerResult<TreasureChestSetResultBean>> setTreasureChest(@Query("params") String params);
    //获取宝箱信息
    @POST("/v1/party/treasureBox/get")
    io.reactivex.Observable<ServerResult<GameBoxInfoBean>> getTreasureBoxInfo(@Query("params") String params);

    //领取宝箱
    @POST("/v1/party/treasureBox/receive")
    io.reactivex.Observable<ServerResult<GameBoxReceiveBean>> receiveTreasureBox(@Query("params") String params);

    //请求推荐房间信息
    @GET("/v1/party/home/popup/recommend")
    io.reactivex.Observable<ServerResult<RecommendPartyInfoBean>> requestRecommendPartyInfo(@Query("params") String params);

    //分页查看房间
    @GET("/v1/party/home/page/list")
    Observable<ServerResult<ListResult<PartyHomeBean>>> requestPartyHomeList(@Query("params") String params);

    /**
     * 分页查询直播间信息 V2
     */
    @GET("/v1/party/home/page/list/v2")
    Observable<ServerResult<ListResult<PartyHomeBean>>> requestPartyHomeListV2(@Query("params") String params);

    /**
     * 查询直播间配置
     */
    @GET("/v1/party/prepare/config")
    Observable<ServerResult<PartyConfigBean>> requestPartyConfig(@Query("params") String params);

    //查询直播间背景
    @GET("/v1/party/background/backgrounds")
    io.reactivex.Observable<ServerResult<List<PartyBgBean>>> requestPartyBgList(@Query("params") String params);

    //游戏列表
    @GET("/v1/game/games/new")
    io.reactivex.Observable<ServerResult<List<GameBean>>> requestPartyGameList(@Query("params") String params);

    //游戏列表
    @GET("/v1/game/games/new")
    io.reactivex.Observable<ServerResult<List<GameBean>>> getGameList(@Query("params") String params);

    //保存用户观看播放记录
    @POST("/v1/user/save/video/watch/record")
    io.reactivex.Observable<ServerResult<NullResult>> saveWatchRecord(@Query("params") String params);

    //获取等待通话的用户列表
    @GET("/v2/chat/waitingCall/list")
    io.reactivex.Observable<ServerResult<List<DiscoverBean>>> requestDiscoverList(@Query("params") String params);

    //获取房间粉丝排行
    @POST("/v1/party/live/fans/rank")
    io.reactivex.Observable<ServerResult<LiveRoomGiftRankBean>> getLiveRoomGiftRank(@Query("params") String params);

    //打开关闭直播间音视频
    @POST("/v1/party/mic/update/media")
    io.reactivex.Observable<ServerResult<NullResult>> partyMediaState(@Query("params") String params);

    //获取直播结束结果
    @POST("/v1/party/live/getLiveEnd")
    io.reactivex.Observable<ServerResult<LiveRoomResultBean>> getLiveRoomResult(@Query("params") String params);

    //停止直播间后获取推荐结果
    @POST("/v1/party/live/getRecommendEnd")
    io.reactivex.Observable<ServerResult<List<MainListBean>>> getLiveRoomResultRecommend(@Query("params") String params);


    //删除打招呼模板
    @DELETE("/v1/user/greet/template/delete")
    Observable<ServerResult<NullResult>> deleteGreetMessage(@Query("params") String params);

    //保存打招呼模板
    @POST("/v1/user/greet/template/save")
    Observable<ServerResult<NullResult>> addGreetMessage(@Query("params") String params);

    //打招呼模板列表
    @GET("/v1/user/greet/template/list")
    Observable<ServerResult<GreetListResult>> greetList(@Query("params") String params);

    //获取通话背包礼物
    @GET("/v1/user/backpack/call/gift")
    Observable<ServerResult<BackpackGift>> getCallBackpackGift(@Query("params") String params);

    //通话评分
    @POST("/v1/chat/call/grade")
    Observable<ServerResult<NullResult>> callGrade(@Query("params") String params);
    //通话评分
    @POST("v2/chat/call/grade")
    Observable<ServerResult<NullResult>> callGradeV2(@Query("params") String params);
    //通话已连接
    @POST("/v1/chat/call/connect")
    Observable<ServerResult<NullResult>> callConnected(@Query("params") String params);
    //通话结果
    @POST("/v1/chat/call/end")
    Observable<ServerResult<CallResult>> callResult(@Query("params") String params);

    //发送打招呼消息
    @POST("/v1/chat/greet/message/send")
    Observable<ServerResult<NullResult>> sendGreetMessage(@Query("params") String params);

    //打招呼消息列表
    @GET("/v1/chat/greet/message/list")
    Observable<ServerResult<List<SendGreetListBean>>> greetSendList(@Query("params") String params);

    //查询是否是首充用户
    @GET("/v1/user/firstCharge/firstRechargeCall")
    Observable<ServerResult<Boolean>> isFirstRechargeUser(@Query("params") String params);

    //获取匹配按钮文案
    @GET("/v2/chat/matchingCall/button")
    Observable<ServerResult<LiveMatchButtonTextBean>> getLiveMatchButtonText(@Query("params") String params);

    //获取骰子投注规则
    @GET("/v1/game/throwDice/rule")
    Observable<ServerResult<List<GameBetHelpBean>>> getBetHelpList(@Query("params") String params);

    //获取骰子投注限额
    @GET("/v1/game/throwDice/limit")
    Observable<ServerResult<BetLimitBean>> getBetLimit(@Query("params") String params);

    //骰子投注
    @POST("/v1/game/throwDice/betting")
    Observable<ServerResult<PostBetBean>> postBetDice(@Query("params") String params);

    //获取骰子投注明细
    @GET("/v1/game/throwDice/detail")
    Observable<ServerResult<ListResult<PostBetBean>>> getBetResultList(@Query("params") String params);

    //获取推送的主播信息
    @GET("/v1/user/new/sweet/call/getPushAnchorInfo")
    Observable<ServerResult<FakeCallUserBean>> getFakeCallUser(@Query("params") String params);

    //获取推送的主播信息 V2
    @GET("/v1/user/new/sweet/call/getPushAnchorInfoV2")
    Observable<ServerResult<FakeCallUserBean>> getFakeCallUserV2(@Query("params") String params);

    //更换推荐用户
    @GET("/v1/user/common/changeBeautyUser")
    Observable<ServerResult<UserCommonBean>> fakeCalled(@Query("params") String params);

    //获取来电配置
    @GET("/v1/user/new/sweet/call/config")
    Observable<ServerResult<FakeCallConfigBean>> getFakeCallConfig(@Query("params") String params);

    //查询活动列表
    @GET("v1/user/activities/callList")
    Observable<ServerResult<List<CallActivityBean>>> getCallActivityList(@Query("params") String params);

    //删除短视频
    @POST("/v1/user/delete/short/video")
    Observable<ServerResult<NullResult>> deleteShortVideo(@Query("params") String params);

    //分页查询短视频
    @GET("/v1/user/find/short/video/page")
    Observable<ServerResult<ListResult<ShortVideoBean>>> getShortVideoList(@Query("params") String params);

    //检查用户是否在线
    @POST("/v2/chat/call/checkUserOnline")
    Observable<ServerResult<Boolean>> checkCallOnline(@Query("params") String params);

    //标记进入游戏
    @GET("/v1/game/user/draw")
    Observable<ServerResult<NullResult>> markLiveGameEnter(@Query("params") String params);

    //获取心愿列表
    @GET("/v1/user/wish/find/list")
    Observable<ServerResult<CallWishBean>> getWishData(@Query("params") String params);

    //新人送礼引导
    @GET("/v1/party/freshman/send/gift/guide")
    io.reactivex.Observable<ServerResult<FreshmanGuideResult>> FreshmanGuide(@Query("params") String params);

    //获取游戏入口类型
    @GET("/v1/game/user/lead")
    Observable<ServerResult<LiveGameEntranceTypeBean>> getLiveGameEntranceType(@Query("params") String params);
    //赠送单个礼物
    @GET("/v1/user/gift/sendSingleGift")
    Observable<ServerResult<ExtCoinResult>> sendSingleGift(@Query("params") String params);

    //开启幸运转盘游戏
    @POST("/v1/game/partyTurntable/init")
    io.reactivex.Observable<ServerResult<NullResult>> initLuckyDiscGame(@Query("params") String params);

    //参加幸运转盘游戏
    @POST("/v1/game/partyTurntable/join")
    io.reactivex.Observable<ServerResult<NullResult>> joinLuckyDiscGame(@Query("params") String params);

    //结束幸运转盘游戏
    @POST("/v1/game/partyTurntable/end")
    io.reactivex.Observable<ServerResult<NullResult>> endLuckyDiscGame(@Query("params") String params);

    //结算幸运转盘游戏
    @POST("/v1/game/partyTurntable/settlement")
    io.reactivex.Observable<ServerResult<NullResult>> startLuckyDiscGame(@Query("params") String params);
}
