package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 落地页 (UserBean "landingPage")
 */
public class LandingPageBean implements Parcelable {

    private int firstIndex;
    private int secondIndex;
    private String recommendType;

    public LandingPageBean() {
    }

    protected LandingPageBean(Parcel in) {
        firstIndex = in.readInt();
        secondIndex = in.readInt();
        recommendType = in.readString();
    }

    public static final Creator<LandingPageBean> CREATOR = new Creator<LandingPageBean>() {
        @Override
        public LandingPageBean createFromParcel(Parcel source) {
            return new LandingPageBean(source);
        }

        @Override
        public LandingPageBean[] newArray(int size) {
            return new LandingPageBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(firstIndex);
        dest.writeInt(secondIndex);
        dest.writeString(recommendType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getFirstIndex() {
        return firstIndex;
    }

    public int getSecondIndex() {
        return secondIndex;
    }

    public String getRecommendType() {
        return recommendType;
    }
}
