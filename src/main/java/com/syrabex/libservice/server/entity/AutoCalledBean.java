/*
 * Plain holder for a user profile used with auto-called entries: user id, nickname, avatar URL,
 * country, sex, birth value and video call price. It has only getters and setters.
 */
package com.syrabex.libservice.server.entity;

public class AutoCalledBean {

    private long birth;
    private int callVideoPrice;
    private String country;
    private String headUrl;
    private String nickname;
    private int sex;
    private long userId;

    public long getBirth() {
        return birth;
    }

    public int getCallVideoPrice() {
        return callVideoPrice;
    }

    public String getCountry() {
        return country;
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

    public long getUserId() {
        return userId;
    }

    /**
     * Setters store values unchanged; sex and callVideoPrice accept any int, including negative
     * values, and birth is stored without any date handling.
     */
    public void setBirth(long birth) {
        this.birth = birth;
    }

    public void setCallVideoPrice(int callVideoPrice) {
        this.callVideoPrice = callVideoPrice;
    }

    public void setCountry(String country) {
        this.country = country;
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

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
