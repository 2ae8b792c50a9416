/*
 * Quick-login request body carrying the token, user type, device, location, channel and
 * app-version data. Both constructors store the token and take the device model from Build.MODEL.
 * They then hand the object to AccountUtils.initQuickLoginRequest. Because that call runs last,
 * any field it writes replaces these defaults. Boxed fields stay null and int fields stay 0 until
 * set.
 */
package com.syrabex.libservice.server.request;

import android.os.Build;

import com.syrabex.libservice.server.intefaces.IReq;
import com.syrabex.libservice.utils.AccountUtils;

public class QuickLoginRequest implements IReq {


    /**
     * Boxed, so it stays null unless something sets it.
     */
    private Long inviteUserId;

    /**
     * 纬度
     */
    private Double latitude;

    /**
     * 经度
     */
    private Double longitude;

    /**
     * 设备品牌型号
     */
    private String platformModel;

    /**
     * 版本型号
     */
    private String osVersion;

    /**
     * 手机IMIE号
     */
    private String phoneImie;

    private String downloadChannel;

    private String promotionChannel;

    private String openinstallKey;

    /**
     * Primitive int fields such as this, user_type and appType default to 0 rather than null when
     * nothing sets them.
     */
    private int platformType;

    /**
     * 用户类型
     */
    private int user_type;

    private String token;

    /**
     * app类型
     */
    private int appType;
    /**
     * app版本名
     */
    private String appVersion;
    /**
     * app版本号
     */
    private Integer buildVersion;
    /**
     * 隐藏地理位置
     */
    private Integer hideLocation;

    /**
     * Separate from buildVersion: this one is a String with its own accessors, so setting one
     * leaves the other unchanged.
     */
    private String build_version;

    /**
     * user_type is stored before the AccountUtils call, so the helper already sees it.
     */
    public QuickLoginRequest( int user_type, String token) {
        this.user_type = user_type;
        this.token = token;
        // Default model string from the device; the helper or a later setPlatformModel can replace
        // it.
        this.platformModel = Build.MODEL;
        AccountUtils.initQuickLoginRequest(this);
    }

    /**
     * Leaves user_type at 0, so this is the same as calling the other constructor with 0.
     */
    public QuickLoginRequest( String token) {
        this.token = token;
        this.platformModel = Build.MODEL;
        AccountUtils.initQuickLoginRequest(this);
    }

    public int getAppType() {
        return appType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Integer getBuildVersion() {
        return buildVersion;
    }

    public String getBuild_version() {
        return build_version;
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

    /**
     * Latitude and longitude are separate boxed values, so either can be null on its own.
     */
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

    public int getPlatformType() {
        return platformType;
    }

    public String getPromotionChannel() {
        return promotionChannel;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns 0 when the object was built with the token-only constructor and the value was never
     * set.
     */
    public int getUser_type() {
        return user_type;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBuildVersion(Integer buildVersion) {
        this.buildVersion = buildVersion;
    }

    public void setBuild_version(String build_version) {
        this.build_version = build_version;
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

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setPromotionChannel(String promotionChannel) {
        this.promotionChannel = promotionChannel;
    }

    /**
     * Replaces the token passed to the constructor; nothing else in this class depends on it.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }
}
