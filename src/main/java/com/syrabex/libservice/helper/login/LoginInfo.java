/*
 * Mutable holder for one third-party login result: the provider user id, a token, an optional
 * secret, and one of the LOGIN_ type constants. LoginHelper uses the four-argument constructor
 * only for Twitter, so Facebook and Google results keep a null secret.
 */
package com.syrabex.libservice.helper.login;

public class LoginInfo {
    /**
     * LoginHelper tags its results with these constants: 1 for Twitter, 2 for Facebook and 3 for
     * Google.
     */
    public static final int LOGIN_TWITTER = 1;
    public static final int LOGIN_FACEBOOK = 2;
    public static final int LOGIN_GOOGLE = 3;

    private String userId;
    private String token;
    private String secret;
    private int loginType;

    /**
     * This constructor leaves secret null.
     */
    public LoginInfo(String userId, String token, int loginType) {
        this.userId = userId;
        this.token = token;
        this.loginType = loginType;
    }

    public LoginInfo(String userId, String token, String secret, int loginType) {
        this.userId = userId;
        this.token = token;
        this.loginType = loginType;
        this.secret = secret;
    }

    public String getUserId() {
        return userId;
    }

    public String getSecret() {
        return secret;
    }

    public String getToken() {
        return token;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }
}
