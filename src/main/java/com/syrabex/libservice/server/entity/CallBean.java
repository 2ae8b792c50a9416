/*
 * Holds the data of one call, or of a waiting or matching state, and lets it travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order and with the same types, or every field after the mismatch is read
 * wrong. from() copies another instance into this one in place. The callType and matchType
 * predicates decode the numeric codes listed on those fields. isCaller and isAnswer compare
 * answerId with the value from UserUtil.getUserId2(). getOtherUser never returns null.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrabex.libservice.server.result.CallMatchBean;
import com.syrabex.libservice.utils.UserUtil;

/**
 * @describe 通话数据
 */
public class CallBean implements Parcelable {

    /**
     * matchType values 11 through 15 make isRecommendUserMatchType return true.
     */
    private int autoStartMatch;
    private int matchType;
    /**
     * from() only overwrites this when the source value is non-zero.
     */
    private int fromLiveRoomId;
    /**
     * from() only overwrites this when the source value is non-null, and isSwitchChannel compares
     * against it.
     */
    private String joinChannelExId;  //跳转匹配频道的房间Id
    /**
     * isInChannelEx is true only for exactly 1, so any other value, such as 2, counts as not
     * joined.
     */
    private int inChannelEx;  //是否加入匹配频道，0否，1是
    /**
     * 开始匹配界面传递的参数
     */
    private int type;
    /**
     * 应答人id
     */
    private long answerId;
    /**
     * 付费用户id
     */
    private long payUserId;
    /**
     * id
     */
    private long callId;
    /**
     * 单价
     */
    private int price;
    /**
     * 收益
     */
    private int earnings;
    /**
     * 呼叫类型
     * 1: 语音
     * 2: 视频
     * 9, 代表等待应答, 主动拨打
     * 10, 正在匹配用户, 点击开始匹配
     */
    private int callType;
    /**
     * 是否是免费通话
     */
    private boolean isFree;
    /**
     * 呼叫频道id
     */
    private String channelId;
    /**
     * 视频token
     */
    private String token;
    /**
     * 语音房频道id
     */
    private String audioRoomChannelId;
    /**
     * 语音房
     */
    private String audioRoomToken;
    /**
     * 应答token
     */
    @Deprecated
    private String answerToken;
    /**
     * 对方用户信息
     */
    private UserBean otherUser;
    /**
     * 是否关注过对方
     */
    private boolean isFollow;
    /**
     * 是否给对方打过电话
     */
    @Deprecated
    private boolean isCalled;
    /**
     * 是否是自动接听
     */
    private boolean isAutoPickUp;
    /**
     * 通话折扣率
     */
    private int discount;
    /**
     * Always copied by from(), including a zero value, unlike fromLiveRoomId and inChannelEx.
     */
    private int callSource;  //来源
    /**
     * Can stay null. from() shares the source's reference rather than building a new
     * CallMatchBean.
     */
    @Nullable
    private CallMatchBean callMatchBean; //匹配表信息

    /**
     * Leaves numbers at 0, booleans false and references null. getOtherUser still hands out a
     * non-null user.
     */
    public CallBean() {
    }

    /**
     * Sets the call and audio-room channel/token pairs only. Price, earnings, discount, answerId
     * and otherUser keep their defaults.
     */
    public CallBean(long callId, int callType, String token, String channelId, String audioRoomToken, String audioRoomChannelId) {
        this.callId = callId;
        this.callType = callType;
        this.isCalled = false;
        this.token = token;
        this.channelId = channelId;
        this.audioRoomToken = audioRoomToken;
        this.audioRoomChannelId = audioRoomChannelId;
    }

    /**
     * Fills the billing fields (price, earnings, discount, isFree) and the other user. The
     * audio-room fields and answerId stay at defaults.
     */
    public CallBean(long callId, int callType, int price, int earnings, String token, String channelId, boolean isFree, int discount, @NonNull UserBean otherUser) {
        this.callId = callId;
        this.callType = callType;
        this.price = price;
        this.earnings = earnings;
        this.otherUser = otherUser;
        this.token = token;
        this.channelId = channelId;
        this.discount = discount;
        this.isFree = isFree;
    }

