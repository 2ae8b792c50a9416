/*
 * Holds a url and a link and moves them between Android components as a Parcelable; writeToParcel
 * writes url then link, and the Parcel constructor reads them in that order.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserDedicatedMarkBean implements Parcelable {

    private String url;
    private String link;

    /**
     * The only constructor takes a Parcel and is protected, so code outside this package and its
     * subclasses gets new instances through CREATOR.
     */
    protected UserDedicatedMarkBean(Parcel in) {
        url = in.readString();
        link = in.readString();
    }
    public static final Creator<UserDedicatedMarkBean> CREATOR = new Creator<UserDedicatedMarkBean>() {
        @Override
        public UserDedicatedMarkBean createFromParcel(Parcel source) {
            return new UserDedicatedMarkBean(source);
        }

        @Override
        public UserDedicatedMarkBean[] newArray(int size) {
            return new UserDedicatedMarkBean[size];
        }
    };
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(link);
    }



    @Override
    public int describeContents() {
        return 0;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
