package com.syrabex.libservice.server.impl.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A language a user speaks: its code and its name.
 */
public class UserLanguageBean implements Parcelable {
    private String languageCode;
    private String languageName;

    public UserLanguageBean() {
    }

    protected UserLanguageBean(Parcel in) {
        this.languageCode = in.readString();
        this.languageName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.languageCode);
        dest.writeString(this.languageName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserLanguageBean> CREATOR = new Creator<UserLanguageBean>() {
        @Override
        public UserLanguageBean createFromParcel(Parcel source) {
            return new UserLanguageBean(source);
        }

        @Override
        public UserLanguageBean[] newArray(int size) {
            return new UserLanguageBean[size];
        }
    };

    public String getLanguageCode() {
        return languageCode;
    }

    public String getLanguageName() {
        return languageName;
    }
}
