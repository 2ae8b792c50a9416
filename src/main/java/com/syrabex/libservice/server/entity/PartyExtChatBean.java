/*
 * Pairs a content string with an ext string. Both start as null and are stored as given, without
 * checks.
 */
package com.syrabex.libservice.server.entity;

public class PartyExtChatBean {
    private String content;
    private String ext;

    public String getContent() {
        return content;
    }

    public String getExt() {
        return ext;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
