/*
 * Bundles the values of one call: ids and tokens, a channel, price, earnings, coin totals, two
 * balance records, and country, sex and birth. It implements Parcelable. writeToParcel and the
 * Parcel constructor form a fixed-order contract of 23 values, and CREATOR wires the constructor
 * into Android's unmarshalling. The accessors only read and replace fields.
 */
package com.syrabex.libservice.server.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.syrabex.libservice.server.impl.bean.ExtCoinResult;

public class CallResult implements Parcelable {


    private long birth;
    private long callId;
    private int callType;
    private String channelId;
    private String country;
    /**
     * isFree and isFollow keep the "is" prefix on the field, while their accessors are
     * isFree()/isFollow() and setFree/setFollow.
     */
    private boolean isFree;
    private int price;
    private int earnings;
    private int sex;
    private int status;
    /**
     * balance and otherBalance are not written to the parcel, so an instance rebuilt through
     * CREATOR has both of them null even if the sender had set them.
     */
    private ExtCoinResult balance;
    private ExtCoinResult otherBalance;
    private long userId;
    private String userToken;
    private boolean isFollow;
    private long answerId;
    private String answerToken;
    private long onlineTime;
    private int type;
    private long payUserId;

    /**
     * The four coin totals are longs. The int overloads of setUserCoin and setUserGiftBonus below
     * widen their argument, so a value of 500 is stored as 500L with no loss.
     */
    private long userCoin;
    private long userGiftBonus;
    private long userBonus;
    private long userAward;
    /**
     * discount is an int written near the end of the parcel, after payUserId; no range is checked.
     */
    private int discount;

    public void setUserCoin(int userCoin) {
        this.userCoin = userCoin;
    }

    public void setUserGiftBonus(int userGiftBonus) {
        this.userGiftBonus = userGiftBonus;
    }

    /**
     * The long overloads store the value unchanged. A call with an int argument resolves to the
     * int overload instead, which gives the same stored result.
     */
    public void setUserCoin(long userCoin) {
        this.userCoin = userCoin;
    }

    public void setUserGiftBonus(long userGiftBonus) {
        this.userGiftBonus = userGiftBonus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes callId first and type last. The constructor must read the same types in the same
        // order: a Parcel is a flat stream, so a readInt where a long was written shifts every
        // later value.
        dest.writeLong(this.callId);
        dest.writeInt(this.callType);
        dest.writeInt(this.price);
        dest.writeInt(this.earnings);
        dest.writeInt(this.status);
        dest.writeLong(this.userId);
        dest.writeString(this.userToken);
        dest.writeLong(this.answerId);
        dest.writeString(this.answerToken);
        dest.writeString(this.channelId);
        dest.writeLong(this.onlineTime);
        dest.writeLong(this.userCoin);
        dest.writeLong(this.userGiftBonus);
        dest.writeLong(this.userBonus);
        dest.writeLong(this.userAward);
        dest.writeString(this.country);
        dest.writeInt(this.sex);
        dest.writeLong(this.birth);
        // Booleans travel as single bytes, 1 for true and 0 for false.
        dest.writeByte((byte)(this.isFollow ? 1 : 0));
        dest.writeByte((byte)(this.isFree ? 1 : 0));
        dest.writeLong(this.payUserId);
        dest.writeInt(this.discount);
        dest.writeInt(this.type);
    }

    /**
     * Leaves numbers at 0, booleans false and references null, ready to be filled through the
     * setters.
     */
    public CallResult() {
    }

    /**
     * Mirrors writeToParcel step by step. Adding a field means inserting one write and one read at
     * matching positions in both methods.
     */
    protected CallResult(Parcel in) {
        this.callId = in.readLong();
        this.callType = in.readInt();
        this.price = in.readInt();
        this.earnings = in.readInt();
        this.status = in.readInt();
        this.userId = in.readLong();
        this.userToken = in.readString();
        this.answerId = in.readLong();
        this.answerToken = in.readString();
        this.channelId = in.readString();
        this.onlineTime = in.readLong();
        this.userCoin = in.readLong();
        this.userGiftBonus = in.readLong();
        this.userBonus = in.readLong();
        this.userAward = in.readLong();
        this.country = in.readString();
        this.sex = in.readInt();
        this.birth = in.readLong();
        // Any nonzero byte reads back as true, so the 1/0 encoding above round-trips exactly.
        this.isFollow = in.readByte() != 0;
        this.isFree = in.readByte() != 0;
        this.payUserId = in.readLong();
        this.discount = in.readInt();
        this.type = in.readInt();
    }

    /**
     * Android looks this up under the name CREATOR; newArray returns an array whose slots are all
     * null.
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

    public long getAnswerId() {
        return answerId;
    }

    public String getAnswerToken() {
        return answerToken;
    }

    public ExtCoinResult getBalance() {
        return balance;
    }

    public long getBirth() {
        return birth;
    }

    public long getCallId() {
        return callId;
    }

    public int getCallType() {
        return callType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCountry() {
        return country;
    }

    public int getDiscount() {
        return discount;
    }

    public int getEarnings() {
        return earnings;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public ExtCoinResult getOtherBalance() {
        return otherBalance;
    }

    public int getPrice() {
        return price;
    }

    public long getPayUserId() {
        return payUserId;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public long getUserAward() {
        return userAward;
    }

    public long getUserBonus() {
        return userBonus;
    }

    public long getUserCoin() {
        return userCoin;
    }

    public long getUserGiftBonus() {
        return userGiftBonus;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setAnswerId(long answerId) {
        this.answerId = answerId;
    }

    public void setAnswerToken(String answerToken) {
        this.answerToken = answerToken;
    }

    public void setBalance(ExtCoinResult balance) {
        this.balance = balance;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public void setCallId(long callId) {
        this.callId = callId;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setEarnings(int earnings) {
        this.earnings = earnings;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setOtherBalance(ExtCoinResult otherBalance) {
        this.otherBalance = otherBalance;
    }

    public void setPayUserId(long payUserId) {
        this.payUserId = payUserId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserAward(long userAward) {
        this.userAward = userAward;
    }

    public void setUserBonus(long userBonus) {
        this.userBonus = userBonus;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

}
