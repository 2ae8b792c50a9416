package com.symeto.tracker.interfaces;

/**
 * 获取用户 ID
 *
 */
public interface TrackUserListener {

    /**
     * 获取当前用户ID
     * @return 用户ID
     */
    long getUserId();
}
