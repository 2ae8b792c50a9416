package com.syrabex.applive.server.result;

/**
 * The encrypted play address of a live room.
 */
public class LiveUrlResult {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
