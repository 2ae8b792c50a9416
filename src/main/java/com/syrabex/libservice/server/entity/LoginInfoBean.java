/*
 * Holds the area code, country code and phone number used to log in, and can be passed between
 * Android components as a Parcelable. The Parcel constructor reads the three strings in the same
 * order that writeToParcel writes them, and the two must stay in step. isValid reports whether all
 * three are present.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class LoginInfoBean implements Parcelable {
    /**
     * "areaCode":"86"
     * "countryCode":"cn"
     * "phoneNum"
     */

    private String areaCode;
    private String countryCode;
    private String phoneNum;

    public LoginInfoBean() {
    }

    public LoginInfoBean(String areaCode, String countryCode, String phoneNum) {
        this.areaCode = areaCode;
        this.countryCode = countryCode;
        this.phoneNum = phoneNum;
    }

    /**
     * Reads areaCode, countryCode and phoneNum in that order; reordering any read without changing
     * writeToParcel would put values into the wrong fields.
     */
    protected LoginInfoBean(Parcel in) {
        areaCode = in.readString();
        countryCode = in.readString();
        phoneNum = in.readString();
    }

    public static final Creator<LoginInfoBean> CREATOR = new Creator<LoginInfoBean>() {
        @Override
        public LoginInfoBean createFromParcel(Parcel in) {
            return new LoginInfoBean(in);
        }

        @Override
        public LoginInfoBean[] newArray(int size) {
            return new LoginInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    /**
     * 登录信息是否有效
     */
    public boolean isValid() {
        // TextUtils.isEmpty is true for null or zero length, so one missing field fails the check;
        // for example, areaCode "86", countryCode "cn" and phoneNum "" returns false.
        if (TextUtils.isEmpty(areaCode)
                || TextUtils.isEmpty(countryCode)
                || TextUtils.isEmpty(phoneNum)) {
            return false;
        } else {
            return true;
        }
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCode);
        dest.writeString(countryCode);
        dest.writeString(phoneNum);
    }
}
