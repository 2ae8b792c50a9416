/*
 * A single tracking event stored in the local database through LitePal, since it extends
 * LitePalSupport. The constructor takes a "time synced" flag and stores its negation, so
 * isLocalTime marks timestamps that were not synced. TrackXBean later copies every field except
 * isLocalTime into the form that is uploaded, reading these package-private fields directly.
 */
package com.symeto.tracker.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 埋点数据，存入本地数据库(LitePal)
 */
public class TrackBean extends LitePalSupport {
    String pageUuid;// 页面唯一标识id
    String page;//页面名称
    String event;//事件名称
    String eventType;//事件类型
    boolean isLocalTime;//是否是未同步的时间戳
    long timestamp;//点击时间戳
    String ext;//业务扩展字段

    public TrackBean(String pageUuid, String page, String event, String eventType, boolean isTimeSynced, long timestamp, String ext) {
        this.pageUuid = pageUuid;
        this.page = page;
        this.event = event;
        this.eventType = eventType;
        // The flag is inverted here: isTimeSynced=true stores isLocalTime=false, and false stores
        // true. setLocalTime takes the already-inverted meaning and does not negate.
        this.isLocalTime = !isTimeSynced;
        this.timestamp = timestamp;
        this.ext = ext;
    }

    /**
     * Declared public and delegating to the LitePal superclass unchanged, so callers can read the
     * row id that LitePal holds for this record.
     */
    @Override
    public long getBaseObjId() {
        return super.getBaseObjId();
    }

    public String getEvent() {
        return event;
    }

    public String getEventType() {
        return eventType;
    }

    public String getExt() {
        return ext;
    }

    public String getPage() {
        return page;
    }

    public String getPageUuid() {
        return pageUuid;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isLocalTime() {
        return isLocalTime;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setLocalTime(boolean localTime) {
        isLocalTime = localTime;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageUuid(String pageUuid) {
        this.pageUuid = pageUuid;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "TrackBean{" +
                "pageUuid='" + pageUuid + '\'' +
                ", page='" + page + '\'' +
                ", event='" + event + '\'' +
                ", eventType='" + eventType + '\'' +
                ", timestamp=" + timestamp +
                ", isLocalTime=" + isLocalTime +
                ", ext='" + ext + '\'' +
                '}';
    }
}