    /**
     * 从另一个对象拷贝{@link CallBean}数据
     */
    public void from(CallBean other) {
        // Calls other.getOtherUser(), which creates an empty UserBean on the source if it had
        // none, so after from() this object's otherUser is never null. The UserBean and
        // CallMatchBean references are then shared by both objects, so changing one changes the
        // other.
        answerId = other.getAnswerId();
        payUserId = other.getPayUserId();
        callId = other.getCallId();
        price = other.getPrice();
        earnings = other.getEarnings();
        callType = other.getCallType();
        isFree = other.isFree();
        channelId = other.getChannelId();
        token = other.getToken();
        audioRoomChannelId = other.getAudioRoomChannelId();
        audioRoomToken = other.getAudioRoomToken();
        answerToken = other.getAnswerToken();
        otherUser = other.getOtherUser();
        isFollow = other.isFollow();
        isCalled = other.isCalled();
        // Reads the field directly. This gives the same value as other.isAutoPickUp().
        isAutoPickUp = other.isAutoPickUp;
        callMatchBean = other.getCallMatchBean();
        discount = other.discount;
        type = other.getType();
        matchType = other.getMatchType();
        autoStartMatch = other.getAutoStartMatch();
        // These three fields keep this object's value when the source holds the default. For
        // example, if this.fromLiveRoomId is 42 and the source has 0, it stays 42. To reset them
        // to 0 or null, use the setters.
        if (other.getFromLiveRoomId() != 0) {
            fromLiveRoomId = other.getFromLiveRoomId();
        }
        if (other.getJoinChannelExId() != null) {
            joinChannelExId = other.getJoinChannelExId();
        }
        if (other.getInChannelEx() != 0) {
            inChannelEx = other.getInChannelEx();
        }
        callSource = other.getCallSource();
    }

