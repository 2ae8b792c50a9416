/*
 * Parcelable holder for app update information (version name, build number, file URL, size,
 * remarks and two forcing fields) so it can be passed between Android components. writeToParcel
 * and the Parcel constructor must handle the fields in the same order, or values land in the wrong
 * fields. @Keep stops the class from being removed or renamed when code is shrunk. The int force
 * and the boolean isForce are separate fields with separate setters, and neither setter changes
 * the other field.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class AppVersionBean implements Parcelable {



    private String appVersion;     // 版本号
    private int buildVersion;      // 版本编码
    private String appUrl;         // app 文件地址
    private int force;
    private float appSize;         // 文件大小
    private String remarks;
    private boolean isForce;

    /**
     * This overload sets isForce, while setForce(int) sets force. Java picks the overload by
     * argument type, so setForce(true) and setForce(1) change different fields.
     */
    public void setForce(boolean force) {
        isForce = force;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appVersion);
        dest.writeInt(this.buildVersion);
        dest.writeString(this.appUrl);
        dest.writeInt(this.force);
        dest.writeFloat(this.appSize);
        dest.writeString(this.remarks);
        // The boolean is written as byte 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.isForce ? (byte) 1 : (byte) 0);
    }

    public AppVersionBean() {
    }

    /**
     * Reads must mirror writeToParcel: appVersion, buildVersion, appUrl, force, appSize, remarks,
     * isForce. A new field has to go into both at the same position.
     */
    protected AppVersionBean(Parcel in) {
        this.appVersion = in.readString();
        this.buildVersion = in.readInt();
        this.appUrl = in.readString();
        this.force = in.readInt();
        this.appSize = in.readFloat();
        this.remarks = in.readString();
        this.isForce = in.readByte() != 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild objects from a Parcel and to allocate typed
     * arrays.
     */
    public static final Creator<AppVersionBean> CREATOR = new Creator<AppVersionBean>() {
        @Override
        public AppVersionBean createFromParcel(Parcel source) {
            return new AppVersionBean(source);
        }

        @Override
        public AppVersionBean[] newArray(int size) {
            return new AppVersionBean[size];
        }
    };

    public void setForce(int force) {
        this.force = force;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public float getAppSize() {
        return appSize;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getBuildVersion() {
        return buildVersion;
    }

    public int getForce() {
        return force;
    }

    public String getRemarks() {
        return remarks;
    }

    public boolean isForce() {
        return isForce;
    }

    public void setAppSize(float appSize) {
        this.appSize = appSize;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBuildVersion(int buildVersion) {
        this.buildVersion = buildVersion;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }


}
