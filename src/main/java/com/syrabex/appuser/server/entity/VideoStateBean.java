package com.syrabex.appuser.server.entity;

/**
 * State of my intro video (GET/POST /v1/user/videos/video). status: 0 under review, 1 approved,
 * 2 rejected; url is the server path of the video, null when there is none.
 */
public class VideoStateBean {

    private int status;
    private String url;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
