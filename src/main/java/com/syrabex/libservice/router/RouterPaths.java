/*
 * Central list of ARouter route paths and tab key strings for navigation across modules. Paths are
 * grouped by their first segment, which ARouter uses as the default route group, so the first
 * segment of every path must match the group where its target is registered. Tab constants are
 * plain keys without a leading slash, not routes. As interface fields every value is a public
 * static final compile-time constant and is inlined wherever it is used.
 */
package com.syrabex.libservice.router;

/**
 * 路由地址
 */
public interface RouterPaths {

    /*************************************************  Service   ***************************************************/

    /**
     * 登录页
     */
    String loginPath = "/service/login";
    /**
     * 注册-手机信息填写
     */
    String signUpPhonePath = "/service/signUp/phone";
    /**
     * 完善个人信息
     */
    String completeInfoPath = "/service/complete_info";

    /**
     * 绑定手机
     */
    String bindPhonePath = "/service/bindPhone";
    /**
     * 注册 - 手机密码
     */
    String signPhonePwdPath = "/service/sign/phonePwd";
    /**
     * 注册 - 手机验证码
     */
    String signPhoneCodePath = "/service/sign/phoneCode";
    /**
     * 忘记密码
     */
    String recoverPwdPath = "/service/recoverPwd";
    /**
     * 更改密码
     */
    String signPwdPath = "/serviceUp/sign/pwd";
    /**
     * 选择区号页面
     */
    String areaCodePath = "/service/areaCode";
    /**
     * 区号搜索
     */
    String areaCodeSearchPath = "/service/areaCode/search";

    /**
     * 通用WebView页面
     */
    String webPath = "/service/web";

    /**
     * 启动屏设置页面
     */
    String welcomePath = "/service/welcome";

    /**
     * 锁屏服务设置
     */
    String screenlockPath = "/service/screenlock";
    /**
     * Differs from screenlockPath only by spelling. ARouter matches whole paths, so these are two
     * separate routes, each needing its own registration.
     */
    String screenLockPath2 = "/service/screen_lock";

    /**
     * 扫二维码
     */
    String qrCodePath = "/service/qrCode";

    /*************************************************  User   ***************************************************/

    /**
     * 设置
     */
    String settingPath = "/user/setting";

    /**
     * 设置页-多语言
     */
    String selectLanguagePath = "/user/selectLanguage";

    /**
     * 注销
     */
    String logoffPath = "/user/logoff";

    /**
     * 黑名单
     */
    String blacklistPath = "/user/blacklist";

    /**
     * 关于
     */
    String aboutPath = "/user/about";

    /**
     * 个人信息 - 编辑
     */
    String editPath = "/user/edit";

    /**
     * 个人信息 - 照片墙
     */
    String photowallPath = "/user/photowall";

    /**
     * 个人信息 - 私照
     */
    String picturePath = "/user/picture";

    /**
     * 个人信息 - 视频
     */
    String infoVideoPath = "/user/info/video";

    /**
     * 个人信息 - 资料
     */
    String informationPath = "/user/info/information";

    /**
     * 单人首页
     */
    String liveHomePath = "/live/liveHome";
    /**
     * Nested under the liveHomePath string but matched as a separate route in the live group, not
     * as a child of the home route.
     */
    String liveHomeRecommendPath = "/live/liveHome/recommend";

    /**
     * 首页Tab类型
     */
    String homeTabDiscover = "discover";
    /**
     * Tab keys have no leading slash and must not be given to ARouter as paths.
     */
    String homeTabRecommend = "recommend";
    String homeTabHot = "hot";
    String homeTabNew = "new";
    /**
     * "like" and "game" are also the values of mineTabLike and mineTabGame, so a raw tab string
     * alone cannot tell a home tab from a mine tab.
     */
    String homeTabLike = "like";
    String homeTabOnline = "online";
    String homeTabGame = "game";
    String homeTabHandsomeBoy = "handsomeBoy";
    String homeTabParty = "party";

    /**
     * 礼物弹窗
     */
    String giftDialogPath = "/live/GiftDialog";

    /** 派对配置 **/
    String partyConfigPath = "/live/PartyConfigActivity";
    /** 派对房间 **/
    String partyRoomPath = "/live/PartyRoomActivity";
    /** 派对结算 **/
    String partyResultPath = "/live/PartyResultActivity";

    /**
     * 通话页
     */
    String callServicePath = "/live/service/call";
    /**
     * RouteInterceptor compares against this path and uses it to look up an alive call page.
     * Changing it changes which route reuses the existing page.
     */
    String callWorkPath = "/live/callWork";
    String callResultPath = "/live/callResult";

    /**
     * 通话假页面页
     */
    String callingFakePath = "/live/callingFake";
    /**
     * A separate route from callingFakePath above; the two differ only by the "ing".
     */
    String callFakePath = "/live/callFake";

