/*
 * Carries an int live operation type code and transient text content for a live-room warning. The
 * constants name some of the values that code can take.
 */
package com.syrabex.applive.server.entiey.message;

public class LiveWarningMessage {

    /**
     * No constant is defined for codes 1 and 3, and setLiveOperateType accepts any int.
     */
    public static final int WARNING_TYPE_LIVE = 0;

    /**
     * 直播被取消
     */
    public static final int WARNING_TYPE_FORBID = 2;

    /**
     * 直播断开
     */
    public static final int WARNING_TYPE_DISCONNECT = 4;

    /**
     * 系统警告
     */
    public static final int WARNING_TYPE_WARNING = 5;


    private int liveOperateType;

    private transient String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLiveOperateType() {
        return liveOperateType;
    }

    public void setLiveOperateType(int liveOperateType) {
        this.liveOperateType = liveOperateType;
    }
}