    /**
     * Creates and stores an empty UserBean on first access, so the result is non-null and later
     * calls return that same instance.
     */
    @NonNull
    public UserBean getOtherUser() {
        if (otherUser == null) {
            otherUser = new UserBean();
        }
        return otherUser;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as one byte each, 1 or 0. This order must match the Parcel
        // constructor exactly, and a new field must be appended in both places.
        dest.writeLong(this.answerId);
        dest.writeLong(this.payUserId);
        dest.writeLong(this.callId);
        dest.writeInt(this.price);
        dest.writeInt(this.earnings);
        dest.writeInt(this.callType);
        dest.writeByte((byte) (this.isFree ? 1 : 0));
        dest.writeString(this.channelId);
        dest.writeString(this.token);
        dest.writeString(this.audioRoomChannelId);
        dest.writeString(this.audioRoomToken);
        dest.writeString(this.answerToken);
        // Writes otherUser as it is, which may be null. The reading side then gets null back.
        dest.writeParcelable(this.otherUser, flags);
        dest.writeByte((byte) (this.isFollow ? 1 : 0));
        dest.writeByte((byte) (this.isCalled ? 1 : 0));
        dest.writeByte((byte) (this.isAutoPickUp ? 1 : 0));
        dest.writeInt(this.discount);
        dest.writeInt(this.type);
        dest.writeInt(this.matchType);
        dest.writeInt(this.autoStartMatch);
        dest.writeInt(this.fromLiveRoomId);
        dest.writeString(this.joinChannelExId);
        dest.writeInt(this.inChannelEx);
        dest.writeInt(this.callSource);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them. Each boolean byte is true for any
     * non-zero value.
     */
    protected CallBean(Parcel in) {
        this.answerId = in.readLong();
        this.payUserId = in.readLong();
        this.callId = in.readLong();
        this.price = in.readInt();
        this.earnings = in.readInt();
        this.callType = in.readInt();
        this.isFree = in.readByte() != 0;
        this.channelId = in.readString();
        this.token = in.readString();
        this.audioRoomChannelId = in.readString();
        this.audioRoomToken = in.readString();
        this.answerToken = in.readString();
        // Passes UserBean's class loader so the parcelled user can be instantiated.
        this.otherUser = in.readParcelable(UserBean.class.getClassLoader());
        this.isFollow = in.readByte() != 0;
        this.isCalled = in.readByte() != 0;
        this.isAutoPickUp = in.readByte() != 0;
        this.discount = in.readInt();
        this.type = in.readInt();
        this.matchType = in.readInt();
        this.autoStartMatch = in.readInt();
        this.fromLiveRoomId = in.readInt();
        this.joinChannelExId = in.readString();
        this.inChannelEx = in.readInt();
        this.callSource = in.readInt();
    }

    /**
     * Android uses this to rebuild CallBean objects and arrays from a Parcel.
     */
    public static final Creator<CallBean> CREATOR = new Creator<CallBean>() {
        @Override
        public CallBean createFromParcel(Parcel source) {
            return new CallBean(source);
        }

        @Override
        public CallBean[] newArray(int size) {
            return new CallBean[size];
        }
    };

    public long getAnswerId() {
        return answerId;
    }

    public void setAnswerId(long answerId) {
        this.answerId = answerId;
    }

    public long getPayUserId() {
        return payUserId;
    }

    public void setPayUserId(long payUserId) {
        this.payUserId = payUserId;
    }

    public long getCallId() {
        return callId;
    }

    public void setCallId(long callId) {
        this.callId = callId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getEarnings() {
        return earnings;
    }

    public void setEarnings(int earnings) {
        this.earnings = earnings;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    @Deprecated
    public boolean isCalled() {
        return isCalled;
    }

    @Deprecated
    public void setCalled(boolean called) {
        isCalled = called;
    }

    public boolean isAutoPickUp() {
        return isAutoPickUp;
    }

    public void setAutoPickUp(boolean autoPickUp) {
        isAutoPickUp = autoPickUp;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAudioRoomChannelId() {
        return audioRoomChannelId;
    }

    public void setAudioRoomChannelId(String audioRoomChannelId) {
        this.audioRoomChannelId = audioRoomChannelId;
    }

    public String getAudioRoomToken() {
        return audioRoomToken;
    }

    public void setAudioRoomToken(String audioRoomToken) {
        this.audioRoomToken = audioRoomToken;
    }

    @Deprecated
    public String getAnswerToken() {
        return answerToken;
    }

    @Deprecated
    public void setAnswerToken(String answerToken) {
        this.answerToken = answerToken;
    }

    public void setOtherUser(UserBean otherUser) {
        this.otherUser = otherUser;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    /**
     * Each predicate tests a single callType code: 1 for voice, 2 for video, 9 for waiting and 10
     * for matching. A value such as 0 makes all four false.
     */
    public boolean isAudioCall() {
        return callType == 1;
    }

    public boolean isVideoCall() {
        return callType == 2;
    }

    public boolean isCallWaiting() {
        return callType == 9;
    }

    public boolean isCallMatching() {
        return callType == 10;
    }

    /**
     * True only for matchType 11, 12, 13, 14 or 15. For example, 10 and 16 both return false.
     */
    public boolean isRecommendUserMatchType() {
        return matchType == 11
                || matchType == 12
                ||   matchType == 13
                ||   matchType == 14
                ||   matchType == 15 ;
    }

    /**
     * True for any answerId that differs from UserUtil.getUserId2(), including the default 0. It
     * is always the exact opposite of isAnswer.
     */
    public boolean isCaller() {
        return answerId != UserUtil.getUserId2();
    }

    public boolean isAnswer() {
        return answerId == UserUtil.getUserId2();
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public int getAutoStartMatch() {
        return autoStartMatch;
    }

    public void setAutoStartMatch(int autoStartMatch) {
        this.autoStartMatch = autoStartMatch;
    }

    public int getFromLiveRoomId() {
        return fromLiveRoomId;
    }

    public void setFromLiveRoomId(int fromLiveRoomId) {
        this.fromLiveRoomId = fromLiveRoomId;
    }

    public String getJoinChannelExId() {
        return joinChannelExId;
    }

    public void setJoinChannelExId(String joinChannelExId) {
        this.joinChannelExId = joinChannelExId;
    }

    public int getInChannelEx() {
        return inChannelEx;
    }

    public boolean isInChannelEx() {
        return 1 == inChannelEx;
    }

    public void setInChannelEx(int inChannelEx) {
        this.inChannelEx = inChannelEx;
    }

    /**
     * False when joinChannelExId is null. A null argument with a non-null joinChannelExId is also
     * false, because String.equals(null) returns false.
     */
    public boolean isSwitchChannel(String channelId) {
        return joinChannelExId != null && joinChannelExId.equals(channelId);
    }
    public int getCallSource() {
        return callSource;
    }

    public void setCallSource(int callSource) {
        this.callSource = callSource;
    }

    @Nullable
    public CallMatchBean getCallMatchBean() {
        return callMatchBean;
    }

    public void setCallMatchBean(@Nullable CallMatchBean callMatchBean) {
        this.callMatchBean = callMatchBean;
    }
}
