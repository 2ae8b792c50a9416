package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a user is: latitude, longitude (as text, empty when unknown) and country code.
 */
public class LocationBean implements Parcelable {
    private String latitude;
    private String longitude;
    private String country;

    public LocationBean() {
    }

    public LocationBean(String latitude, String longitude, String country) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.country = country;
    }

    protected LocationBean(Parcel in) {
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.country = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.country);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocationBean> CREATOR = new Creator<LocationBean>() {
        @Override
        public LocationBean createFromParcel(Parcel source) {
            return new LocationBean(source);
        }

        @Override
        public LocationBean[] newArray(int size) {
            return new LocationBean[size];
        }
    };

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
