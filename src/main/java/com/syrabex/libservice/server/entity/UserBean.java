/*
 * Holds one user's profile, account balances, call settings, location and status as a data object
 * that Android components can pass to each other through a Parcel. writeToParcel flattens the
 * fields into the parcel in a fixed sequence. The Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence, so the two lists must stay aligned entry for entry. Four
 * nested beans are created on first access by their getters, while serialization and toString read
 * the raw fields, so a bean that was never fetched travels and prints as null. Several getters and
 * setters are aliases that share one backing field.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.syrabex.libservice.server.impl.bean.CallDiscountCardBean;
import com.syrabex.libservice.server.impl.bean.UserLanguageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息实体
 */
@Keep
public class UserBean implements Parcelable{


    /**
     * Written first and read first in the parcel; any field added later belongs at the end of both
     * writeToParcel and the Parcel constructor, not in the middle.
     */
    protected long userId;
    protected String token;
    protected int status;
    protected long userNumber;
    protected String createTime;
    protected String nickname; // 昵称
    protected String headUrl;
    protected String birthday;
    protected String profession; // 职业
    protected int sex;
    protected String sign;
    protected long audit;
    protected int auditStatus;  // 审核状态
    protected int hideLocation;
    protected int official; // 是否是官方账号
    /**
     * Kept as an int rather than a boolean; both getIsLive/setIsLive and getIsLiving/setIsLiving
     * read and write this one field.
     */
    protected int isLive; // 用户是否正在直播中
    /**
     * Parceled as a single byte, 1 for true and 0 for false, and restored by comparing that byte
     * with 0.
     */
    protected boolean liveBan; // 是否禁止此用户直播 true：无直播权限 false：有直播权限
    protected String email;
    protected int unionLeader;
    protected int riskLevel; // 风险等级
    protected long unionId; // 公会ID
    protected long priceGold; // 金币价格
    /**
     * Has no initial list, so it stays null until set or read from a parcel; a null list is
     * written as null and comes back as null on the other side.
     */
    protected List<String> photoWall;
    /**
     * May hold null; getLocation replaces a null with an empty LocationBean, but writeToParcel and
     * toString see whatever is stored.
     */
    protected LocationBean location;
    /**
     * Lazily filled by getUserPropInfo the same way as location.
     */
    private UserPropInfoBean userPropInfo; // 个人佩戴道具信息
    /**
     * Unlike location and the other nested beans, it has no lazy default, so getDedicatedMark can
     * return null.
     */
    protected UserDedicatedMarkBean dedicatedMark; // 专属标识

    /**
     * Lazily created by getLandingPage when still null.
     */
    private LandingPageBean landingPage; // 落地页
    /**
     * Lazily created by getExtension when still null.
     */
    private ExtensionBean extension; // 扩展数据

