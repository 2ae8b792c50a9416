package com.syrabex.appuser.server.entity;

/**
 * A photo picked for a report or a feedback: the local path of the image.
 */
public class ReportFeedBackBean {

    private String mPath;

    public ReportFeedBackBean(String path) {
        this.mPath = path;
    }

    public String getmPath() {
        return mPath;
    }

    public void setmPath(String path) {
        this.mPath = path;
    }
}
