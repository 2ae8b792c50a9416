/*
 * Client information sent with an upload: app version, operating system, system version, device
 * serial, channel, user id and client type. All of these are held as strings with plain getter and
 * setter pairs. TrackUploadBean pairs one instance with the list of event records.
 */
package com.symeto.tracker.bean;

/**
 * 客户端信息
 */
public class TrackDeviceBean {
    private String appVersion;//app应用版本
    private String platformType;// 操作系统
    private String buildVersion;//系统版本
    /**
     * Same String type as phoneImei and ditchName in TrackConfiguration, so those values copy
     * across directly.
     */
    private String phoneImei;//设备串号
    private String ditchName;//渠道名称
    private String userId;//用户id
    /**
     * A String here, while TrackConfiguration keeps appType as an int, so a copied value has to be
     * converted.
     */
    private String appType;//客户端标识

    public String getAppType() {
        return appType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBuildVersion() {
        return buildVersion;
    }

    public String getDitchName() {
        return ditchName;
    }

    public String getPhoneImei() {
        return phoneImei;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBuildVersion(String buildVersion) {
        this.buildVersion = buildVersion;
    }

    public void setDitchName(String ditchName) {
        this.ditchName = ditchName;
    }

    public void setPhoneImei(String phoneImei) {
        this.phoneImei = phoneImei;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
