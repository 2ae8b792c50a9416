/*
 * Carries one ranked user entry for a message view: profile data, location, call and online state,
 * and an audit flag, each with a plain getter and setter.
 */
package com.syrabex.libservice.server.entity;

public class MessageTopRankBean {

    /**
     * distance : 220803754650.3223
     * nickname
     * headUrl
     */

    private double distance;
    private String nickname;
    private String headUrl;
    private long userId;
    /**
     * Stored as an int, unlike the boolean online, and any value other than the codes in its
     * comment is kept unchanged.
     */
    private int inCall;//1：通话 0：不通话
    private boolean online;
    private String country;
    /**
     * Latitude and longitude are held as Strings, so callers must parse them and handle null
     * before computing with coordinates.
     */
    private String longitude;
    private String latitude;
    /**
     * birth is text with no format enforced here.
     */
    private String birth;
    private int sex;
    /**
     * audit is only stored; no method here acts on it.
     */
    private boolean audit;
    /**
     * sign is free text and is null when unset.
     */
    private String sign;

    public String getBirth() {
        return birth;
    }

    public String getCountry() {
        return country;
    }

    public double getDistance() {
        return distance;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getInCall() {
        return inCall;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isAudit() {
        return audit;
    }

    public boolean isOnline() {
        return online;
    }

    public void setAudit(boolean audit) {
        this.audit = audit;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setInCall(int inCall) {
        this.inCall = inCall;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
