/*
 * Holds the platform configuration that the client gets from the server as JSON and passes between
 * Android components as a Parcel. Gson fills the fields by name through the no-argument
 * constructor. Fields with an initializer keep that value when the server leaves a key out; the
 * others fall to zero, false or null. Callers read values through the getters, and the setters can
 * overwrite them after parsing. writeToParcel and the Parcel constructor walk the same scalar,
 * string and nested-rule fields in the same order, so a field added to one must go at the same
 * position in the other.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 平台配置
 */
public class ConfigBean implements Parcelable {

    private static final int DEFAULT_GUIDE_AUTH_PRICE = 10;

    /**
     * The URL and address strings are stored exactly as the server sends them. Nothing in this
     * class checks, trims or joins them. Each stays null until Gson or a setter fills it.
     */
    private String staticBaseUrl;
    private String mallBaseUrl;
    private String payBaseUrl;
    private String ip;
    /**
     * Gson fills this field from the JSON key epcoh_url by its exact name, underscore and spelling
     * included. Renaming the field without adding a SerializedName would leave it null after
     * parsing.
     */
    private String epcoh_url;
    private String withdrawUrl;
    /**
     * Numeric settings without an initializer read 0 when the key is missing. A reader therefore
     * can't tell an absent key from an explicit 0 sent by the server.
     */
    private int maxChatRoomUsers;
    private int chatToll;
    private float ratio;
    private int callHotLevelRequired;
    private int tollHotLevelRequired;
    private int playHotLevelRequired;
    private int platformRiskSwitch;
    private int customRechargeMinUSD;
    private int customRechargeMinUSDT;
    private int customRechargeNotSendMin;
    private int photoFacePrice;
    /**
     * Gson builds this from a nested JSON object. It crosses the Parcel through writeParcelable,
     * which only accepts a Parcelable, so CharmsPriceRuleBean has to keep implementing that
     * interface.
     */
    private CharmsPriceRuleBean charmsPriceRule;
    private int covertHandFee;
    /**
     * Matched to the JSON key recharge_send_voucher by field name, underscores included.
     */
    private float recharge_send_voucher;
    /**
     * These two switches are Strings, unlike the int switches further down. Callers must compare
     * them as text, and they can be null when the key is absent.
     */
    private String translateSwitch;
    private String autoTranslateSwitch;

    /**
     * Kept as a String even though the name suggests a number. No parsing happens here.
     */
    private String defaultHeadNum;
    //对方是userLevel及以上的用户才可以发起私聊，否则只能去私信他
    private int chatRoomUserLevel;

    /**
     * Plain text from the server, written to and read from the Parcel as a string, and null when
     * absent.
     */
    private String liveSysMsg;

    private int payMsg;
    //首充对应商品名
    private String firstPayPrice;
    /**
     * payMsgImage and payMsgVideo sit next to payMsg and, like it, read 0 when the server omits
     * them.
     */
    private int payMsgImage;
    private int payMsgVideo;
    private int showLibraryCoin;
    /**
     * entries and tagEntries hold raw strings. Any splitting or decoding of their content is left
     * to callers.
     */
    private String entries;
    private String tagEntries;

    /**
     * Gson fills this from a nested object. writeToParcel does not write it, so a ConfigBean
     * rebuilt from a Parcel holds null here.
     */
    private AppVersionBean appVersion;
    /**
     * Starts true, so a response without this key reads as allowed. Gson matches the field name
     * isAllow, not the getter name, and the Parcel carries it as a single byte.
     */
    private boolean isAllow = true;
    /**
     * From here on the initializers act as fallbacks. The no-argument constructor runs them before
     * Gson writes any key it finds. A JSON null for a primitive field is skipped by Gson, so the
     * initializer survives; for example, a null auditSwitch still reads 1.
     */
    private int auditSwitch = 1;
    private int callScreenshotSwitch = 0;
    private int callSnapTimeinterval = 15;
    private int callSnapCount = 60;
    private float callCoinRate = 1.0f;
    private float liveCoinRate = 1.0f;
    private int callFeeSecond = 10;
    private int callMinSecond = 30;
    /**
     * Both upload limits default to non-zero values: the size as an int and the duration as a
     * float, 2.5f. A reader gets these when the server omits the keys.
     */
    private int uploadVideoSize = 20;
    private float uploadVideoDuration = 2.5f;
    // 聊天api房间轮询间隔（s）
    @SerializedName("call_delay_second_time")
    private int callDelaySecondTime = 15;
    // 聊天api假房间数量
    public int callFakeCount = 3;
    /**
     * callFakeCount and photoLibraryPrice are public as well as having accessors, so any code can
     * change them directly without going through the setters.
     */
    public int photoLibraryPrice = 500;
    /**
     * The invite-call counts, intervals and limits below all start non-zero. A client parsing a
     * response without these keys still gets usable numbers rather than zeros.
     */
    private int inviteCallCount = 4;
    private int inviteCallInterval = 60;
    private int inviteCallLoadLimit = 60;
    private int balanceInviteCallLimitFirst = 15;
    private int balanceInviteCallLimitOther = 30;
    private int chatInviteCallTimeOne = 60;
    private int chatInviteCallTimeTow = 120;
    /**
     * The switches in this group default to 0. A missing key therefore reads the same as the
     * server sending 0.
     */
    private int agoraCheckSwitch = 0;
    private int userWishTicketSwitch = 0;
    private int matchCardCallBonus = 700;
    private int quickMatchManStayTime = 5;
    private int quickMatchManStayDownTime = 300;
    /**
     * The only String field with a non-null default. It stays "syrabex" unless the server sends
     * the key. A JSON null replaces it with null.
     */
    private String storageBucketName = "syrabex";
    /**
     * The batch, interval and duration settings through popupControl all carry initializers. Each
     * keeps its listed default unless the response has the key with a non-null number.
     */
    private int batchBehaviorUploadAmount = 10;
    private int batchBehaviorUploadInterval = 10;
    private int partyMicMediaTimeInterval = 20;
    private int freeCallMatchCompensateSecond = 8;
    private int callRecommendUserWaitTime = 8;
    private int waitingNoticeTime = 120;
    private int callRecommendUserHandUpTime = 8;
    private int callRecommendUserTalkTime = 40;
    private int callWaitTime = 15;
    /**
     * Matched to the JSON key call_benefit_punishment by exact field name and defaults to 3 when
     * absent.
     */
    private int call_benefit_punishment = 3;
    private int liveRoomAliveTime = 240;
    private int liveTanNewIcon = 0;
    private int messagePushInterval = 120;
    private int floatingMsgDuration = 5;
    private int liveAnchorChannelEx = 1;
    private int popupControl = 1;
    /**
     * No initializer, so it is 0 when absent. It is matched to the key convertible_ratio with its
     * underscore.
     */
    private int convertible_ratio;
    /**
     * No initializer, so it reads 0 when the server omits guideAuthPrice.
     */
    private int guideAuthPrice;

