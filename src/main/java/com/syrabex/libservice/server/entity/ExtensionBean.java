package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 扩展数据 (UserBean / MainListBean "extension")
 */
public class ExtensionBean implements Parcelable {

    private int recommendRank; // 推荐排名

    public ExtensionBean() {
    }

    protected ExtensionBean(Parcel in) {
        recommendRank = in.readInt();
    }

    public static final Creator<ExtensionBean> CREATOR = new Creator<ExtensionBean>() {
        @Override
        public ExtensionBean createFromParcel(Parcel source) {
            return new ExtensionBean(source);
        }

        @Override
        public ExtensionBean[] newArray(int size) {
            return new ExtensionBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(recommendRank);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getRecommendRank() {
        return recommendRank;
    }
}
