package com.symeto.tracker.interfaces;

/**
 * Implemented by pages that supply their own tracking names and titles.
 */
public interface ITrack {

    /**
     * Returns whether this page should be tracked at all.
     */
    boolean isTrack();

    /**
     * 展示页名称 ，埋点trackId
     * @return String        页面名称
     */
    String getTrackName();

    /**
     * 头部布局标题
     * @return String 页面布局标题
     */
    String getTrackTitle();

    /**
     * 返回 tab 名称
     * @return String tab名称
     */
    String getTrackTabName();

    /**
     * 返回扩展字段
     * @return String 返回扩展字段
     */
    String getTrackExt();

    /**
     * Returns whether the header title should be included when tracking.
     */
    boolean isNeedTrackHead();

}
