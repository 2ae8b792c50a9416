/*
 * Holds three strings, car, avatar frame and medal, and carries them between Android components as
 * a Parcel. writeToParcel writes car, avatarFrame and medal in that order, and CREATOR hands the
 * Parcel to the protected constructor, which reads them back in the same order.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserPropInfoBean implements Parcelable {

    private String car; // 汽车
    private String avatarFrame; // 头像框
    private String medal; // 勋章

    /**
     * The reads must follow the write order in writeToParcel; all three are strings, so a swapped
     * pair would not fail, it would just put each value in the other's field.
     */
    protected UserPropInfoBean(Parcel in) {
        car = in.readString();
        avatarFrame = in.readString();
        medal = in.readString();
    }

    public static final Creator<UserPropInfoBean> CREATOR = new Creator<UserPropInfoBean>() {
        @Override
        public UserPropInfoBean createFromParcel(Parcel in) {
            return new UserPropInfoBean(in);
        }

        @Override
        public UserPropInfoBean[] newArray(int size) {
            return new UserPropInfoBean[size];
        }
    };

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public String getCar() {
        return car;
    }

    public String getMedal() {
        return medal;
    }

    /**
     * Leaves all three fields null until the setters run; null strings survive a Parcel round trip
     * as null.
     */
    public UserPropInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(car);
        dest.writeString(avatarFrame);
        dest.writeString(medal);
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public void setMedal(String medal) {
        this.medal = medal;
    }
}
