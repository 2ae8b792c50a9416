/*
 * Gathers app, device, channel and location details for a configuration request. The no-argument
 * constructor hands the new instance straight to UserUtil.fillConfigRequest to populate it. The
 * three-argument constructor sets only appType, platformType and downloadChannel, to fixed values,
 * and leaves the rest null. Every field is a wrapper or String, so anything not filled in stays
 * null, and the getters and setters pass values through unchanged.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;
import com.syrabex.libservice.utils.UserUtil;

public class ConfigRequest implements IReq {
    // 产品类型
    private Integer appType;
    // 平台类型
    private Integer platformType;
    // 手机标识
    private String phoneImie;
    private String appName;
    private String appVersion;
    private String osVersion;
    private String deviceId;
    /**
     * Nullable Double, unlike the primitive coordinates in CompleteInfoRequest, so missing
     * coordinates stay null instead of becoming 0.0.
     */
    private Double longitude;
    private Double latitude;
    // 下载渠道名称
    private String downloadChannel;
    // 推广渠道名称
    private String promotionChannel;
    private String openinstallKey;
    // 邀请人id
    private Long inviteUserId;

    private Integer hideLocation;// 是否隐藏位置
    private Integer buildVersion; // 内部版本号
    private String platformModel;// 手机型号

    public ConfigRequest() {
        // Runs inside the constructor, so the object is filled before the caller receives it. Any
        // field that fillConfigRequest reads from the instance is still null at that point.
        UserUtil.fillConfigRequest(this);
    }

    // The arguments are not used; all three fields get fixed defaults.
    public ConfigRequest(Integer appType, Integer platformType, String downloadChannel) {
        // UserUtil is not called on this path, so the device, version, channel and coordinate
        // fields stay null until they are set.
        this.appType = 0;
        this.platformType = 0;
        this.downloadChannel = "0";
    }

    public String getAppName() {
        return appName;
    }

    public Integer getAppType() {
        return appType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Integer getBuildVersion() {
        return buildVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDownloadChannel() {
        return downloadChannel;
    }

    public Integer getHideLocation() {
        return hideLocation;
    }

    public Long getInviteUserId() {
        return inviteUserId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getOpeninstallKey() {
        return openinstallKey;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPhoneImie() {
        return phoneImie;
    }

    public String getPlatformModel() {
        return platformModel;
    }

    public Integer getPlatformType() {
        return platformType;
    }

    public String getPromotionChannel() {
        return promotionChannel;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppType(Integer appType) {
        this.appType = appType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBuildVersion(Integer buildVersion) {
        this.buildVersion = buildVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDownloadChannel(String downloadChannel) {
        this.downloadChannel = downloadChannel;
    }

    public void setHideLocation(Integer hideLocation) {
        this.hideLocation = hideLocation;
    }

    public void setInviteUserId(Long inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setOpeninstallKey(String openinstallKey) {
        this.openinstallKey = openinstallKey;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPhoneImie(String phoneImie) {
        this.phoneImie = phoneImie;
    }

    public void setPlatformModel(String platformModel) {
        this.platformModel = platformModel;
    }

    public void setPlatformType(Integer platformType) {
        this.platformType = platformType;
    }

    public void setPromotionChannel(String promotionChannel) {
        this.promotionChannel = promotionChannel;
    }

    @Override
    public String toString() {
        // Prints only the first eleven fields; openinstallKey, inviteUserId, hideLocation,
        // buildVersion and platformModel never appear. String values are wrapped in single quotes,
        // so a null string shows as 'null'.
        return "ConfigRequest{" +
                "appType=" + appType +
                ", platformType=" + platformType +
                ", phoneImie='" + phoneImie + '\'' +
                ", appName='" + appName + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", downloadChannel='" + downloadChannel + '\'' +
                ", promotionChannel='" + promotionChannel + '\'' +
                '}';
    }
}
