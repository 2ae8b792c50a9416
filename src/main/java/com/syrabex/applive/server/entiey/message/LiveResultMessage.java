/*
 * Summarises a finished live session on top of the user fields from UserBasicBean: duration, coin
 * gain, views, gift and pay coin totals, praises and whether the session ended because of a lost
 * network. It is Parcelable. writeToParcel writes the parent's data first and then its own fields
 * in a fixed order, and the Parcel constructor reads them back in that same order, so the two
 * methods must change together.
 */
package com.syrabex.applive.server.entiey.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.syrabex.libservice.server.entity.UserBasicBean;

public class LiveResultMessage extends UserBasicBean {
    /**
     * 直播时长
     */
    private int duration;
    private long gainCoin;
    /**
     * 观看量
     */
    private long views;
    /**
     * 是否为无网络状况导致的结束直播
     */
    private boolean isNotNetwork;
    /**
     * 本场直播至收到的礼物总金币
     */
    private long liveGiftCoins;
    private long livePayCoins;

    private long praises;

    /**
     * Sets only the no-network flag, and every counter stays zero.
     */
    public LiveResultMessage(boolean isNotNetwork) {
        this.isNotNetwork = isNotNetwork;
    }

    public LiveResultMessage() {
    }

    /**
     * Copies the user fields through the parent's copy constructor, while the session fields stay
     * at zero and false.
     */
    public LiveResultMessage(UserBasicBean bean) {
        super(bean);
    }

    public int getDuration() {
        return duration;
    }

    public long getGainCoin() {
        return gainCoin;
    }

    public long getLiveGiftCoins() {
        return liveGiftCoins;
    }

    public long getLivePayCoins() {
        return livePayCoins;
    }

    public long getPraises() {
        return praises;
    }

    public long getViews() {
        return views;
    }

    public boolean isNotNetwork() {
        return isNotNetwork;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGainCoin(long gainCoin) {
        this.gainCoin = gainCoin;
    }

    public void setLiveGiftCoins(long liveGiftCoins) {
        this.liveGiftCoins = liveGiftCoins;
    }

    public void setLivePayCoins(long livePayCoins) {
        this.livePayCoins = livePayCoins;
    }

    public void setNotNetwork(boolean notNetwork) {
        isNotNetwork = notNetwork;
    }

    public void setPraises(long praises) {
        this.praises = praises;
    }

    public void setViews(long views) {
        this.views = views;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data goes first because the reading constructor calls super(in) before
        // reading anything else, so it expects that data at the start.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.views);
        dest.writeLong(this.gainCoin);
        dest.writeInt(this.duration);
        // The flag is stored as byte 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isNotNetwork ? (byte) 1 : (byte) 0);
        dest.writeLong(this.liveGiftCoins);
        dest.writeLong(this.livePayCoins);
        dest.writeLong(this.praises);
    }

    protected LiveResultMessage(Parcel in) {
        super(in);
        // Fields are read in exactly the write order: views, gainCoin, duration, flag, gift coins,
        // pay coins and praises. Reordering either side shifts every later value.
        this.views = in.readLong();
        this.gainCoin = in.readLong();
        this.duration = in.readInt();
        this.isNotNetwork = in.readByte() != 0;
        this.liveGiftCoins = in.readLong();
        this.livePayCoins = in.readLong();
        this.praises = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LiveResultMessage> CREATOR = new Parcelable.Creator<LiveResultMessage>() {
        @Override
        public LiveResultMessage createFromParcel(Parcel source) {
            return new LiveResultMessage(source);
        }

        @Override
        public LiveResultMessage[] newArray(int size) {
            return new LiveResultMessage[size];
        }
    };
}
