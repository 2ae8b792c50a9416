/*
 * Holds fourteen string settings and lets them travel inside Android Parcels. writeToParcel
 * flattens the strings in a fixed sequence, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence, so the two lists together form one wire contract. The
 * getters and setters only read and replace single fields, and no value is checked. Any field may
 * be null, because Parcel writes a null string as null and reads it back as null.
 */
package com.syrabex.libservice.server.result;

import android.os.Parcel;
import android.os.Parcelable;

public class AppKeys implements Parcelable {
    /**
     * Every field is null after the no-arg constructor, and a null stays null through a parcel
     * round trip, so callers must check before use.
     */
    private String asAccessKey;
    private String asAccessKeySecret;
    private String asRegion;
    private String googleTranslate;
    private String fbAppId;
    private String fbLoginProtocolScheme;
    private String serverClientId;
    private String twKey;
    private String twSecret;
    private String googleVerifyKey;
    private String appsFlyer;
    private String agoraAppId;
    private String bucketName;
    private String s3FileUrl;

    /**
     * Returns 0 because only strings are written; there are no file descriptors that would need
     * the CONTENTS_FILE_DESCRIPTOR flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These fourteen writes must stay in exactly the order of the reads in the Parcel
        // constructor. Parcel stores no field names, so swapping two lines, say bucketName and
        // s3FileUrl, would quietly give each of them the other's value on the reading side.
        dest.writeString(this.asAccessKey);
        dest.writeString(this.asAccessKeySecret);
        dest.writeString(this.asRegion);
        dest.writeString(this.googleTranslate);
        dest.writeString(this.fbAppId);
        dest.writeString(this.fbLoginProtocolScheme);
        dest.writeString(this.serverClientId);
        dest.writeString(this.twKey);
        dest.writeString(this.twSecret);
        dest.writeString(this.googleVerifyKey);
        dest.writeString(this.appsFlyer);
        dest.writeString(this.agoraAppId);
        dest.writeString(this.bucketName);
        dest.writeString(this.s3FileUrl);
    }

    /**
     * Leaves every field null so that an instance can be built field by field through the setters.
     */
    public AppKeys() {
    }

    /**
     * Rebuilds an instance from a parcel filled by writeToParcel. It is protected, so code outside
     * the package and its subclasses reaches it through CREATOR.
     */
    protected AppKeys(Parcel in) {
        this.asAccessKey = in.readString();
        this.asAccessKeySecret = in.readString();
        this.asRegion = in.readString();
        this.googleTranslate = in.readString();
        this.fbAppId = in.readString();
        this.fbLoginProtocolScheme = in.readString();
        this.serverClientId = in.readString();
        this.twKey = in.readString();
        this.twSecret = in.readString();
        this.googleVerifyKey = in.readString();
        this.appsFlyer = in.readString();
        this.agoraAppId = in.readString();
        this.bucketName = in.readString();
        this.s3FileUrl = in.readString();
    }

    /**
     * Android's Parcel machinery looks up this public static field by name to unmarshal AppKeys.
     * newArray only allocates the array and leaves every slot null.
     */
    public static final Parcelable.Creator<AppKeys> CREATOR = new Parcelable.Creator<AppKeys>() {
        @Override
        public AppKeys createFromParcel(Parcel source) {
            return new AppKeys(source);
        }

        @Override
        public AppKeys[] newArray(int size) {
            return new AppKeys[size];
        }
    };

    public String getAgoraAppId() {
        return agoraAppId;
    }

    public String getAppsFlyer() {
        return appsFlyer;
    }

    public String getAsAccessKey() {
        return asAccessKey;
    }

    public String getAsAccessKeySecret() {
        return asAccessKeySecret;
    }

    public String getAsRegion() {
        return asRegion;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getFbAppId() {
        return fbAppId;
    }

    public String getFbLoginProtocolScheme() {
        return fbLoginProtocolScheme;
    }

    public String getGoogleTranslate() {
        return googleTranslate;
    }

    public String getGoogleVerifyKey() {
        return googleVerifyKey;
    }

    public String getS3FileUrl() {
        return s3FileUrl;
    }

    public String getServerClientId() {
        return serverClientId;
    }

    public String getTwKey() {
        return twKey;
    }

    public String getTwSecret() {
        return twSecret;
    }

    public void setAgoraAppId(String agoraAppId) {
        this.agoraAppId = agoraAppId;
    }

    public void setAppsFlyer(String appsFlyer) {
        this.appsFlyer = appsFlyer;
    }

    public void setAsAccessKey(String asAccessKey) {
        this.asAccessKey = asAccessKey;
    }

    public void setAsAccessKeySecret(String asAccessKeySecret) {
        this.asAccessKeySecret = asAccessKeySecret;
    }

    public void setAsRegion(String asRegion) {
        this.asRegion = asRegion;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setFbAppId(String fbAppId) {
        this.fbAppId = fbAppId;
    }

    public void setFbLoginProtocolScheme(String fbLoginProtocolScheme) {
        this.fbLoginProtocolScheme = fbLoginProtocolScheme;
    }

    public void setGoogleTranslate(String googleTranslate) {
        this.googleTranslate = googleTranslate;
    }

    public void setGoogleVerifyKey(String googleVerifyKey) {
        this.googleVerifyKey = googleVerifyKey;
    }

    public void setS3FileUrl(String s3FileUrl) {
        this.s3FileUrl = s3FileUrl;
    }

    public void setServerClientId(String serverClientId) {
        this.serverClientId = serverClientId;
    }

    public void setTwKey(String twKey) {
        this.twKey = twKey;
    }

    public void setTwSecret(String twSecret) {
        this.twSecret = twSecret;
    }

}