    /**
     * The risk settings below have no initializers. Each reads 0, which the existing notes on the
     * switches treat as off, when the key is missing.
     */
    private int gameSpinSwitch;
    /**
     * 一级风控频率（次/天）
     */
    private int riskFirstLevelFrequency;
    /**
     * 二级风控频率（次/天）
     */
    private int riskSecondLevelFrequency;
    /**
     * 风控提示间隔条数
     */
    private int riskIntervalNum;
    /**
     * 0=关闭 1=开启
     */
    private int callRiskSwitch;
    /**
     * 次数
     */
    private int callRiskCount;
    /**
     * 时间间隔（s）
     */
    private int callRiskTimeinterval;
    /**
     * 0=关闭 1=开启
     */
    private int freeCallRiskSwitch;
    /**
     * 次数
     */
    private int freeCallRiskCount;
    /**
     * 时间间隔（s）
     */
    private int freeCallRiskTimeinterval;
    /**
     * 0=关闭 1=开启
     */
    private int waitingCallRiskSwitch;
    /**
     * 次数
     */
    private int waitingCallRiskCount;
    /**
     * 时间间隔（s）
     */
    private int waitingCallRiskTimeinterval;
    /**
     * 默认形象(随机)
     */
    private int defaultMaleIndex;
    /**
     * The index fields are stored exactly as given. Nothing here bounds them to a range, so a
     * caller that uses one to pick from a list must check it against that list's size.
     */
    private int defaultFemaleIndex;
    /**
     * 首页随机形象
     */
    private int homeDefaultMaleIndex;
    /**
     * Paired with homeDefaultMaleIndex and equally unchecked. It is 0 when absent.
     */
    private int homeDefaultFemaleIndex;
    /**
     * 签到开关
     */
    private int userSignInSwitch;
    /**
     * 短信验证开关
     */
    private int smsVerifySwitch;
    /**
     * 匹配界面导航类型
     */
    private int callMatchNavigationType;
    /**
     * 亚马逊区域开关
     */
    private int amazonRegionSwitch;
    /**
     * Raw string from the server, null when absent. Nothing here parses it into region data.
     */
    private String amazonRegionInfo;
    /**
     * An int with no initializer, so it reads 0 when the key is missing.
     */
    private int userWeeklyTaskReward;
    private String taskUrl;
    /**
     * The four rule lists and startAd come only from JSON. writeToParcel skips all five, so after
     * a Parcel round trip they are null even if the source object had them.
     */
    private List<WithdrawTypeBean> withdrawType; //提现方式
    private List<LevelRichBean> richRule;        //富贵等级
    private List<LevelCharmBean> charmRule;      //魅力等级
    private List<LevelNameBean> scoreRule;       //成就等级
    private ConfigAdBean startAd;               //开机广告
    /**
     * The quick-match, upload and voice-check fields below have no initializers, so a missing key
     * reads 0.
     */
    private int startPartyMinimumLevel;
    private int cardInQuickMatchSwitch;
    private int uploadInviteVideo;
    private int agoraCheckVoiceTime;
    private int agoraCheckVoiceNum;
    /**
     * Both withdraw ratios are kept as Strings. Any numeric use has to parse them in the caller
     * and must allow for null or non-numeric text.
     */
    private String firstWithdrawPointRatio;
    private String withdrawPointRatio;
    /**
     * Unlike storageBucketName, this has no default, so it is null when the key is absent.
     */
    private String googleStorageResourceUrlPrefix;
    private int shortVideoTraceTimeInterval;
    private int shortVideoTraceEveryRecords;
    /**
     * A String rather than a boolean. Its accessor is getIsShowFBLogin because the field name
     * already starts with "is".
     */
    private String isShowFBLogin;
    /**
     * A boolean that reads false when absent. The Parcel carries it as an int.
     */
    private boolean gameRoomListTableSwitch;

    /**
     * Gson calls this no-argument constructor. Because it exists, every field initializer above
     * runs before parsing, which is what makes the defaults hold for missing keys.
     */
    public ConfigBean() {
    }

    /**
     * May be null: when the JSON had no appVersion object, or after the object was rebuilt from a
     * Parcel.
     */
    public AppVersionBean getAppVersion() {
        return appVersion;
    }