    /**
     * isVisitor reports true exactly when this value is 0.
     */
    protected int userType; // 用户类型，0为游客
    protected String inviterCode;
    protected int loginType; // 登录类型
    protected int relationType; // 关系类型
    protected boolean recharged; // 是否充值过，true：充值过 false：未充值
    /**
     * Also returned by getTokenBalance.
     */
    protected long rechargeCoin; // 代币余额（充值金币）
    /**
     * Also returned by getVoucherBalance.
     */
    protected long sendRechargeCoin; // 赠送代币余额
    /**
     * Also returned by getBonusBalance, which does not read the bonus field.
     */
    protected long gainCoin; // 收益金币余额
    /**
     * Separate from getPointsBalance, which returns sendGainCoin instead of this value.
     */
    protected long point; // 积分
    /**
     * Read only through getBonus; getBonusBalance reads gainCoin instead.
     */
    protected long bonus; // 奖励
    /**
     * Also returned by getPointsBalance.
     */
    protected long sendGainCoin; // 点券余额
    protected int singleInvite; // 单个邀请奖励金币
    protected int callPunishment; // 拨打限制
    protected int todayFreeCallCount; // 今日剩余赠送次数
    protected int morrowFreeCallCount; // 明日免费赠送次数
    /**
     * Starts as an empty list because the Parcel constructor fills it with readList, which adds
     * into an existing list rather than creating one.
     */
    protected List<CallDiscountCardBean> callDiscountCard = new ArrayList<>(); // 通话折扣卡
    protected long charms; // 魅力
    protected long richs; // 财富
    protected boolean callVoice; // 是否开启语音通话
    protected int callVoicePrice; // 语音通话价格
    protected boolean callVideo; // 是否开启视频通话
    protected int callVideoPrice; // 视频通话价格
    protected String areaCode;
    protected String city;
    protected String country;
    protected String province;
    protected double latitude;
    protected double longitude;
    protected int fans; // 粉丝数
    protected int followers; // 关注数
    protected int access; // 看过我的人
    protected String languageHabits;
    /**
     * Still written to and read from the parcel, so removing it means removing both the write and
     * the read at the same position.
     */
    @Deprecated
    protected int inCall; // 是否通话中
    /**
     * Same parcel rule as inCall: the write and the read must change together.
     */
    @Deprecated
    protected int online; // 是否在线
    /**
     * isCalled treats values 1, 2 and 3 as busy; any other value, including the default 0, counts
     * as not busy.
     */
    protected int state; // 用户状态，1、2、3 表示忙碌
    protected String phoneNumber;
    protected String callShowUrl;
    protected String playUrl;
    protected String lastOperateTime; // 最后操作时间
    protected String logoutTime;
    protected int banStatus; // 封号状态
    protected int allowRechargeType; // 允许充值类型
    protected int uploadLogStatus; // 是否可以上传日志
    protected int remainingCallTimes; // 剩余可接通话次数
    protected int callCardCount; // 剩余通话卡数量
    protected boolean newUser; // 是否新用户
    protected int doubleIncome; // 通话双倍收益状态
    /**
     * Held as text rather than a number; the value is passed through unchanged.
     */
    protected String connectionRate; // 接通率
    protected boolean allowJoinUnion; // 是否允许加入公会

    protected boolean showParty; // 是否显示派对
    protected int callVideoDiscountPercent; // 视频通话折扣百分比

    /**
     * Parceled as a full int, unlike most booleans here, which use a byte.
     */
    protected boolean booleanInviteFirst; // false：未填写 true：已经填写
    /**
     * Parceled as a full int in the same way as booleanInviteFirst.
     */
    protected boolean booleanOtherBuildVersion; // 是否为其他渠道的打包

    /**
     * Serialized after the two lists and before the two int-encoded booleans.
     */
    private String secondLanguage;  // 第二语言
    // 用户多语言
    private List<UserLanguageBean> userMultiLanguage = new ArrayList<>();

    // 录屏开关
    private int allowScreenRecordingSwitch;

    /**
     * Creates and stores an empty ExtensionBean on the first call when the field is null, so
     * callers never get null. Later calls return that same instance, and a parcel written after
     * this call carries the empty bean instead of null.
     */
    public ExtensionBean getExtension() {
        if(null==extension)
            extension= new ExtensionBean();
        return extension;
    }

    /**
     * Same lazy rule as getExtension: a null field is replaced with a new LandingPageBean, which
     * is stored and returned.
     */
    public LandingPageBean getLandingPage() {
        if(null==landingPage)
            landingPage= new LandingPageBean();
        return landingPage;
    }


    /**
     * Returns a non-null LocationBean, creating and keeping one when none is set. This is separate
     * from the latitude, longitude, city and related fields held directly on this class.
     */
    public LocationBean getLocation() {
        if(null==location)
          location=new LocationBean();
        return location;
    }

    /**
     * Creates and stores an empty UserPropInfoBean on first access when none is set.
     */
    public UserPropInfoBean getUserPropInfo() {
        if(null==userPropInfo)
            userPropInfo=new UserPropInfoBean();
        return userPropInfo;
    }


