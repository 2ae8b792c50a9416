/*
 * Holds the host profile shown with a party room: a numeric user id and user number, a nickname,
 * an avatar URL, a country and int codes for sex, status and audit. A newly built instance has
 * zero ids and codes and null strings, which is what PartyHomeBean.getUserBasic returns when no
 * host was set.
 */
package com.syrabex.applive.server.entiey;

public class PartyHomeHostBean {
    private long userId;
    private long userNumber;
    private String nickname;
    private String headUrl;
    /**
     * Sex, status and audit are plain int codes, and nothing here checks their range.
     */
    private int sex;
    private int status;
    private int audit;
    private String country;

    public int getAudit() {
        return audit;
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

    public int getStatus() {
        return status;
    }

    public long getUserId() {
        return userId;
    }

    public long getUserNumber() {
        return userNumber;
    }

    public void setAudit(int audit) {
        this.audit = audit;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserNumber(long userNumber) {
        this.userNumber = userNumber;
    }
}
