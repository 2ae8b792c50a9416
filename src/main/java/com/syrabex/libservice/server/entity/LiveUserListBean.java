/*
 * Carries one user entry of a list: identity, profile image link, country, online flag and
 * distance, with a getter and setter per field and no logic.
 */
package com.syrabex.libservice.server.entity;

public class LiveUserListBean {

    /**
     * userId : 38
     * nickname
     * headUrl
     * country : EG
     * distance : 16596009.6
     * online
     */

    private long userId;
    private String nickname;
    private String headUrl;
    private String country;
    private boolean online;
    /**
     * distance is a double with no unit or range enforced here; unset, it reads 0.0, which looks
     * the same as a real zero distance.
     */
    private double distance;

    public String getCountry() {
        return country;
    }

    public double getDistance() {
        return distance;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isOnline() {
        return online;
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

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
