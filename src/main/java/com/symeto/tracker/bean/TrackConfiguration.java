/*
 * Fluent settings builder for the tracker: each setter stores its value and returns this, so calls
 * chain. An instance initializer gives defaults: flush bulk size 10, interval 60, cache cap 10000,
 * logging off and the TIME_MINUTER strategy. The interval and cache size are range-checked on the
 * way in, and initializeDb starts LitePal so that LitePal-backed records such as TrackBean can be
 * saved.
 */
package com.symeto.tracker.bean;

import android.content.Context;

import com.symeto.tracker.interfaces.TrackLogListener;
import com.symeto.tracker.interfaces.TrackTimeListener;
import com.symeto.tracker.interfaces.TrackUserListener;

import org.litepal.LitePal;

/**
 * 配置参数
 */
public class TrackConfiguration {
    private String secret;//远程urlSecret
    private String serverUrl;//远程配置serverUrl
    private int appType;//客户端标识
    private String ditchName;//渠道名称
    private String phoneImei;//设备串号
    private UploadCategoryEnum _uploadCategory;//上传策略分类
    private int timeInterval;//时间间隔
    private int flushBulkSize;//超过多少条立刻上传
    private int maxCacheSize;//最多缓存的日志数 10000
    private boolean openLog;//是否打印log
    private TrackUserListener userListener;//埋点用户信息公共属性
    private TrackTimeListener timeListener;//埋点服务器时间
    private TrackLogListener logListener;//日志打印监听

    {
        flushBulkSize = 10;
        timeInterval = 60;
        maxCacheSize = 10000;
        openLog = false;
        _uploadCategory = UploadCategoryEnum.TIME_MINUTER;
    }

    public int getTimeInterval() {
        // Writes 3 back into the field when it is lower, so the getter both reads and repairs it.
        // A stored 1 returns 3 and stays 3 afterwards.
        if (timeInterval < 3) timeInterval = 3;
        return timeInterval;
    }

    /**
     * 本地存储的最大缓存上报条目，最大10000
     *
     * @param maxCacheSize
     * @return
     */
    public TrackConfiguration setMaxCacheSize(int maxCacheSize) {
        // There is no lower bound, so 0 or a negative value is stored as given. 20000 becomes
        // 10000, and 500 stays 500.
        if (maxCacheSize >= 10000) {
            this.maxCacheSize = 10000;
        } else {
            this.maxCacheSize = maxCacheSize;
        }
        return this;
    }

    /**
     * 上报间隔时间
     * 取值范围[3 ,3600]
     *
     * @param timeInterval
     * @return
     */
    public TrackConfiguration setTimeInterval(int timeInterval) {
        // Clamps to the closed range 3 to 3600: 0 becomes 3, 5000 becomes 3600, and 120 is kept.
        if (timeInterval < 3) this.timeInterval = 3;
        else if (timeInterval > 3600) this.timeInterval = 3600;
        else this.timeInterval = timeInterval;
        return this;
    }

    public int getAppType() {
        return appType;
    }

    public String getDitchName() {
        return ditchName;
    }

    public int getFlushBulkSize() {
        return flushBulkSize;
    }

    public TrackLogListener getLogListener() {
        return logListener;
    }

    public int getMaxCacheSize() {
        return maxCacheSize;
    }

    public String getPhoneImei() {
        return phoneImei;
    }

    public String getSecret() {
        return secret;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public TrackTimeListener getTimeListener() {
        return timeListener;
    }

    /**
     * The getter name differs from the field name userListener. It pairs with
     * setTrackUserListener.
     */
    public TrackUserListener getTrackUserListener() {
        return userListener;
    }

    public UploadCategoryEnum getUploadCategory() {
        return _uploadCategory;
    }

    /**
     * 初始化本地数据库(Litepal)
     */
    public TrackConfiguration initializeDb(Context context) {
        // Hands the context to LitePal. Returning this lets the call sit in the same chain as the
        // setters.
        LitePal.initialize(context);
        return this;
    }

    public boolean isOpenLog() {
        return openLog;
    }

    /**
     * 是否开启日志打印
     * default=false
     *
     * @param openLog
     * @return
     */
    public TrackConfiguration openLog(boolean openLog) {
        this.openLog = openLog;
        return this;
    }

    /**
     * 配置客户端标识
     *
     * @param appType
     * @return
     */
    public TrackConfiguration setAppType(int appType) {
        this.appType = appType;
        return this;
    }

    public TrackConfiguration setDitchName(String ditchName) {
        this.ditchName = ditchName;
        return this;
    }

    /**
     * 配置 默认每N条数据尝试上传一次
     *
     * @param flushBulkSize
     * @return
     */
    public TrackConfiguration setFlushBulkSize(int flushBulkSize) {
        // Stored without any range check, unlike the interval and the cache size, so 0 or a
        // negative value is kept as is.
        this.flushBulkSize = flushBulkSize;
        return this;
    }

    public TrackConfiguration setPhoneImei(String phoneImei) {
        this.phoneImei = phoneImei;
        return this;
    }

    /**
     * 远程配置urlSecret
     *
     * @param secret
     * @return
     */
    public TrackConfiguration setSecret(String secret) {
        this.secret = secret;
        return this;
    }

    /**
     * 远程配置serverUrl
     *
     * @param serverUrl
     * @return
     */
    public TrackConfiguration setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    public TrackConfiguration setTimeListener(TrackTimeListener timeListener) {
        this.timeListener = timeListener;
        return this;
    }

    public TrackConfiguration setTrackLogListener(TrackLogListener logListener) {
        this.logListener = logListener;
        return this;
    }

    public TrackConfiguration setTrackUserListener(TrackUserListener userListener) {
        this.userListener = userListener;
        return this;
    }

    /**
     * 上传策略配置，默认 TIME_MINUTER
     *
     * @param uploadStrategy ENUM
     * @return
     */
    public TrackConfiguration setUploadCategory(UploadCategoryEnum uploadStrategy) {
        // Any value, null included, replaces the TIME_MINUTER default.
        _uploadCategory = uploadStrategy;
        return this;
    }
}
