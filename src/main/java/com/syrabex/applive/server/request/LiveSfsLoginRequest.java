/*
 * Holds a login name and a password as plain strings; the fields and accessors keep their
 * upper-case names exactly as written.
 */
package com.syrabex.applive.server.request;

public class LiveSfsLoginRequest {

    private String LOGIN_NAME;
    private String LOGIN_PASSWORD;

    public String getLOGIN_NAME() {
        return this.LOGIN_NAME;
    }

    public String getLOGIN_PASSWORD() {
        return this.LOGIN_PASSWORD;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public void setLOGIN_PASSWORD(String LOGIN_PASSWORD) {
        this.LOGIN_PASSWORD = LOGIN_PASSWORD;
    }
}
