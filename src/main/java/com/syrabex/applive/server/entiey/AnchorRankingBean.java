/*
 * Holds one user's profile and counters, among them charms, coin, gold price and reward value, and
 * carries them between Android components as a Parcelable. writeToParcel writes the fourteen
 * fields in one fixed order, and the Parcel constructor reads them back in that same order with
 * matching int, long and String calls. The platform rebuilds instances through CREATOR. After
 * that, the getters and setters read and change the fields directly.
 */
package com.syrabex.applive.server.entiey;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor takes a Parcel and is protected, so code outside this package and its
 * subclasses gets instances through CREATOR.
 */
public class AnchorRankingBean implements Parcelable {
    private int living;
    private String headUrl;
    private String callShowUrl;
    private String nickname;
    private long charms;
    private int priceGold;
    private long userId;
    private String individualitySign;
    private long coin;
    private int sex;
    private long birthday;
    private String country;
    private int state;
    private long rewardValue;

    /**
     * Every read must match the type and position of the write in writeToParcel. A new field has
     * to be added at the same spot in both methods, or every later field is read from the wrong
     * bytes.
     */
    protected AnchorRankingBean(Parcel in) {
        living = in.readInt();
        headUrl = in.readString();
        callShowUrl = in.readString();
        nickname = in.readString();
        charms = in.readLong();
        priceGold = in.readInt();
        userId = in.readLong();
        individualitySign = in.readString();
        coin = in.readLong();
        sex = in.readInt();
        birthday = in.readLong();
        country = in.readString();
        state = in.readInt();
        rewardValue = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null here: Parcel.writeString records null and readString returns it, so
        // null URLs and names survive the round trip.
        dest.writeInt(living);
        dest.writeString(headUrl);
        dest.writeString(callShowUrl);
        dest.writeString(nickname);
        dest.writeLong(charms);
        dest.writeInt(priceGold);
        dest.writeLong(userId);
        dest.writeString(individualitySign);
        dest.writeLong(coin);
        dest.writeInt(sex);
        dest.writeLong(birthday);
        dest.writeString(country);
        dest.writeInt(state);
        dest.writeLong(rewardValue);
    }

    /**
     * Returns 0 because no field is a file descriptor that needs special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static field named CREATOR, which the platform looks up to
     * call createFromParcel or newArray.
     */
    public static final Creator<AnchorRankingBean> CREATOR = new Creator<AnchorRankingBean>() {
        @Override
        public AnchorRankingBean createFromParcel(Parcel in) {
            return new AnchorRankingBean(in);
        }

        @Override
        public AnchorRankingBean[] newArray(int size) {
            // Returns an array of nulls of the given length for the platform to fill.
            return new AnchorRankingBean[size];
        }
    };

    public long getBirthday() {
        return birthday;
    }

    public String getCallShowUrl() {
        return callShowUrl;
    }

    public long getCharms() {
        return charms;
    }

    public long getCoin() {
        return coin;
    }

    public String getCountry() {
        return country;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getIndividualitySign() {
        return individualitySign;
    }

    public int getLiving() {
        return living;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPriceGold() {
        return priceGold;
    }

    public long getRewardValue() {
        return rewardValue;
    }

    public int getSex() {
        return sex;
    }

    public int getState() {
        return state;
    }

    public long getUserId() {
        return userId;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCallShowUrl(String callShowUrl) {
        this.callShowUrl = callShowUrl;
    }

    public void setCharms(long charms) {
        this.charms = charms;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setIndividualitySign(String individualitySign) {
        this.individualitySign = individualitySign;
    }

    public void setLiving(int living) {
        this.living = living;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPriceGold(int priceGold) {
        this.priceGold = priceGold;
    }

    public void setRewardValue(long rewardValue) {
        this.rewardValue = rewardValue;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
