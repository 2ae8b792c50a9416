package com.symeto.tracker.interfaces;

import androidx.annotation.NonNull;

/**
 * Public entry points for recording events and device data.
 */
public interface ISensorsDataAPI {

    /**
     * 设置用户 distinct_id，用于用户全局行为分析
     *
     * @param distinctId 用户的id
     */
    void setDistinctId(String distinctId);

    /**
     * 上报一个事件。用户行为触发的埋点
     *
     * @param eventName  用户的事件名称
     * @param desc   事件目标的简要描述
     * @param trackId    trackId
     * @param browseTime 用来记录页面浏览时间
     * @param provenance 每个页面的上一级页面,关联page
     */
    void track(@NonNull String eventName, String desc, String trackId, long browseTime, String provenance);

    /**
     * 前后台切换的埋点, 带页面停留时间
     *
     * @param eventName : 事件名
     * @param time      : 停留时间
     */
    void trackAppState(@NonNull String eventName, long time);

    /**
     * 生命周期埋点
     *
     * @param object Activity或Fragment
     */
    void trackLifeCycle(@NonNull Object object);

    /**
     * 启动解析远程配置
     */
    void startRequestConfig();

    /**
     * 上报设备信息
     */
    void submitDeviceInfo();

    /**
     * Records a click on a view or page object with the given value.
     */
    void trackClick(@NonNull Object object, @NonNull String value);

    /**
     * Same as the two-argument form, but with an explicit event name.
     */
    void trackClick(@NonNull Object object, @NonNull String value, String eventName);

    /**
     * 提供gps 的手动更新信息
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    void setGPSLocation(double latitude, double longitude);

}
