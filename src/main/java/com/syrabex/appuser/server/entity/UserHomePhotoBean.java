/*
 * Pairs a photo URL with two strings, agree and disagree, all given to the only constructor and
 * replaceable through setters. Every field is a String, so agree and disagree are not treated as
 * numbers here.
 */
package com.syrabex.appuser.server.entity;

public class UserHomePhotoBean {
    private String url;
    private String agree;
    private String disagree;

    public UserHomePhotoBean(String url, String agree, String disagree) {
        this.url = url;
        this.agree = agree;
        this.disagree = disagree;
    }

    public String getAgree() {
        return agree;
    }

    public String getDisagree() {
        return disagree;
    }

    public String getUrl() {
        return url;
    }

    public void setAgree(String agree) {
        this.agree = agree;
    }

    public void setDisagree(String disagree) {
        this.disagree = disagree;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
