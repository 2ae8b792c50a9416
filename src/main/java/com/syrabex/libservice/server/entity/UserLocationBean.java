package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The position another user shares: latitude and longitude as text (empty when hidden).
 */
public class UserLocationBean implements Parcelable {
    private String latitude;
    private String longitude;

    public UserLocationBean() {
    }

    protected UserLocationBean(Parcel in) {
        this.latitude = in.readString();
        this.longitude = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserLocationBean> CREATOR = new Creator<UserLocationBean>() {
        @Override
        public UserLocationBean createFromParcel(Parcel source) {
            return new UserLocationBean(source);
        }

        @Override
        public UserLocationBean[] newArray(int size) {
            return new UserLocationBean[size];
        }
    };

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
