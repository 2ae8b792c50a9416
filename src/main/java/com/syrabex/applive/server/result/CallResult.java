/*
 * Holds the outcome of one call, from ids, channel and token to price and the coin and bonus
 * figures on the caller and answerer sides, and can be passed between components as a Parcelable.
 * Values are filled by setters after construction. writeToParcel and the Parcel constructor move
 * the primitive and string fields in one fixed order, and the two must be kept in step.
 */
package com.syrabex.applive.server.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.syrabex.libservice.server.impl.bean.ExtCoinResult;
import com.syrabex.libservice.utils.UserUtil;

/**
 * 功能：通话结果
 */
@Deprecated
public class CallResult implements Parcelable {

    private int status;
    private long onlineTime;
    private long callId;
    private long userId;
    private String userToken;
    private String channelId;
    private int callType; // 1 语音 2 视频
    private int price;
    /**
     * Not written by writeToParcel, so a copy rebuilt from a Parcel always has balance null; read
     * it from the original object.
     */
    private ExtCoinResult balance;

    /**
     * 接听者Id
     */
    private long answerId;
    /**
     * 接听者获得的当前金币
     */
    private long answerCoin;
    /**
     * 接听者获得的当前礼物积分
     */
    private long answerGiftBonus;

    private long answerBonus;

    private long answerAward;

    /**
     * An int here while the answer-side amounts are long; this and userGiftBonus go through
     * writeInt/readInt, so widening them means changing both parcel methods together.
     */
    private int userCoin;

    private int userGiftBonus;

    /**
     * Sets only onlineTime; every other field stays 0, or null for the strings and balance, until
     * its setter runs.
     */
    public CallResult(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public void setCallId(long callId) {
        this.callId = callId;
    }

    public long getCallId() {
        return callId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getCallType() {
        return callType;
    }

    /**
     * True only for callType 2; with the default 0 or any value other than 1 and 2, both this and
     * isAudioCall return false.
     */
    public boolean isVideoCall() {
        return callType == 2;
    }

    public boolean isAudioCall() {
        return callType == 1;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }

    public long getAnswerId() {
        return answerId;
    }

    public void setAnswerId(long answerId) {
        this.answerId = answerId;
    }

    public long getAnswerCoin() {
        return answerCoin;
    }

    public void setAnswerCoin(long answerCoin) {
        this.answerCoin = answerCoin;
    }

    public long getAnswerGiftBonus() {
        return answerGiftBonus;
    }

    public void setAnswerGiftBonus(long answerGiftBonus) {
        this.answerGiftBonus = answerGiftBonus;
    }

    /**
     * Compares answerId with the id from UserUtil.getUserId2(), read fresh on every call, so the
     * answer can change if that id changes.
     */
    public boolean isCalled() {
        return answerId == UserUtil.getUserId2();
    }

    public ExtCoinResult getBalance() {
        return balance;
    }

    public void setBalance(ExtCoinResult balance) {
        this.balance = balance;
    }

    public int getUserCoin() {
        return userCoin;
    }

    public void setUserCoin(int userCoin) {
        this.userCoin = userCoin;
    }

    public int getUserGiftBonus() {
        return userGiftBonus;
    }

    public void setUserGiftBonus(int userGiftBonus) {
        this.userGiftBonus = userGiftBonus;
    }

    public long getAnswerBonus() {
        return answerBonus;
    }

    public void setAnswerBonus(long answerBonus) {
        this.answerBonus = answerBonus;
    }

    public long getAnswerAward() {
        return answerAward;
    }

    public void setAnswerAward(long answerAward) {
        this.answerAward = answerAward;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout, and the Parcel constructor must read in exactly the
        // same sequence; inserting or swapping one write without the matching read moves every
        // later value onto the wrong field.
        dest.writeLong(this.callId);
        dest.writeInt(this.callType);
        dest.writeInt(this.price);
        dest.writeInt(this.status);
        dest.writeLong(this.userId);
        dest.writeString(this.userToken);
        dest.writeString(this.channelId);
        dest.writeLong(this.onlineTime);
        dest.writeInt(this.userCoin);
        dest.writeInt(this.userGiftBonus);
        dest.writeLong(this.answerId);
        dest.writeLong(this.answerCoin);
        dest.writeLong(this.answerGiftBonus);
        dest.writeLong(this.answerBonus);
        dest.writeLong(this.answerAward);

    }

    /**
     * Used only through CREATOR; it mirrors writeToParcel field by field and leaves balance null.
     */
    protected CallResult(Parcel in) {
        this.callId = in.readLong();
        this.callType = in.readInt();
        this.price = in.readInt();
        this.status = in.readInt();
        this.userId = in.readLong();
        this.userToken = in.readString();
        this.channelId = in.readString();
        this.onlineTime = in.readLong();
        this.userCoin = in.readInt();
        this.userGiftBonus = in.readInt();
        this.answerId = in.readLong();
        this.answerCoin = in.readLong();
        this.answerGiftBonus = in.readLong();
        this.answerBonus = in.readLong();
        this.answerAward = in.readLong();
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an empty array of
     * the given size.
     */
    public static final Creator<CallResult> CREATOR = new Creator<CallResult>() {
        @Override
        public CallResult createFromParcel(Parcel source) {
            return new CallResult(source);
        }

        @Override
        public CallResult[] newArray(int size) {
            return new CallResult[size];
        }
    };
}
