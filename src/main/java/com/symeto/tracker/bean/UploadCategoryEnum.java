package com.symeto.tracker.bean;

/**
 * 埋点上传策略
 */
public enum UploadCategoryEnum {
    /** 每条埋点立即上传 */
    REAL_TIME,
    /** 按时间间隔定时上传 */
    TIME_MINUTER
}
