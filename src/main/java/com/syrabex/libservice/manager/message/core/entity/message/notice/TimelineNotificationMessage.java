/*
 * Mutable pair of an unread count and an extension-info string; the count starts at 0 and the
 * string at null until their setters run.
 */
package com.syrabex.libservice.manager.message.core.entity.message.notice;

public class TimelineNotificationMessage {
    private int unReadCount;
    private String mMsgExtInfo;

    public int getUnReadCount() {
        return unReadCount;
    }

    public String getmMsgExtInfo() {
        return mMsgExtInfo;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public void setmMsgExtInfo(String mMsgExtInfo) {
        this.mMsgExtInfo = mMsgExtInfo;
    }
}
