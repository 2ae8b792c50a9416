/*
 * Pairs a session's type and id with a long newCount, which is set at construction and can be
 * changed through its setter.
 */
package com.syrabex.libservice.manager.message.im.session.entity;

public class SessionCount extends SessionBean {

    private long newCount;

    public SessionCount(int type, String id, long newCount) {
        super(type, id);
        this.newCount = newCount;
    }

    public long getNewCount() {
        return newCount;
    }

    public void setNewCount(long newCount) {
        this.newCount = newCount;
    }
}