    /**
     * Returns 0 because nothing written here needs special handling, such as a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each value in a sequence that the Parcel constructor must mirror exactly; a single
     * reordered or retyped entry shifts every later read. Nested beans go out as the raw fields,
     * so ones never touched by their lazy getters are sent as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The numeric and String fields use their matching Parcel primitives; readString on the
        // receiving side returns null for a null String written here.
        dest.writeLong(this.userId);
        dest.writeString(this.token);
        dest.writeInt(this.status);
        dest.writeLong(this.userNumber);
        dest.writeString(this.createTime);
        dest.writeString(this.nickname);
        dest.writeString(this.headUrl);
        dest.writeString(this.birthday);
        dest.writeString(this.profession);
        dest.writeInt(this.sex);
        dest.writeString(this.sign);
        dest.writeLong(this.audit);
        dest.writeInt(this.auditStatus);
        dest.writeInt(this.hideLocation);
        dest.writeInt(this.official);
        dest.writeInt(this.isLive);
        // Booleans are encoded as one byte, 1 or 0, because Parcel has no plain boolean write used
        // here.
        dest.writeByte((byte) (this.liveBan ? 1 : 0));
        dest.writeString(this.email);
        dest.writeInt(this.unionLeader);
        dest.writeInt(this.riskLevel);
        dest.writeLong(this.unionId);
        dest.writeLong(this.priceGold);
        // Sent as a list of strings, which the reader rebuilds as an ArrayList with
        // createStringArrayList.
        dest.writeStringList(this.photoWall);
        // Each nested bean is written with its class name so the reader can rebuild it with the
        // class loader passed to readParcelable.
        dest.writeParcelable(this.location, flags);
        dest.writeParcelable(this.userPropInfo, flags);
        dest.writeParcelable(this.dedicatedMark, flags);
        dest.writeParcelable(this.landingPage, flags);
        dest.writeParcelable(this.extension, flags);
        // userType and the fields that follow come after all five nested beans and must be read in
        // this same position.
        dest.writeInt(this.userType);
        dest.writeString(this.inviterCode);
        dest.writeInt(this.loginType);
        dest.writeInt(this.relationType);
        dest.writeByte((byte) (this.recharged ? 1 : 0));
        dest.writeLong(this.rechargeCoin);
        dest.writeLong(this.sendRechargeCoin);
        dest.writeLong(this.gainCoin);
        dest.writeLong(this.point);
        dest.writeLong(this.bonus);
        dest.writeLong(this.sendGainCoin);
        dest.writeInt(this.singleInvite);
        dest.writeInt(this.callPunishment);
        dest.writeInt(this.todayFreeCallCount);
        dest.writeInt(this.morrowFreeCallCount);
        dest.writeLong(this.charms);
        dest.writeLong(this.richs);
        dest.writeByte((byte) (this.callVoice ? 1 : 0));
        dest.writeInt(this.callVoicePrice);
        dest.writeByte((byte) (this.callVideo ? 1 : 0));
        dest.writeInt(this.callVideoPrice);
        dest.writeString(this.areaCode);
        dest.writeString(this.city);
        dest.writeString(this.country);
        dest.writeString(this.province);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeInt(this.fans);
        dest.writeInt(this.followers);
        dest.writeInt(this.access);
        dest.writeString(this.languageHabits);
        // Deprecated fields are still written so the layout stays the same for the reader.
        dest.writeInt(this.inCall);
        dest.writeInt(this.online);
        dest.writeInt(this.state);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.callShowUrl);
        dest.writeString(this.playUrl);
        dest.writeString(this.lastOperateTime);
        dest.writeString(this.logoutTime);
        dest.writeInt(this.banStatus);
        dest.writeInt(this.allowRechargeType);
        dest.writeInt(this.uploadLogStatus);
        dest.writeInt(this.remainingCallTimes);
        dest.writeInt(this.callCardCount);
        dest.writeByte((byte) (this.newUser ? 1 : 0));
        dest.writeInt(this.doubleIncome);
        dest.writeString(this.connectionRate);
        dest.writeByte((byte) (this.allowJoinUnion ? 1 : 0));
        dest.writeByte((byte) (this.showParty ? 1 : 0));
        dest.writeInt(this.callVideoDiscountPercent);
        // The generic list writes tag each element with its type, which the reader decodes with
        // the element class's loader.
        dest.writeList(this.callDiscountCard);
        dest.writeList(this.userMultiLanguage);
        dest.writeString(this.secondLanguage);
        // These two booleans and the last int are the final entries; new fields should be appended
        // after them on both sides.
        dest.writeInt(this.booleanInviteFirst ? 1:0);
        dest.writeInt(this.booleanOtherBuildVersion ? 1:0);
        dest.writeInt(this.allowScreenRecordingSwitch);
    }

    /**
     * Leaves every field at its Java default apart from the two lists, which start empty; nested
     * beans stay null until their getters or setters run.
     */
    public UserBean() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. Field
     * initializers run before this body, so callDiscountCard and userMultiLanguage already exist
     * when readList adds to them.
     */
    protected UserBean(Parcel in) {
        this.userId = in.readLong();
        this.token = in.readString();
        this.status = in.readInt();
        this.userNumber = in.readLong();
        this.createTime = in.readString();
        this.nickname = in.readString();
        this.headUrl = in.readString();
        this.birthday = in.readString();
        this.profession = in.readString();
        this.sex = in.readInt();
        this.sign = in.readString();
        this.audit = in.readLong();
        this.auditStatus = in.readInt();
        this.hideLocation = in.readInt();
        this.official = in.readInt();
        this.isLive = in.readInt();
        // A nonzero byte means true, matching the 1 written for true.
        this.liveBan = in.readByte() != 0;
        this.email = in.readString();
        this.unionLeader = in.readInt();
        this.riskLevel = in.readInt();
        this.unionId = in.readLong();
        this.priceGold = in.readLong();
        // Returns null when a null list was written, otherwise a new ArrayList.
        this.photoWall = in.createStringArrayList();
        // The loader of each bean's own class is passed so that its CREATOR can be found; a null
        // written value comes back as null.
        this.location = in.readParcelable(LocationBean.class.getClassLoader());
        this.userPropInfo = in.readParcelable(UserPropInfoBean.class.getClassLoader());
        this.dedicatedMark = in.readParcelable(UserDedicatedMarkBean.class.getClassLoader());
        this.landingPage = in.readParcelable(LandingPageBean.class.getClassLoader());
        this.extension = in.readParcelable(ExtensionBean.class.getClassLoader());
        this.userType = in.readInt();
        this.inviterCode = in.readString();
        this.loginType = in.readInt();
        this.relationType = in.readInt();
        this.recharged = in.readByte() != 0;
        this.rechargeCoin = in.readLong();
        this.sendRechargeCoin = in.readLong();
        this.gainCoin = in.readLong();
        this.point = in.readLong();
        this.bonus = in.readLong();
        this.sendGainCoin = in.readLong();
        this.singleInvite = in.readInt();
        this.callPunishment = in.readInt();
        this.todayFreeCallCount = in.readInt();
        this.morrowFreeCallCount = in.readInt();
        this.charms = in.readLong();
        this.richs = in.readLong();
        this.callVoice = in.readByte() != 0;
        this.callVoicePrice = in.readInt();
        this.callVideo = in.readByte() != 0;
        this.callVideoPrice = in.readInt();
        this.areaCode = in.readString();
        this.city = in.readString();
        this.country = in.readString();
        this.province = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.fans = in.readInt();
        this.followers = in.readInt();
        this.access = in.readInt();
        this.languageHabits = in.readString();
        this.inCall = in.readInt();
        this.online = in.readInt();
        this.state = in.readInt();
        this.phoneNumber = in.readString();
        this.callShowUrl = in.readString();
        this.playUrl = in.readString();
        this.lastOperateTime = in.readString();
        this.logoutTime = in.readString();
        this.banStatus = in.readInt();
        this.allowRechargeType = in.readInt();
        this.uploadLogStatus = in.readInt();
        this.remainingCallTimes = in.readInt();
        this.callCardCount = in.readInt();
        this.newUser = in.readByte() != 0;
        this.doubleIncome = in.readInt();
        this.connectionRate = in.readString();
        this.allowJoinUnion = in.readByte() != 0;
        this.showParty = in.readByte() != 0;
        this.callVideoDiscountPercent = in.readInt();
        // Adds the decoded elements to the list created by the field initializer instead of
        // replacing it.
        in.readList(this.callDiscountCard, CallDiscountCardBean.class.getClassLoader());
        in.readList(this.userMultiLanguage, UserLanguageBean.class.getClassLoader());
        this.secondLanguage = in.readString();
        // Read as int to match the writeInt used for these flags; reading a byte here would
        // misalign the remaining entries.
        this.booleanInviteFirst = in.readInt() != 0;
        this.booleanOtherBuildVersion = in.readInt() != 0;
        this.allowScreenRecordingSwitch = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to unparcel the class; createFromParcel hands the
     * parcel to the constructor above.
     */
    public static final Parcelable.Creator<UserBean> CREATOR = new Parcelable.Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    public int getAccess() {
        return access;
    }

    public int getAllowRechargeType() {
        return allowRechargeType;
    }

    public int getAllowScreenRecordingSwitch() {
        return allowScreenRecordingSwitch;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public long getAudit() {
        return audit;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getBanStatus() {
        return banStatus;
    }

    /**
     * Alias of getBirthday; both return the same birthday field.
     */
    public String getBirth() {
        return birthday;
    }

    public String getBirthday() {
        return birthday;
    }

    public long getBonus() {
        return bonus;
    }

    /**
     * Returns gainCoin, not bonus.
     */
    public long getBonusBalance() {
        return gainCoin;
    }

    public int getCallCardCount() {
        return callCardCount;
    }

    public List<CallDiscountCardBean> getCallDiscountCard() {
        return callDiscountCard;
    }

    public int getCallPunishment() {
        return callPunishment;
    }

    public String getCallShowUrl() {
        return callShowUrl;
    }

    public int getCallVideoDiscountPercent() {
        return callVideoDiscountPercent;
    }

    public int getCallVideoPrice() {
        return callVideoPrice;
    }

    public int getCallVoicePrice() {
        return callVoicePrice;
    }

    public long getCharms() {
        return charms;
    }

    public String getCity() {
        return city;
    }

    public String getConnectionRate() {
        return connectionRate;
    }

    public String getCountry() {
        return country;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * May return null because this field has no lazy default.
     */
    public UserDedicatedMarkBean getDedicatedMark() {
        return dedicatedMark;
    }

    public int getDoubleIncome() {
        return doubleIncome;
    }

    public String getEmail() {
        return email;
    }

    public int getFans() {
        return fans;
    }

    public int getFollowers() {
        return followers;
    }

    public long getGainCoin() {
        return gainCoin;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getHideLocation() {
        return hideLocation;
    }

    /**
     * Returns the deprecated call flag, still kept and parceled.
     */
    public int getInCall() {
        return inCall;
    }

    public String getInviterCode() {
        return inviterCode;
    }

    public int getIsLive() {
        return isLive;
    }

    /**
     * Alias of getIsLive over the same isLive field.
     */
    public int getIsLiving() {
        return isLive;
    }

    public String getLanguageHabits() {
        return languageHabits;
    }

    public String getLastOperateTime() {
        return lastOperateTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getLogoutTime() {
        return logoutTime;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMorrowFreeCallCount() {
        return morrowFreeCallCount;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOfficial() {
        return official;
    }

    public int getOnline() {
        return online;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * May be null, since photoWall starts unset.
     */
    public List<String> getPhotoWall() {
        return photoWall;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public long getPoint() {
        return point;
    }

    /**
     * Returns sendGainCoin, not point.
     */
    public long getPointsBalance() {
        return sendGainCoin;
    }

    public long getPriceGold() {
        return priceGold;
    }

    public String getProfession() {
        return profession;
    }

    public String getProvince() {
        return province;
    }

    public long getRechargeCoin() {
        return rechargeCoin;
    }

    /**
     * Same value as isRecharged, exposed under a getter name as well.
     */
    public boolean getRecharged() {
        return recharged;
    }

    public int getRelationType() {
        return relationType;
    }

    public int getRemainingCallTimes() {
        return remainingCallTimes;
    }

    public long getRichs() {
        return richs;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public String getSecondLanguage() {
        return secondLanguage;
    }

    public long getSendGainCoin() {
        return sendGainCoin;
    }

    public long getSendRechargeCoin() {
        return sendRechargeCoin;
    }

    public int getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public int getSingleInvite() {
        return singleInvite;
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public int getTodayFreeCallCount() {
        return todayFreeCallCount;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns rechargeCoin.
     */
    public long getTokenBalance() {
        return rechargeCoin;
    }

    public long getUnionId() {
        return unionId;
    }

    public int getUnionLeader() {
        return unionLeader;
    }

    /**
     * Alias of getUnionId over the same unionId field.
     */
    public long getUnion_id() {
        return unionId;
    }

    public int getUploadLogStatus() {
        return uploadLogStatus;
    }

    public long getUserId() {
        return userId;
    }

    public List<UserLanguageBean> getUserMultiLanguage() {
        return userMultiLanguage;
    }

    public long getUserNumber() {
        return userNumber;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * Returns sendRechargeCoin.
     */
    public long getVoucherBalance() {
        return sendRechargeCoin;
    }

    public boolean isAllowJoinUnion() {
        return allowJoinUnion;
    }

    public boolean isBooleanInviteFirst() {
        return booleanInviteFirst;
    }

    public boolean isBooleanOtherBuildVersion() {
        return booleanOtherBuildVersion;
    }

    public boolean isCallVideo() {
        return callVideo;
    }

    public boolean isCallVoice() {
        return callVoice;
    }

    /**
     * True only for state 1, 2 or 3; for example state 2 gives true and state 4 gives false.
     */
    public boolean isCalled() {
        return state == 1 || state == 2 || state == 3;
    }

    public boolean isLiveBan() {
        return liveBan;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public boolean isRecharged() {
        return recharged;
    }

    public boolean isShowParty() {
        return showParty;
    }

    /**
     * True only when userType is 0, which is also the value a new instance starts with.
     */
    public boolean isVisitor() {
        return userType == 0;
    }

    public void setAccess(int access) {
        this.access = access;
    }

    public void setAllowJoinUnion(boolean allowJoinUnion) {
        this.allowJoinUnion = allowJoinUnion;
    }

    public void setAllowRechargeType(int allowRechargeType) {
        this.allowRechargeType = allowRechargeType;
    }

    public void setAllowScreenRecordingSwitch(int allowScreenRecordingSwitch) {
        this.allowScreenRecordingSwitch = allowScreenRecordingSwitch;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAudit(long audit) {
        this.audit = audit;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBanStatus(int banStatus) {
        this.banStatus = banStatus;
    }

    /**
     * Alias of setBirthday; either one overwrites the same birthday field.
     */
    public void setBirth(String birth) {
        this.birthday = birth;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBonus(long bonus) {
        this.bonus = bonus;
    }

    public void setBooleanInviteFirst(boolean booleanInviteFirst) {
        this.booleanInviteFirst = booleanInviteFirst;
    }

    public void setBooleanOtherBuildVersion(boolean booleanOtherBuildVersion) {
        this.booleanOtherBuildVersion = booleanOtherBuildVersion;
    }

    public void setCallCardCount(int callCardCount) {
        this.callCardCount = callCardCount;
    }

    /**
     * Swaps in the given list object itself; the list set here is what writeToParcel later sends.
     */
    public void setCallDiscountCard(List<CallDiscountCardBean> callDiscountCard) {
        this.callDiscountCard = callDiscountCard;
    }

    public void setCallPunishment(int callPunishment) {
        this.callPunishment = callPunishment;
    }

    public void setCallShowUrl(String callShowUrl) {
        this.callShowUrl = callShowUrl;
    }

    public void setCallVideo(boolean callVideo) {
        this.callVideo = callVideo;
    }

    public void setCallVideoDiscountPercent(int callVideoDiscountPercent) {
        this.callVideoDiscountPercent = callVideoDiscountPercent;
    }

    public void setCallVideoPrice(int callVideoPrice) {
        this.callVideoPrice = callVideoPrice;
    }

    public void setCallVoice(boolean callVoice) {
        this.callVoice = callVoice;
    }

    public void setCallVoicePrice(int callVoicePrice) {
        this.callVoicePrice = callVoicePrice;
    }

    public void setCharms(long charms) {
        this.charms = charms;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConnectionRate(String connectionRate) {
        this.connectionRate = connectionRate;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Stored as given; a null here stays null, because getDedicatedMark does not replace it.
     */
    public void setDedicatedMark(UserDedicatedMarkBean dedicatedMark) {
        this.dedicatedMark = dedicatedMark;
    }

    public void setDoubleIncome(int doubleIncome) {
        this.doubleIncome = doubleIncome;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Setting null makes the next getExtension call create a fresh empty bean.
     */
    public void setExtension(ExtensionBean extension) {
        this.extension = extension;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public void setGainCoin(long gainCoin) {
        this.gainCoin = gainCoin;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setHideLocation(int hideLocation) {
        this.hideLocation = hideLocation;
    }

    /**
     * Sets the deprecated call flag, which is still parceled.
     */
    public void setInCall(int inCall) {
        this.inCall = inCall;
    }

    public void setInviterCode(String inviterCode) {
        this.inviterCode = inviterCode;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    /**
     * Alias of setIsLive; both write isLive.
     */
    public void setIsLiving(int isLiving) {
        this.isLive = isLiving;
    }

    public void setLanguageHabits(String languageHabits) {
        this.languageHabits = languageHabits;
    }

    public void setLastOperateTime(String lastOperateTime) {
        this.lastOperateTime = lastOperateTime;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLiveBan(boolean liveBan) {
        this.liveBan = liveBan;
    }

    /**
     * Setting null makes the next getLocation call create a fresh empty LocationBean.
     */
    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setLogoutTime(String logoutTime) {
        this.logoutTime = logoutTime;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMorrowFreeCallCount(int morrowFreeCallCount) {
        this.morrowFreeCallCount = morrowFreeCallCount;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOfficial(int official) {
        this.official = official;
    }

    /**
     * Sets the deprecated online flag, which is still parceled.
     */
    public void setOnline(int online) {
        this.online = online;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Stores the given list; null is allowed and survives a parcel round trip as null.
     */
    public void setPhotoWall(List<String> photoWall) {
        this.photoWall = photoWall;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setPoint(long point) {
        this.point = point;
    }

    public void setPriceGold(long priceGold) {
        this.priceGold = priceGold;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRechargeCoin(long rechargeCoin) {
        this.rechargeCoin = rechargeCoin;
    }

    public void setRecharged(boolean recharged) {
        this.recharged = recharged;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public void setRemainingCallTimes(int remainingCallTimes) {
        this.remainingCallTimes = remainingCallTimes;
    }

    public void setRichs(long richs) {
        this.richs = richs;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setSecondLanguage(String secondLanguage) {
        this.secondLanguage = secondLanguage;
    }

    public void setSendGainCoin(long sendGainCoin) {
        this.sendGainCoin = sendGainCoin;
    }

    public void setSendRechargeCoin(long sendRechargeCoin) {
        this.sendRechargeCoin = sendRechargeCoin;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShowParty(boolean showParty) {
        this.showParty = showParty;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSingleInvite(int singleInvite) {
        this.singleInvite = singleInvite;
    }

    /**
     * Values 1, 2 and 3 make isCalled return true.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTodayFreeCallCount(int todayFreeCallCount) {
        this.todayFreeCallCount = todayFreeCallCount;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnionId(long unionId) {
        this.unionId = unionId;
    }

    public void setUnionLeader(int unionLeader) {
        this.unionLeader = unionLeader;
    }

    /**
     * Alias of setUnionId; both write unionId.
     */
    public void setUnion_id(long union_id) {
        this.unionId = union_id;
    }

    public void setUploadLogStatus(int uploadLogStatus) {
        this.uploadLogStatus = uploadLogStatus;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Swaps in the given list object itself; it is the list that writeToParcel later sends.
     */
    public void setUserMultiLanguage(List<UserLanguageBean> userMultiLanguage) {
        this.userMultiLanguage = userMultiLanguage;
    }

    public void setUserNumber(long userNumber) {
        this.userNumber = userNumber;
    }

    /**
     * Setting null makes the next getUserPropInfo call create a fresh empty bean.
     */
    public void setUserPropInfo(UserPropInfoBean userPropInfo) {
        this.userPropInfo = userPropInfo;
    }

    /**
     * Setting 0 makes isVisitor return true.
     */
    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Builds the text from the raw fields rather than the getters, so logging does not trigger
     * lazy creation; nested beans that were never fetched print as null. String fields are wrapped
     * in single quotes and the others are printed as they are.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "userId=" + userId +
                ", token='" + token + '\'' +
                ", status=" + status +
                ", userNumber=" + userNumber +
                ", createTime='" + createTime + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", birthday='" + birthday + '\'' +
                ", profession='" + profession + '\'' +
                ", sex=" + sex +
                ", sign='" + sign + '\'' +
                ", audit=" + audit +
                ", auditStatus=" + auditStatus +
                ", hideLocation=" + hideLocation +
                ", official=" + official +
                ", isLive=" + isLive +
                ", liveBan=" + liveBan +
                ", email='" + email + '\'' +
                ", unionLeader=" + unionLeader +
                ", riskLevel=" + riskLevel +
                ", unionId=" + unionId +
                ", priceGold=" + priceGold +
                ", photoWall=" + photoWall +
                ", location=" + location +
                ", userType=" + userType +
                ", inviterCode='" + inviterCode + '\'' +
                ", loginType=" + loginType +
                ", relationType=" + relationType +
                ", recharged=" + recharged +
                ", booleanInviteFirst=" + booleanInviteFirst +
                ", booleanOtherBuildVersion=" + booleanOtherBuildVersion +
                ", rechargeCoin=" + rechargeCoin +
                ", sendRechargeCoin=" + sendRechargeCoin +
                ", gainCoin=" + gainCoin +
                ", point=" + point +
                ", bonus=" + bonus +
                ", sendGainCoin=" + sendGainCoin +
                ", singleInvite=" + singleInvite +
                ", callPunishment=" + callPunishment +
                ", todayFreeCallCount=" + todayFreeCallCount +
                ", morrowFreeCallCount=" + morrowFreeCallCount +
                ", callDiscountCard=" + callDiscountCard +
                ", charms=" + charms +
                ", richs=" + richs +
                ", callVoice=" + callVoice +
                ", callVoicePrice=" + callVoicePrice +
                ", callVideo=" + callVideo +
                ", callVideoPrice=" + callVideoPrice +
                ", callVideoDiscountPercent=" + callVideoDiscountPercent +
                ", areaCode='" + areaCode + '\'' +
                ", city='" + city + '\'' +
                ", country='" + country + '\'' +
                ", province='" + province + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", fans=" + fans +
                ", followers=" + followers +
                ", access=" + access +
                ", languageHabits='" + languageHabits + '\'' +
                ", inCall=" + inCall +
                ", online=" + online +
                ", state=" + state +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", callShowUrl='" + callShowUrl + '\'' +
                ", playUrl='" + playUrl + '\'' +
                ", lastOperateTime='" + lastOperateTime + '\'' +
                ", logoutTime='" + logoutTime + '\'' +
                ", banStatus=" + banStatus +
                ", allowRechargeType=" + allowRechargeType +
                ", uploadLogStatus=" + uploadLogStatus +
                ", remainingCallTimes=" + remainingCallTimes +
                ", callCardCount=" + callCardCount +
                ", newUser=" + newUser +
                ", doubleIncome=" + doubleIncome +
                ", connectionRate='" + connectionRate + '\'' +
                ", allowJoinUnion=" + allowJoinUnion +
                ", showParty=" + showParty +
                ", userPropInfo=" + userPropInfo +
                ", dedicatedMark=" + dedicatedMark +
                ", landingPage=" + landingPage +
                ", extension=" + extension +
                ", secondLanguage='" + secondLanguage + '\'' +
                ", userMultiLanguage=" + userMultiLanguage +
                ", allowScreenRecordingSwitch=" + allowScreenRecordingSwitch +
                '}';
    }
}
