/*
 * Upload form of one event, built from a TrackBean. It copies the page, event, event type,
 * timestamp (renamed eventTimestamp), page uuid and ext. The isLocalTime flag is not carried over.
 * It reads TrackBean's package-private fields directly, which works only because both classes
 * share this package.
 */
package com.symeto.tracker.bean;

/**
 * 上传的单条埋点数据，由 TrackBean 转换
 */
public class TrackXBean {
    String page;//页面名称
    String event;//事件名称
    String eventType;//事件类型
    long eventTimestamp;//点击时间戳
    String pageUuid;// 页面唯一标识id
    String ext;//业务扩展字段

    /**
     * A null trackBean throws NullPointerException on the first field read. String fields are
     * shared by reference, which is harmless because strings are immutable.
     */
    public TrackXBean(TrackBean trackBean) {
        page = trackBean.page;
        event = trackBean.event;
        eventType = trackBean.eventType;
        // The field is renamed from timestamp to eventTimestamp, so the uploaded record carries
        // this name.
        eventTimestamp = trackBean.timestamp;
        pageUuid = trackBean.pageUuid;
        ext = trackBean.ext;
    }

    public String getEvent() {
        return event;
    }

    public long getEventTimestamp() {
        return eventTimestamp;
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

    public void setEvent(String event) {
        this.event = event;
    }

    public void setEventTimestamp(long eventTimestamp) {
        this.eventTimestamp = eventTimestamp;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageUuid(String pageUuid) {
        this.pageUuid = pageUuid;
    }

    @Override
    public String toString() {
        return "TrackXBean{" +
                "page='" + page + '\'' +
                ", event='" + event + '\'' +
                ", eventType='" + eventType + '\'' +
                ", eventTimestamp=" + eventTimestamp +
                ", ext='" + ext + '\'' +
                '}';
    }
}
