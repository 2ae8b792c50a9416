package com.syrabex.appuser.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Registers an uploaded video of the given type (1 is the intro video) by its URL.
 */
public class UploadVideoRequest implements IReq {

    private int type;
    private String url;

    public UploadVideoRequest(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
