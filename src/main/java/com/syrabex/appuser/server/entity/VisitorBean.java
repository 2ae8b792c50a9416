/*
 * Holds one visitor record as a mutable bean. It records who accessed and when, plus profile
 * fields (birthday, country, distance, avatar link, nickname, sex) and a prop-info object from the
 * shared library. Each field has a plain getter and setter pair, with no checks.
 */
package com.syrabex.appuser.server.entity;

import com.syrabex.libservice.server.entity.UserPropInfoBean;

public class VisitorBean {

    /**
     * Stored as a raw long with no unit conversion here, so every caller must agree on the time
     * unit.
     */
    private long accessTime;
    private long accessUserId;
    private long birthday;
    private String country;
    /**
     * This is a primitive double, so an unset distance reads as 0.0 rather than null.
     */
    private double distance;
    private String headUrl;
    private String nickname;
    /**
     * This is a primitive int, so an unset value reads as 0 and can't be told apart from a real
     * code 0.
     */
    private int sex;
    /**
     * The setter stores the given object by reference without copying it, so later changes to that
     * object show through this bean.
     */
    private UserPropInfoBean userPropInfo;

    public long getAccessTime() {
        return accessTime;
    }

    public long getAccessUserId() {
        return accessUserId;
    }

    public long getBirthday() {
        return birthday;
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

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public UserPropInfoBean getUserPropInfo() {
        return userPropInfo;
    }

    public void setAccessTime(long accessTime) {
        this.accessTime = accessTime;
    }

    public void setAccessUserId(long accessUserId) {
        this.accessUserId = accessUserId;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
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

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserPropInfo(UserPropInfoBean userPropInfo) {
        this.userPropInfo = userPropInfo;
    }
}
