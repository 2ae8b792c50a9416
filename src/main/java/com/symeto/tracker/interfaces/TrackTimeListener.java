package com.symeto.tracker.interfaces;

/**
 * 时间监听
 *
 */
public interface TrackTimeListener {

    /**
     * 获取当前服务器时间
     * @return 当前服务器时间
     */
    long getCurrentTimeMillis();


    /**
     * 获取服务器时间与本地时间的差值
     * @return 时间差值
     */
    long getDValueTime();

    /**
     * 当前时间false 本地 、true 服务器
     * @return 返回 true 、false
     */
    boolean isServerTime();
}