    /**
     * Setters only assign. Nothing in them checks values, so a negative, zero or null value is
     * stored as given.
     */
    public void setAppVersion(AppVersionBean appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Null until Gson or a setter provides a value. No fallback URL exists in this class.
     */
    public String getStaticBaseUrl() {
        return staticBaseUrl;
    }

    public void setStaticBaseUrl(String staticBaseUrl) {
        this.staticBaseUrl = staticBaseUrl;
    }

    public String getMallBaseUrl() {
        return mallBaseUrl;
    }

    public void setMallBaseUrl(String mallBaseUrl) {
        this.mallBaseUrl = mallBaseUrl;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * The accessor keeps the field's spelling, epcoh_url, in its own name.
     */
    public String getEpcoh_url() {
        return epcoh_url;
    }

    public void setEpcoh_url(String epcoh_url) {
        this.epcoh_url = epcoh_url;
    }

    public String getWithdrawUrl() {
        return withdrawUrl;
    }

    public void setWithdrawUrl(String withdrawUrl) {
        this.withdrawUrl = withdrawUrl;
    }

    /**
     * Returns 0 when the server sent no maxChatRoomUsers.
     */
    public int getMaxChatRoomUsers() {
        return maxChatRoomUsers;
    }

    public void setMaxChatRoomUsers(int maxChatRoomUsers) {
        this.maxChatRoomUsers = maxChatRoomUsers;
    }

    public int getChatToll() {
        return chatToll;
    }

    public void setChatToll(int chatToll) {
        this.chatToll = chatToll;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public int getCallHotLevelRequired() {
        return callHotLevelRequired;
    }

    public void setCallHotLevelRequired(int callHotLevelRequired) {
        this.callHotLevelRequired = callHotLevelRequired;
    }

    public int getTollHotLevelRequired() {
        return tollHotLevelRequired;
    }

    public void setTollHotLevelRequired(int tollHotLevelRequired) {
        this.tollHotLevelRequired = tollHotLevelRequired;
    }

    public int getPlayHotLevelRequired() {
        return playHotLevelRequired;
    }

    public void setPlayHotLevelRequired(int playHotLevelRequired) {
        this.playHotLevelRequired = playHotLevelRequired;
    }

    public int getPlatformRiskSwitch() {
        return platformRiskSwitch;
    }

    public void setPlatformRiskSwitch(int platformRiskSwitch) {
        this.platformRiskSwitch = platformRiskSwitch;
    }

    public int getCustomRechargeMinUSD() {
        return customRechargeMinUSD;
    }

    public void setCustomRechargeMinUSD(int customRechargeMinUSD) {
        this.customRechargeMinUSD = customRechargeMinUSD;
    }

    public int getCustomRechargeMinUSDT() {
        return customRechargeMinUSDT;
    }

    public void setCustomRechargeMinUSDT(int customRechargeMinUSDT) {
        this.customRechargeMinUSDT = customRechargeMinUSDT;
    }

    public int getCustomRechargeNotSendMin() {
        return customRechargeNotSendMin;
    }

    public void setCustomRechargeNotSendMin(int customRechargeNotSendMin) {
        this.customRechargeNotSendMin = customRechargeNotSendMin;
    }

    public int getPhotoFacePrice() {
        return photoFacePrice;
    }

    public void setPhotoFacePrice(int photoFacePrice) {
        this.photoFacePrice = photoFacePrice;
    }

    /**
     * May be null when the key is absent, when the JSON value is null, or when a null was written
     * to the Parcel.
     */
    public CharmsPriceRuleBean getCharmsPriceRule() {
        return charmsPriceRule;
    }

    public void setCharmsPriceRule(CharmsPriceRuleBean charmsPriceRule) {
        this.charmsPriceRule = charmsPriceRule;
    }

    public int getCovertHandFee() {
        return covertHandFee;
    }

    public void setCovertHandFee(int covertHandFee) {
        this.covertHandFee = covertHandFee;
    }

    /**
     * Returns the float parsed from recharge_send_voucher, or 0.0f when the key was missing.
     */
    public float getRecharge_send_voucher() {
        return recharge_send_voucher;
    }

    public void setRecharge_send_voucher(float recharge_send_voucher) {
        this.recharge_send_voucher = recharge_send_voucher;
    }

    /**
     * May return null. Callers comparing it should put the constant on the left of equals.
     */
    public String getTranslateSwitch() {
        return translateSwitch;
    }

    public void setTranslateSwitch(String translateSwitch) {
        this.translateSwitch = translateSwitch;
    }

    public String getAutoTranslateSwitch() {
        return autoTranslateSwitch;
    }

    public void setAutoTranslateSwitch(String autoTranslateSwitch) {
        this.autoTranslateSwitch = autoTranslateSwitch;
    }

    public String getDefaultHeadNum() {
        return defaultHeadNum;
    }

    public void setDefaultHeadNum(String defaultHeadNum) {
        this.defaultHeadNum = defaultHeadNum;
    }

    public int getChatRoomUserLevel() {
        return chatRoomUserLevel;
    }

    public void setChatRoomUserLevel(int chatRoomUserLevel) {
        this.chatRoomUserLevel = chatRoomUserLevel;
    }

    public String getLiveSysMsg() {
        return liveSysMsg;
    }

    public void setLiveSysMsg(String liveSysMsg) {
        this.liveSysMsg = liveSysMsg;
    }

    public int getPayMsg() {
        return payMsg;
    }

    public void setPayMsg(int payMsg) {
        this.payMsg = payMsg;
    }

    /**
     * A String, not a number, and null when absent.
     */
    public String getFirstPayPrice() {
        return firstPayPrice;
    }

    public void setFirstPayPrice(String firstPayPrice) {
        this.firstPayPrice = firstPayPrice;
    }

    public int getPayMsgImage() {
        return payMsgImage;
    }

    public void setPayMsgImage(int payMsgImage) {
        this.payMsgImage = payMsgImage;
    }

    public int getPayMsgVideo() {
        return payMsgVideo;
    }

    public void setPayMsgVideo(int payMsgVideo) {
        this.payMsgVideo = payMsgVideo;
    }

    public int getShowLibraryCoin() {
        return showLibraryCoin;
    }

    public void setShowLibraryCoin(int showLibraryCoin) {
        this.showLibraryCoin = showLibraryCoin;
    }

    public String getEntries() {
        return entries;
    }

    public void setEntries(String entries) {
        this.entries = entries;
    }

    public String getTagEntries() {
        return tagEntries;
    }

    public void setTagEntries(String tagEntries) {
        this.tagEntries = tagEntries;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it appear in this
     * object.
     */
    public List<WithdrawTypeBean> getWithdrawType() {
        return withdrawType;
    }

    /**
     * Stores the caller's list reference as is. Later changes to that list show through
     * getWithdrawType.
     */
    public void setWithdrawType(List<WithdrawTypeBean> withdrawType) {
        this.withdrawType = withdrawType;
    }

    /**
     * Same as the other rule lists: set only by Gson or this setter, and null after a Parcel round
     * trip.
     */
    public List<LevelRichBean> getRichRule() {
        return richRule;
    }

    public void setRichRule(List<LevelRichBean> richRule) {
        this.richRule = richRule;
    }

    public List<LevelCharmBean> getCharmRule() {
        return charmRule;
    }

    public void setCharmRule(List<LevelCharmBean> charmRule) {
        this.charmRule = charmRule;
    }

    public List<LevelNameBean> getScoreRule() {
        return scoreRule;
    }

    public void setScoreRule(List<LevelNameBean> scoreRule) {
        this.scoreRule = scoreRule;
    }

    public ConfigAdBean getStartAd() {
        return startAd;
    }

    public void setStartAd(ConfigAdBean startAd) {
        this.startAd = startAd;
    }

    /**
     * Returns true unless the server sent false or setAllow changed it, because the field starts
     * true.
     */
    public boolean isAllow() {
        return isAllow;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this prefix.
     */
    public void setAllow(boolean allow) {
        isAllow = allow;
    }

    /**
     * Returns 1 when the key is absent, because of the field's initializer.
     */
    public int getAuditSwitch() {
        return auditSwitch;
    }

    public void setAuditSwitch(int auditSwitch) {
        this.auditSwitch = auditSwitch;
    }

    public int getCallScreenshotSwitch() {
        return callScreenshotSwitch;
    }

    public void setCallScreenshotSwitch(int callScreenshotSwitch) {
        this.callScreenshotSwitch = callScreenshotSwitch;
    }

    /**
     * Returns 15 when the key is absent.
     */
    public int getCallSnapTimeinterval() {
        return callSnapTimeinterval;
    }

    public void setCallSnapTimeinterval(int callSnapTimeinterval) {
        this.callSnapTimeinterval = callSnapTimeinterval;
    }

    /**
     * Returns 60 when the key is absent.
     */
    public int getCallSnapCount() {
        return callSnapCount;
    }

    public void setCallSnapCount(int callSnapCount) {
        this.callSnapCount = callSnapCount;
    }

    /**
     * Returns 1.0f, not 0, when the key is absent, so a missing key never yields a zero rate.
     */
    public float getCallCoinRate() {
        return callCoinRate;
    }

    public void setCallCoinRate(float callCoinRate) {
        this.callCoinRate = callCoinRate;
    }

    public float getLiveCoinRate() {
        return liveCoinRate;
    }

    public void setLiveCoinRate(float liveCoinRate) {
        this.liveCoinRate = liveCoinRate;
    }

    /**
     * Returns 10 when the key is absent.
     */
    public int getCallFeeSecond() {
        return callFeeSecond;
    }

    public void setCallFeeSecond(int callFeeSecond) {
        this.callFeeSecond = callFeeSecond;
    }

    /**
     * Returns 30 when the key is absent.
     */
    public int getCallMinSecond() {
        return callMinSecond;
    }

    public void setCallMinSecond(int callMinSecond) {
        this.callMinSecond = callMinSecond;
    }

    public int getUploadVideoSize() {
        return uploadVideoSize;
    }

    public void setUploadVideoSize(int uploadVideoSize) {
        this.uploadVideoSize = uploadVideoSize;
    }

    /**
     * A float, so fractional values such as the default 2.5f are kept.
     */
    public float getUploadVideoDuration() {
        return uploadVideoDuration;
    }

    public void setUploadVideoDuration(float uploadVideoDuration) {
        this.uploadVideoDuration = uploadVideoDuration;
    }

    public int getConvertible_ratio() {
        return convertible_ratio;
    }

    public void setConvertible_ratio(int convertible_ratio) {
        this.convertible_ratio = convertible_ratio;
    }

    /**
     * Returns 0 when the server omits guideAuthPrice.
     */
    public int getGuideAuthPrice() {
        return guideAuthPrice;
    }

    public void setGuideAuthPrice(int guideAuthPrice) {
        this.guideAuthPrice = guideAuthPrice;
    }

    public int getGameSpinSwitch() {
        return gameSpinSwitch;
    }

    public void setGameSpinSwitch(int gameSpinSwitch) {
        this.gameSpinSwitch = gameSpinSwitch;
    }

    public int getRiskFirstLevelFrequency() {
        return riskFirstLevelFrequency;
    }

    public void setRiskFirstLevelFrequency(int riskFirstLevelFrequency) {
        this.riskFirstLevelFrequency = riskFirstLevelFrequency;
    }

    public int getRiskSecondLevelFrequency() {
        return riskSecondLevelFrequency;
    }

    public void setRiskSecondLevelFrequency(int riskSecondLevelFrequency) {
        this.riskSecondLevelFrequency = riskSecondLevelFrequency;
    }

    public int getRiskIntervalNum() {
        return riskIntervalNum;
    }

    public void setRiskIntervalNum(int riskIntervalNum) {
        this.riskIntervalNum = riskIntervalNum;
    }

    /**
     * Reads 0 when the key is absent. The same holds for the other risk switches, counts and
     * intervals below.
     */
    public int getCallRiskSwitch() {
        return callRiskSwitch;
    }

    public void setCallRiskSwitch(int callRiskSwitch) {
        this.callRiskSwitch = callRiskSwitch;
    }

    public int getCallRiskCount() {
        return callRiskCount;
    }

    public void setCallRiskCount(int callRiskCount) {
        this.callRiskCount = callRiskCount;
    }

    public int getCallRiskTimeinterval() {
        return callRiskTimeinterval;
    }

    public void setCallRiskTimeinterval(int callRiskTimeinterval) {
        this.callRiskTimeinterval = callRiskTimeinterval;
    }

    public int getFreeCallRiskSwitch() {
        return freeCallRiskSwitch;
    }

    public void setFreeCallRiskSwitch(int freeCallRiskSwitch) {
        this.freeCallRiskSwitch = freeCallRiskSwitch;
    }

    public int getFreeCallRiskCount() {
        return freeCallRiskCount;
    }

    public void setFreeCallRiskCount(int freeCallRiskCount) {
        this.freeCallRiskCount = freeCallRiskCount;
    }

    public int getFreeCallRiskTimeinterval() {
        return freeCallRiskTimeinterval;
    }

    public void setFreeCallRiskTimeinterval(int freeCallRiskTimeinterval) {
        this.freeCallRiskTimeinterval = freeCallRiskTimeinterval;
    }

    public int getWaitingCallRiskSwitch() {
        return waitingCallRiskSwitch;
    }

    public void setWaitingCallRiskSwitch(int waitingCallRiskSwitch) {
        this.waitingCallRiskSwitch = waitingCallRiskSwitch;
    }

    public int getWaitingCallRiskCount() {
        return waitingCallRiskCount;
    }

    public void setWaitingCallRiskCount(int waitingCallRiskCount) {
        this.waitingCallRiskCount = waitingCallRiskCount;
    }

    public int getWaitingCallRiskTimeinterval() {
        return waitingCallRiskTimeinterval;
    }

    public void setWaitingCallRiskTimeinterval(int waitingCallRiskTimeinterval) {
        this.waitingCallRiskTimeinterval = waitingCallRiskTimeinterval;
    }

    /**
     * Returned as stored, with no range check.
     */
    public int getDefaultMaleIndex() {
        return defaultMaleIndex;
    }

    public void setDefaultMaleIndex(int defaultMaleIndex) {
        this.defaultMaleIndex = defaultMaleIndex;
    }

    public int getDefaultFemaleIndex() {
        return defaultFemaleIndex;
    }

    public void setDefaultFemaleIndex(int defaultFemaleIndex) {
        this.defaultFemaleIndex = defaultFemaleIndex;
    }

    public int getHomeDefaultMaleIndex() {
        return homeDefaultMaleIndex;
    }

    public void setHomeDefaultMaleIndex(int homeDefaultMaleIndex) {
        this.homeDefaultMaleIndex = homeDefaultMaleIndex;
    }

    public int getHomeDefaultFemaleIndex() {
        return homeDefaultFemaleIndex;
    }

    public void setHomeDefaultFemaleIndex(int homeDefaultFemaleIndex) {
        this.homeDefaultFemaleIndex = homeDefaultFemaleIndex;
    }

    public int getUserSignInSwitch() {
        return userSignInSwitch;
    }

    public void setUserSignInSwitch(int userSignInSwitch) {
        this.userSignInSwitch = userSignInSwitch;
    }

    public int getSmsVerifySwitch() {
        return smsVerifySwitch;
    }

    public void setSmsVerifySwitch(int smsVerifySwitch) {
        this.smsVerifySwitch = smsVerifySwitch;
    }

    public int getCallMatchNavigationType() {
        return callMatchNavigationType;
    }

    public void setCallMatchNavigationType(int callMatchNavigationType) {
        this.callMatchNavigationType = callMatchNavigationType;
    }

    public int getAmazonRegionSwitch() {
        return amazonRegionSwitch;
    }

    public void setAmazonRegionSwitch(int amazonRegionSwitch) {
        this.amazonRegionSwitch = amazonRegionSwitch;
    }

    /**
     * Raw text, null when absent.
     */
    public String getAmazonRegionInfo() {
        return amazonRegionInfo;
    }

    public void setAmazonRegionInfo(String amazonRegionInfo) {
        this.amazonRegionInfo = amazonRegionInfo;
    }

    public int getUserWeeklyTaskReward() {
        return userWeeklyTaskReward;
    }

    public void setUserWeeklyTaskReward(int userWeeklyTaskReward) {
        this.userWeeklyTaskReward = userWeeklyTaskReward;
    }

    /**
     * Backed by the field Gson fills from call_delay_second_time. The Java name and the JSON key
     * differ only through the SerializedName annotation.
     */
    public int getCallDelaySecondTime() {
        return callDelaySecondTime;
    }

    public void setCallDelaySecondTime(int callDelaySecondTime) {
        this.callDelaySecondTime = callDelaySecondTime;
    }

    /**
     * Also readable directly, since the field is public. Returns 3 when the key is absent.
     */
    public int getCallFakeCount() {
        return callFakeCount;
    }

    public void setCallFakeCount(int callFakeCount) {
        this.callFakeCount = callFakeCount;
    }

    /**
     * Also readable directly, since the field is public. Returns 500 when the key is absent.
     */
    public int getPhotoLibraryPrice() {
        return photoLibraryPrice;
    }

    public void setPhotoLibraryPrice(int photoLibraryPrice) {
        this.photoLibraryPrice = photoLibraryPrice;
    }

    public String getTaskUrl() {
        return taskUrl;
    }

    public void setTaskUrl(String taskUrl) {
        this.taskUrl = taskUrl;
    }


    public int getStartPartyMinimumLevel() {
        return startPartyMinimumLevel;
    }

    public void setStartPartyMinimumLevel(int startPartyMinimumLevel) {
        this.startPartyMinimumLevel = startPartyMinimumLevel;
    }

    /**
     * Returns 1 when the key is absent.
     */
    public int getPopupControl() {
        return popupControl;
    }

    public void setPopupControl(int popupControl) {
        this.popupControl = popupControl;
    }

    /**
     * Returns 4 when the key is absent.
     */
    public int getInviteCallCount() {
        return inviteCallCount;
    }

    public void setInviteCallCount(int inviteCallCount) {
        this.inviteCallCount = inviteCallCount;
    }

    public int getInviteCallInterval() {
        return inviteCallInterval;
    }

    public void setInviteCallInterval(int inviteCallInterval) {
        this.inviteCallInterval = inviteCallInterval;
    }

    public int getInviteCallLoadLimit() {
        return inviteCallLoadLimit;
    }

    public void setInviteCallLoadLimit(int inviteCallLoadLimit) {
        this.inviteCallLoadLimit = inviteCallLoadLimit;
    }

    public int getBalanceInviteCallLimitFirst() {
        return balanceInviteCallLimitFirst;
    }

    public void setBalanceInviteCallLimitFirst(int balanceInviteCallLimitFirst) {
        this.balanceInviteCallLimitFirst = balanceInviteCallLimitFirst;
    }

    public int getBalanceInviteCallLimitOther() {
        return balanceInviteCallLimitOther;
    }

    public void setBalanceInviteCallLimitOther(int balanceInviteCallLimitOther) {
        this.balanceInviteCallLimitOther = balanceInviteCallLimitOther;
    }

    public int getChatInviteCallTimeOne() {
        return chatInviteCallTimeOne;
    }

    public void setChatInviteCallTimeOne(int chatInviteCallTimeOne) {
        this.chatInviteCallTimeOne = chatInviteCallTimeOne;
    }

    /**
     * The accessor keeps the field's spelling, Tow, so the JSON key must be chatInviteCallTimeTow
     * for Gson to fill it.
     */
    public int getChatInviteCallTimeTow() {
        return chatInviteCallTimeTow;
    }

    public void setChatInviteCallTimeTow(int chatInviteCallTimeTow) {
        this.chatInviteCallTimeTow = chatInviteCallTimeTow;
    }

    public int getCardInQuickMatchSwitch() {
        return cardInQuickMatchSwitch;
    }

    public void setCardInQuickMatchSwitch(int cardInQuickMatchSwitch) {
        this.cardInQuickMatchSwitch = cardInQuickMatchSwitch;
    }

    public int getUploadInviteVideo() {
        return uploadInviteVideo;
    }

    public void setUploadInviteVideo(int uploadInviteVideo) {
        this.uploadInviteVideo = uploadInviteVideo;
    }

    public int getAgoraCheckVoiceTime() {
        return agoraCheckVoiceTime;
    }

    public void setAgoraCheckVoiceTime(int agoraCheckVoiceTime) {
        this.agoraCheckVoiceTime = agoraCheckVoiceTime;
    }

    public int getAgoraCheckVoiceNum() {
        return agoraCheckVoiceNum;
    }

    public void setAgoraCheckVoiceNum(int agoraCheckVoiceNum) {
        this.agoraCheckVoiceNum = agoraCheckVoiceNum;
    }

    public int getAgoraCheckSwitch() {
        return agoraCheckSwitch;
    }

    public void setAgoraCheckSwitch(int agoraCheckSwitch) {
        this.agoraCheckSwitch = agoraCheckSwitch;
    }

    public int getUserWishTicketSwitch() {
        return userWishTicketSwitch;
    }

    public void setUserWishTicketSwitch(int userWishTicketSwitch) {
        this.userWishTicketSwitch = userWishTicketSwitch;
    }

    /**
     * Returns 700 when the key is absent.
     */
    public int getMatchCardCallBonus() {
        return matchCardCallBonus;
    }

    public void setMatchCardCallBonus(int matchCardCallBonus) {
        this.matchCardCallBonus = matchCardCallBonus;
    }

    /**
     * Returns the text as given. It may be null or not a number.
     */
    public String getFirstWithdrawPointRatio() {
        return firstWithdrawPointRatio;
    }

    public void setFirstWithdrawPointRatio(String firstWithdrawPointRatio) {
        this.firstWithdrawPointRatio = firstWithdrawPointRatio;
    }

    public String getWithdrawPointRatio() {
        return withdrawPointRatio;
    }

    public void setWithdrawPointRatio(String withdrawPointRatio) {
        this.withdrawPointRatio = withdrawPointRatio;
    }

    public int getQuickMatchManStayTime() {
        return quickMatchManStayTime;
    }

    public void setQuickMatchManStayTime(int quickMatchManStayTime) {
        this.quickMatchManStayTime = quickMatchManStayTime;
    }

    /**
     * Returns 300 when the key is absent.
     */
    public int getQuickMatchManStayDownTime() {
        return quickMatchManStayDownTime;
    }

    public void setQuickMatchManStayDownTime(int quickMatchManStayDownTime) {
        this.quickMatchManStayDownTime = quickMatchManStayDownTime;
    }

    /**
     * Returns the default until a response carries the key, and can return null when the server
     * sends an explicit null.
     */
    public String getStorageBucketName() {
        return storageBucketName;
    }

    public void setStorageBucketName(String storageBucketName) {
        this.storageBucketName = storageBucketName;
    }

    /**
     * Has no fallback, so callers building a URL from it must handle null.
     */
    public String getGoogleStorageResourceUrlPrefix() {
        return googleStorageResourceUrlPrefix;
    }

    public void setGoogleStorageResourceUrlPrefix(String googleStorageResourceUrlPrefix) {
        this.googleStorageResourceUrlPrefix = googleStorageResourceUrlPrefix;
    }

    public int getShortVideoTraceTimeInterval() {
        return shortVideoTraceTimeInterval;
    }

    public void setShortVideoTraceTimeInterval(int shortVideoTraceTimeInterval) {
        this.shortVideoTraceTimeInterval = shortVideoTraceTimeInterval;
    }

    public int getShortVideoTraceEveryRecords() {
        return shortVideoTraceEveryRecords;
    }

    public void setShortVideoTraceEveryRecords(int shortVideoTraceEveryRecords) {
        this.shortVideoTraceEveryRecords = shortVideoTraceEveryRecords;
    }

    /**
     * Returns 10 when the key is absent, as does getBatchBehaviorUploadInterval.
     */
    public int getBatchBehaviorUploadAmount() {
        return batchBehaviorUploadAmount;
    }

    public void setBatchBehaviorUploadAmount(int batchBehaviorUploadAmount) {
        this.batchBehaviorUploadAmount = batchBehaviorUploadAmount;
    }

    public int getBatchBehaviorUploadInterval() {
        return batchBehaviorUploadInterval;
    }

    public void setBatchBehaviorUploadInterval(int batchBehaviorUploadInterval) {
        this.batchBehaviorUploadInterval = batchBehaviorUploadInterval;
    }

    /**
     * Returns the raw text or null. No boolean conversion happens here.
     */
    public String getIsShowFBLogin() {
        return isShowFBLogin;
    }

    public void setIsShowFBLogin(String isShowFBLogin) {
        this.isShowFBLogin = isShowFBLogin;
    }

    public int getPartyMicMediaTimeInterval() {
        return partyMicMediaTimeInterval;
    }

    public void setPartyMicMediaTimeInterval(int partyMicMediaTimeInterval) {
        this.partyMicMediaTimeInterval = partyMicMediaTimeInterval;
    }

    public int getFreeCallMatchCompensateSecond() {
        return freeCallMatchCompensateSecond;
    }

    public void setFreeCallMatchCompensateSecond(int freeCallMatchCompensateSecond) {
        this.freeCallMatchCompensateSecond = freeCallMatchCompensateSecond;
    }

    public int getCallRecommendUserWaitTime() {
        return callRecommendUserWaitTime;
    }

    public void setCallRecommendUserWaitTime(int callRecommendUserWaitTime) {
        this.callRecommendUserWaitTime = callRecommendUserWaitTime;
    }

    /**
     * Returns 120 when the key is absent.
     */
    public int getWaitingNoticeTime() {
        return waitingNoticeTime;
    }

    public void setWaitingNoticeTime(int waitingNoticeTime) {
        this.waitingNoticeTime = waitingNoticeTime;
    }

    public int getCallRecommendUserHandUpTime() {
        return callRecommendUserHandUpTime;
    }

    public void setCallRecommendUserHandUpTime(int callRecommendUserHandUpTime) {
        this.callRecommendUserHandUpTime = callRecommendUserHandUpTime;
    }

    public int getCallRecommendUserTalkTime() {
        return callRecommendUserTalkTime;
    }

    public void setCallRecommendUserTalkTime(int callRecommendUserTalkTime) {
        this.callRecommendUserTalkTime = callRecommendUserTalkTime;
    }

    public int getCallWaitTime() {
        return callWaitTime;
    }

    public void setCallWaitTime(int callWaitTime) {
        this.callWaitTime = callWaitTime;
    }

    /**
     * Returns 3 when the key is absent.
     */
    public int getCall_benefit_punishment() {
        return call_benefit_punishment;
    }

    public void setCall_benefit_punishment(int call_benefit_punishment) {
        this.call_benefit_punishment = call_benefit_punishment;
    }

    /**
     * Returns 240 when the key is absent.
     */
    public int getLiveRoomAliveTime() {
        return liveRoomAliveTime;
    }

    public void setLiveRoomAliveTime(int liveRoomAliveTime) {
        this.liveRoomAliveTime = liveRoomAliveTime;
    }

    public int getLiveAnchorChannelEx() {
        return liveAnchorChannelEx;
    }

    public void setLiveAnchorChannelEx(int liveAnchorChannelEx) {
        this.liveAnchorChannelEx = liveAnchorChannelEx;
    }

    public int getLiveTanNewIcon() {
        return liveTanNewIcon;
    }

    public void setLiveTanNewIcon(int liveTanNewIcon) {
        this.liveTanNewIcon = liveTanNewIcon;
    }

    /**
     * Returns 120 when the key is absent.
     */
    public int getMessagePushInterval() {
        return messagePushInterval;
    }

    public void setMessagePushInterval(int messagePushInterval) {
        this.messagePushInterval = messagePushInterval;
    }

    public int getFloatingMsgDuration() {
        return floatingMsgDuration;
    }

    public void setFloatingMsgDuration(int floatingMsgDuration) {
        this.floatingMsgDuration = floatingMsgDuration;
    }

    /**
     * Returns false when the key is absent.
     */
    public boolean isGameRoomListTableSwitch() {
        return gameRoomListTableSwitch;
    }

    public void setGameRoomListTableSwitch(boolean gameRoomListTableSwitch) {
        this.gameRoomListTableSwitch = gameRoomListTableSwitch;
    }

    /**
     * Null until set. It is the third string written to and read from the Parcel.
     */
    public String getPayBaseUrl() {
        return payBaseUrl;
    }

    public void setPayBaseUrl(String payBaseUrl) {
        this.payBaseUrl = payBaseUrl;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parceled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString gives null back, so absent strings survive the
        // round trip.
        dest.writeString(this.staticBaseUrl);
        dest.writeString(this.mallBaseUrl);
        dest.writeString(this.payBaseUrl);
        dest.writeString(this.ip);
        dest.writeString(this.epcoh_url);
        dest.writeString(this.withdrawUrl);
        dest.writeInt(this.maxChatRoomUsers);
        dest.writeInt(this.chatToll);
        dest.writeFloat(this.ratio);
        dest.writeInt(this.callHotLevelRequired);
        dest.writeInt(this.tollHotLevelRequired);
        dest.writeInt(this.playHotLevelRequired);
        dest.writeInt(this.platformRiskSwitch);
        dest.writeInt(this.customRechargeMinUSD);
        dest.writeInt(this.customRechargeMinUSDT);
        dest.writeInt(this.customRechargeNotSendMin);
        dest.writeInt(this.photoFacePrice);
        // writeParcelable records the object's class name before its contents, and a null
        // reference is allowed. The matching read needs a class loader that can find
        // CharmsPriceRuleBean.
        dest.writeParcelable(this.charmsPriceRule, flags);
        dest.writeInt(this.covertHandFee);
        dest.writeFloat(this.recharge_send_voucher);
        dest.writeString(this.translateSwitch);
        dest.writeString(this.autoTranslateSwitch);
        dest.writeString(this.defaultHeadNum);
        dest.writeInt(this.chatRoomUserLevel);
        dest.writeString(this.liveSysMsg);
        dest.writeInt(this.payMsg);
        dest.writeString(this.firstPayPrice);
        dest.writeInt(this.payMsgImage);
        dest.writeInt(this.payMsgVideo);
        dest.writeInt(this.showLibraryCoin);
        dest.writeString(this.entries);
        dest.writeString(this.tagEntries);
        // The boolean goes out as one byte, 1 or 0, so the read side must use readByte at this
        // position, not readInt.
        dest.writeByte(this.isAllow ? (byte) 1 : (byte) 0);
        dest.writeInt(this.auditSwitch);
        dest.writeInt(this.callScreenshotSwitch);
        dest.writeInt(this.callSnapTimeinterval);
        dest.writeInt(this.callSnapCount);
        dest.writeFloat(this.callCoinRate);
        dest.writeFloat(this.liveCoinRate);
        dest.writeInt(this.callFeeSecond);
        dest.writeInt(this.callMinSecond);
        dest.writeInt(this.uploadVideoSize);
        // Floats use their own writeFloat slot, so the read must be readFloat at the same
        // position.
        dest.writeFloat(this.uploadVideoDuration);
        dest.writeInt(this.convertible_ratio);
        dest.writeInt(this.guideAuthPrice);
        dest.writeInt(this.gameSpinSwitch);
        dest.writeInt(this.riskFirstLevelFrequency);
        dest.writeInt(this.riskSecondLevelFrequency);
        dest.writeInt(this.riskIntervalNum);
        dest.writeInt(this.callRiskSwitch);
        dest.writeInt(this.callRiskCount);
        dest.writeInt(this.callRiskTimeinterval);
        dest.writeInt(this.freeCallRiskSwitch);
        dest.writeInt(this.freeCallRiskCount);
        dest.writeInt(this.freeCallRiskTimeinterval);
        dest.writeInt(this.waitingCallRiskSwitch);
        dest.writeInt(this.waitingCallRiskCount);
        dest.writeInt(this.waitingCallRiskTimeinterval);
        dest.writeInt(this.defaultMaleIndex);
        dest.writeInt(this.defaultFemaleIndex);
        dest.writeInt(this.homeDefaultMaleIndex);
        dest.writeInt(this.homeDefaultFemaleIndex);
        dest.writeInt(this.userSignInSwitch);
        dest.writeInt(this.smsVerifySwitch);
        dest.writeInt(this.callMatchNavigationType);
        dest.writeInt(this.amazonRegionSwitch);
        dest.writeString(this.amazonRegionInfo);
        dest.writeInt(this.userWeeklyTaskReward);
        // Written under the Java field name's position, not the JSON key. The Parcel only cares
        // about order.
        dest.writeInt(this.callDelaySecondTime);
        dest.writeInt(this.callFakeCount);
        dest.writeInt(this.photoLibraryPrice);
        dest.writeString(this.taskUrl);
        dest.writeInt(this.startPartyMinimumLevel);
        dest.writeInt(this.inviteCallCount);
        dest.writeInt(this.inviteCallInterval);
        dest.writeInt(this.inviteCallLoadLimit);
        dest.writeInt(this.balanceInviteCallLimitFirst);
        dest.writeInt(this.balanceInviteCallLimitOther);
        dest.writeInt(this.chatInviteCallTimeOne);
        dest.writeInt(this.chatInviteCallTimeTow);
        dest.writeInt(this.cardInQuickMatchSwitch);
        dest.writeInt(this.uploadInviteVideo);
        dest.writeInt(this.agoraCheckVoiceTime);
        dest.writeInt(this.agoraCheckVoiceNum);
        dest.writeInt(this.agoraCheckSwitch);
        dest.writeInt(this.userWishTicketSwitch);
        dest.writeInt(this.matchCardCallBonus);
        dest.writeString(this.firstWithdrawPointRatio);
        dest.writeString(this.withdrawPointRatio);
        dest.writeInt(this.quickMatchManStayTime);
        dest.writeInt(this.quickMatchManStayDownTime);
        // May write null if the server sent an explicit null, replacing the default.
        dest.writeString(this.storageBucketName);
        dest.writeString(this.googleStorageResourceUrlPrefix);
        dest.writeInt(this.shortVideoTraceTimeInterval);
        dest.writeInt(this.shortVideoTraceEveryRecords);
        dest.writeInt(this.batchBehaviorUploadAmount);
        dest.writeInt(this.batchBehaviorUploadInterval);
        dest.writeInt(this.partyMicMediaTimeInterval);
        dest.writeInt(this.freeCallMatchCompensateSecond);
        dest.writeInt(this.callRecommendUserWaitTime);
        dest.writeInt(this.waitingNoticeTime);
        dest.writeInt(this.callRecommendUserHandUpTime);
        dest.writeInt(this.callRecommendUserTalkTime);
        dest.writeInt(this.callWaitTime);
        dest.writeInt(this.call_benefit_punishment);
        dest.writeInt(this.liveRoomAliveTime);
        dest.writeInt(this.liveTanNewIcon);
        dest.writeInt(this.messagePushInterval);
        dest.writeInt(this.floatingMsgDuration);
        dest.writeInt(this.liveAnchorChannelEx);
        dest.writeInt(this.popupControl);
        dest.writeString(this.isShowFBLogin);
        // This boolean is written as an int 1 or 0, unlike isAllow's byte. The constructor reads
        // it with readInt to match.
        dest.writeInt(this.gameRoomListTableSwitch ? 1 : 0);
    }

    /**
     * Field initializers run before this body, but each read below then overwrites its field.
     * Parceled fields therefore take the sender's values, while unparceled fields keep their
     * initializer or null.
     */
    protected ConfigBean(Parcel in) {
        this.staticBaseUrl = in.readString();
        this.mallBaseUrl = in.readString();
        this.payBaseUrl = in.readString();
        this.ip = in.readString();
        this.epcoh_url = in.readString();
        this.withdrawUrl = in.readString();
        this.maxChatRoomUsers = in.readInt();
        this.chatToll = in.readInt();
        this.ratio = in.readFloat();
        this.callHotLevelRequired = in.readInt();
        this.tollHotLevelRequired = in.readInt();
        this.playHotLevelRequired = in.readInt();
        this.platformRiskSwitch = in.readInt();
        this.customRechargeMinUSD = in.readInt();
        this.customRechargeMinUSDT = in.readInt();
        this.customRechargeNotSendMin = in.readInt();
        this.photoFacePrice = in.readInt();
        // Passes CharmsPriceRuleBean's class loader so the nested object's class can be found when
        // it is rebuilt. A null written on the other side reads back as null.
        this.charmsPriceRule = in.readParcelable(CharmsPriceRuleBean.class.getClassLoader());
        this.covertHandFee = in.readInt();
        this.recharge_send_voucher = in.readFloat();
        this.translateSwitch = in.readString();
        this.autoTranslateSwitch = in.readString();
        this.defaultHeadNum = in.readString();
        this.chatRoomUserLevel = in.readInt();
        this.liveSysMsg = in.readString();
        this.payMsg = in.readInt();
        this.firstPayPrice = in.readString();
        this.payMsgImage = in.readInt();
        this.payMsgVideo = in.readInt();
        this.showLibraryCoin = in.readInt();
        this.entries = in.readString();
        this.tagEntries = in.readString();
        // Any non-zero byte reads as true. For example, the 1 written for a true isAllow comes
        // back true.
        this.isAllow = in.readByte() != 0;
        this.auditSwitch = in.readInt();
        this.callScreenshotSwitch = in.readInt();
        this.callSnapTimeinterval = in.readInt();
        this.callSnapCount = in.readInt();
        this.callCoinRate = in.readFloat();
        this.liveCoinRate = in.readFloat();
        this.callFeeSecond = in.readInt();
        this.callMinSecond = in.readInt();
        this.uploadVideoSize = in.readInt();
        this.uploadVideoDuration = in.readFloat();
        this.convertible_ratio = in.readInt();
        this.guideAuthPrice = in.readInt();
        this.gameSpinSwitch = in.readInt();
        this.riskFirstLevelFrequency = in.readInt();
        this.riskSecondLevelFrequency = in.readInt();
        this.riskIntervalNum = in.readInt();
        this.callRiskSwitch = in.readInt();
        this.callRiskCount = in.readInt();
        this.callRiskTimeinterval = in.readInt();
        this.freeCallRiskSwitch = in.readInt();
        this.freeCallRiskCount = in.readInt();
        this.freeCallRiskTimeinterval = in.readInt();
        this.waitingCallRiskSwitch = in.readInt();
        this.waitingCallRiskCount = in.readInt();
        this.waitingCallRiskTimeinterval = in.readInt();
        this.defaultMaleIndex = in.readInt();
        this.defaultFemaleIndex = in.readInt();
        this.homeDefaultMaleIndex = in.readInt();
        this.homeDefaultFemaleIndex = in.readInt();
        this.userSignInSwitch = in.readInt();
        this.smsVerifySwitch = in.readInt();
        this.callMatchNavigationType = in.readInt();
        this.amazonRegionSwitch = in.readInt();
        this.amazonRegionInfo = in.readString();
        this.userWeeklyTaskReward = in.readInt();
        this.callDelaySecondTime = in.readInt();
        this.callFakeCount = in.readInt();
        this.photoLibraryPrice = in.readInt();
        this.taskUrl = in.readString();
        this.startPartyMinimumLevel = in.readInt();
        this.inviteCallCount = in.readInt();
        this.inviteCallInterval = in.readInt();
        this.inviteCallLoadLimit = in.readInt();
        this.balanceInviteCallLimitFirst = in.readInt();
        this.balanceInviteCallLimitOther = in.readInt();
        this.chatInviteCallTimeOne = in.readInt();
        this.chatInviteCallTimeTow = in.readInt();
        this.cardInQuickMatchSwitch = in.readInt();
        this.uploadInviteVideo = in.readInt();
        this.agoraCheckVoiceTime = in.readInt();
        this.agoraCheckVoiceNum = in.readInt();
        this.agoraCheckSwitch = in.readInt();
        this.userWishTicketSwitch = in.readInt();
        this.matchCardCallBonus = in.readInt();
        this.firstWithdrawPointRatio = in.readString();
        this.withdrawPointRatio = in.readString();
        this.quickMatchManStayTime = in.readInt();
        this.quickMatchManStayDownTime = in.readInt();
        // Reads whatever was written. A null written here overrides the default bucket name.
        this.storageBucketName = in.readString();
        this.googleStorageResourceUrlPrefix = in.readString();
        this.shortVideoTraceTimeInterval = in.readInt();
        this.shortVideoTraceEveryRecords = in.readInt();
        this.batchBehaviorUploadAmount = in.readInt();
        this.batchBehaviorUploadInterval = in.readInt();
        this.partyMicMediaTimeInterval = in.readInt();
        this.freeCallMatchCompensateSecond = in.readInt();
        this.callRecommendUserWaitTime = in.readInt();
        this.waitingNoticeTime = in.readInt();
        this.callRecommendUserHandUpTime = in.readInt();
        this.callRecommendUserTalkTime = in.readInt();
        this.callWaitTime = in.readInt();
        this.call_benefit_punishment = in.readInt();
        this.liveRoomAliveTime = in.readInt();
        this.liveTanNewIcon = in.readInt();
        this.messagePushInterval = in.readInt();
        this.floatingMsgDuration = in.readInt();
        this.liveAnchorChannelEx = in.readInt();
        this.popupControl = in.readInt();
        this.isShowFBLogin = in.readString();
        // An int of 0 gives false and any other value gives true, matching the 1 or 0 written by
        // writeToParcel.
        this.gameRoomListTableSwitch = in.readInt() == 0 ? false : true;
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild ConfigBean objects, so
     * the name and modifiers must stay as they are.
     */
    public static final Creator<ConfigBean> CREATOR = new Creator<ConfigBean>() {
        @Override
        public ConfigBean createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which reads fields in the order
            // writeToParcel wrote them.
            return new ConfigBean(source);
        }

        @Override
        public ConfigBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null. Android fills them
            // when it unparcels arrays.
            return new ConfigBean[size];
        }
    };
}
