/*
 * Holds a live status and a live type as ints and passes them between Android components as a
 * Parcelable; UserBasicBean keeps one as its live field.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <pre>
 *     desc   : 主播直播状态
 * </pre>
 */
public class UserLiveBean implements Parcelable {

    /**
     * 直播状态
     */
    private int living;

    /**
     * 直播类型
     */
    private int liveType;

    /**
     * Empty constructor leaves living and liveType at zero.
     */
    public UserLiveBean() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // living is written before liveType and the Parcel constructor reads them in the same
        // order; swapping either side would swap the two values.
        dest.writeInt(this.living);
        dest.writeInt(this.liveType);
    }

    protected UserLiveBean(Parcel in) {
        this.living = in.readInt();
        this.liveType = in.readInt();
    }

    public static final Creator<UserLiveBean> CREATOR = new Creator<UserLiveBean>() {
        @Override
        public UserLiveBean createFromParcel(Parcel source) {
            return new UserLiveBean(source);
        }

        @Override
        public UserLiveBean[] newArray(int size) {
            return new UserLiveBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getLiveType() {
        return liveType;
    }

    public int getLiving() {
        return living;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setLiving(int living) {
        this.living = living;
    }

    @Override
    public String toString() {
        // Prints both ints, for example UserLiveBean{living=1, liveType=2}.
        return "UserLiveBean{" +
                "living=" + living +
                ", liveType=" + liveType +
                '}';
    }
}
