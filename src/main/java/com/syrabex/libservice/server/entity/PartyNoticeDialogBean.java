/*
 * Dialog payload holding content and a subType. Here subType is a long, while the chat notice
 * beans use an int.
 */
package com.syrabex.libservice.server.entity;

public class PartyNoticeDialogBean {
    private String content;
    private long subType;

    public String getContent() {
        return content;
    }

    public long getSubType() {
        return subType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSubType(long subType) {
        this.subType = subType;
    }
}
