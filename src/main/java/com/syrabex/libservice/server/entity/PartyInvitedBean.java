/*
 * Invitation payload made of a content string and a waitTime number. No unit or range is enforced
 * here.
 */
package com.syrabex.libservice.server.entity;

public class PartyInvitedBean {

    private String content;
    private long waitTime;

    public String getContent() {
        return content;
    }

    public long getWaitTime() {
        return waitTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }
}
