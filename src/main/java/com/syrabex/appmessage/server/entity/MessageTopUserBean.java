/*
 * Data holder pairing a user id with a display URL through plain getters and setters.
 */
package com.syrabex.appmessage.server.entity;

public class MessageTopUserBean {

    private String showUrl;
    private long userId;

    public String getShowUrl() {
        return showUrl;
    }

    public long getUserId() {
        return userId;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