    /**
     * 排行榜
     */
    String rankPath = "/live/rank";
    String anchorRankPath = "/live/rank/anchor";

    /**
     * Second home route in the live group, separate from liveHomePath.
     */
    String liveHomePath2 = "/live/home/common";

    String gamePath = "/live/game";
    /**
     * Returned by RouterNavigator.getPartyHomePath; partyHomePath2 below is a different route.
     */
    String partyHomePath = "/live/home/party";
    String partyHomePath2 = "/live/home/party/common";
    /**
     * Each of these is a separate route in the live group. videoPath, discoverPath, liveRoomPath
     * and matchPath are also exposed through RouterNavigator getters.
     */
    String videoPath = "/live/home/video";
    String discoverPath = "/live/discover";
    /**
     * liveRoomPath, liveRoomActivityPath and liveRoomFragmentPath are three different routes even
     * though they share a prefix.
     */
    String liveRoomPath = "/live/home/liveRoom";
    String liveRoomActivityPath = "/live/LiveRoomActivity";
    String liveRoomFragmentPath = "/live/LiveRoomFragment";
    String liveRoomResultPath = "/live/LiveRoomResultActivity";
    String bootPath = "/live/boot";
    String playVideoPath = "/live/user/playVideo";
    String matchPath = "/live/home/match";
    String watchStreamPath = "/live/watchStream";
    String greetingSendPath = "/live/greetingSend";
    String callCardRecommendPath = "/live/callCardRecommend";
    String greetingMessagePath = "/live/greetingMessage";

    /**
     * 趣味比赛
     */
    String gameBetPath = "/live/GameBetActivity";
    /**
     * The dialog and full-screen routes are separate registrations from gameBetPath.
     */
    String gameBetDialogPath = "/live/GameBetDialog";
    String gameBetFullPath = "/live/GameBetFullActivity";

    /** 幸运盘 **/
    String luckyDiscGamePath = "/live/LuckyDiscGame";

    /**
     * 跳转到通话界面的tag
     */
    String navigateToCallMatchTag = "tag_navigate_to_call_match";

    /**
     * 通话相关
     */
    String callAiWithFragmentPath = "/live/call/CallAIWithFragment";
    /**
     * These call routes share the live group with callWorkPath, but RouteInterceptor does not
     * check them.
     */
    String callAiVideoPath = "/live/CallAIVideoActivity";
    String callAiResultPath = "/live/CallAIResultActivity";
    String callMatchPath = "/live/call/match";
    String callPreparePath = "/live/call/prepare";
    String callRechargePath = "/live/call/recharge";
    String callWaitingPath = "/live/call/waiting";
    String callingPath = "/live/call/calling";

    /*************************************************  Message   ***************************************************/

    /**
     * 消息页面
     */
    String messagePath = "/message/MessageActivity";
    /**
     * Returned by RouterNavigator.getMessageHomePath. The message service route is the literal
     * string in RouterNavigator, not a constant here.
     */
    String messageHomePath = "/message/messageHome";
    String chatFragmentPath = "/message/chatFragment";
    String systemMsgFragmentPath = "/message/systemMsgFragment";
    String strangeFragmentPath = "/message/strangeFragment";

    /**
     * 聊天页
     */
    String chatPath = "/message/chat";
    /**
     * These sit beside chatPath and are separate from the fragment routes above that share their
     * last names.
     */
    String systemMsgPath = "/message/systemMsg";
    String strangePath = "/message/strange";

    /*************************************************  Home   ***************************************************/
    /**
     *  home
     */
    String homePath = "/home/home";

    /**
     * 关系列表
     */
    String relationPath = "/home/relation";

    /*************************************************  Community   ***************************************************/
    /**
     * 动态
     */
    String dynamicFragmentPath = "/community/fragment/dynamic";
    /**
     * 通知
     */
    String notificationPath = "/community/notification";

    /**
     * The community group starts here. Each of these paths needs a matching registration in the
     * community group.
     */
    String timelineDetailPath = "/community/timelineDetail";

    String postHomePath = "/community/postHome";

    String postWritePath = "/community/post/write";

    String cameraPath = "/community/camera";

    /**
     * Extends cameraPath's string but is matched as an unrelated route.
     */
    String cameraFinishPath = "/community/camera/finish";

    /*************************************************  Game   ***************************************************/
    /**
     * 今日排行
     */
    String todayRankingPath = "/game/TodayRankingFragment";
    /**
     * 中奖记录
     */
    String winningRecordPath = "/game/WinningRecordFragment";

    /**
     * 幸运抽奖
     */
    String luckyTurntablePath = "/game/LuckyTurntableActivity";

