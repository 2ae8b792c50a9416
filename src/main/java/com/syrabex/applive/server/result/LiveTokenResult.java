package com.syrabex.applive.server.result;

/**
 * The Agora RTC token the server issues for the current user.
 */
public class LiveTokenResult {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
