/*
 * Pairs a callGlobalUrl string with a content string; both start null and are only read and
 * replaced, with no check or link between them.
 */
package com.syrabex.libservice.server.result;

public class CallGlobalResult {


    private String callGlobalUrl;
    private String content;

    public String getCallGlobalUrl() {
        return callGlobalUrl;
    }

    public String getContent() {
        return content;
    }

    public void setCallGlobalUrl(String callGlobalUrl) {
        this.callGlobalUrl = callGlobalUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