    /*************************************************  USER   ***************************************************/
    /**
     *  我的Fragment
     */
    String myFragmentPath = "/user/MyFragment";
    /**
     *  认证
     */
    String certificationPath = "/user/certification";
    /**
     *  我的关注
     */
    String mineTabLike = "like";
    /**
     * Keys for the mine tabs, compared as plain strings. Several values also appear among the home
     * tab keys.
     */
    String mineTabGame = "game";
    String mineTabStore = "store";
    String mineTabBackpack = "backpack";
    String mineTabCar = "car";
    String mineTabFrame = "frame";
    String mineTabMedal = "medal";
    String mineTabUserInfo = "userInfo";
    String mineTabUserVideo = "userVideo";
    /**
     * 我的金币
     */
    String diamondPath = "/user/diamond";
    /**
     * 提现
     */
    String cashPath = "/user/cash";
    /**
     * 提现
     */
    String cashOutPath = "/user/cashOut";
    /**
     * 会员中心
     */
    String photoPremiumPath = "/user/photoPremium";

    /**
     * 充值钻石
     */
    String rechargeDiamondPath = "/user/rechargeDiamond";
    /** USDT 充值页面 **/
    String rechargeUsdtPath = "/user/rechargeUSDT";
    /**
     * Stays in the user group, next to rechargeUsdtPath.
     */
    String usdtDetailPath = "/user/USDTDetail";

    /** dLocal 支付信息 **/
    String dLocalInfoPath = "/user/recharge/dLocal/info";

    /** 开通会员记录 **/
    String orderPath = "/user/order";

    /**
     * 新照片
     */
    String newPhotoPath = "/user/newPhoto";

    /**
     * 赠送礼物列表
     */
    String giftListPath = "/user/giftList";

    /**
     * 关注列表
     */
    String listPath = "/user/list";

    /**
     * 回复接听率
     */
    String callCardFragmentPath = "/user/fragment/callCard";
    /**
     * The activity route is distinct from callCardFragmentPath even though both name the same
     * feature.
     */
    String callCardPath = "/user/activity/callCard";

    /**
     * 绑定银行卡
     */
    String bankCodeSelectPath = "/user/activity/bankCodeSelect";

    /**
     * 语言设置
     */
    String languagePath = "/user/language";

    /**
     * 翻译配置
     */
    String translatePath = "/user/translate";


    /**
     * 注销
     */
    String deregisterPath = "/user/deregister";

    /**
     * 搜索用户
     */
    String searchUserPath = "/user/searchUser";

    /**
     * 用户主页
     */
    String userHomePath = "/user/home";

    /*************************************************  推广   ***************************************************/
    /**
     * 推广
     */
    String inviteRewardPath = "/user/invitation_reward";
    /**
     * Different from inviteRewardPath; both are user group routes.
     */
    String invitePath = "/user/invite";


    /*************************************************  Badge   ***************************************************/

    /**
     * 我的等级
     */
    String myLevelPath = "/user/myLevel";
    /**
     * 等级详情
     */
    String myLevelDetailsPath = "/user/myLevelDetails";

    /*************************************************  Create   ***************************************************/

    /**
     * 发布视频
     */
    String publishVideoPath = "/user/publishVideo";

    /**
     * 金币详情
     */
    String goldDiamondDetailPath = "/user/goldDiamondDetail";

    /**
     * 我的视频
     */
    String myVideoPath = "/user/MyVideoActivity";

    /**
     * 视频播放页面
     */
    String videoPlayPath = "/user/VideoPlayActivity";

    /*************************************************  收入相关   ***************************************************/

    String incomePath = "/user/income";

    /**
     * The activity and fragment forms below are each registered on their own. Extra segments such
     * as /fragment/ or /activity/ do not change the group, which stays user.
     */
    String incomeReportPath = "/user/incomeReport";

    String incomeReportFragmentPath = "/user/incomeReportFragment";

    String meGuidePath = "/user/meGuide";

    String meGuideFragmentPath = "/user/fragment/meGuide";

    String videoChargePath = "/user/videoCharge";

    String weeklyTaskPath = "/user/activity/weeklyTask";

    String weeklyTaskFragmentPath = "/user/fragment/weeklyTask";

    String signInPath = "/user/signIn";

    String treasureBoxPath = "/user/TreasureBox";

    /**
     * The treasure routes share a prefix but are three independent paths, none nested under
     * treasureBoxPath.
     */
    String treasurePropPath = "/user/treasure/prop";

    String treasureStorePath = "/user/treasure/store";

    String treasureBackpackPath = "/user/treasure/backpack";

    String guildManagerPath = "/user/guild/manager";

    /**
     * Stays in the user group despite its /activity/ segment, like the other routes above.
     */
    String guildJoinPath = "/user/activity/guildJoin";
}
