/*
 * Holds one user's profile and totals, among them charms, coin, coins and richs, as a plain record
 * with getters and setters and no logic.
 */
package com.syrabex.applive.server.entiey;

public class LiveFansRankBean {
    private long charms;
    private long coin;
    /**
     * Stored apart from coin; neither value is derived from the other, and each has its own
     * accessors.
     */
    private long coins;
    private String country;
    private String headUrl;
    private String nickname;
    private long richs;
    /**
     * A boxed Integer, unlike the other numbers, so it is null until set.
     */
    private Integer sex;
    private long userId;
    private long birthday;

    public long getBirthday() {
        return birthday;
    }

    public long getCharms() {
        return charms;
    }

    public long getCoin() {
        return coin;
    }

    public long getCoins() {
        return coins;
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

    public long getRichs() {
        return richs;
    }

    /**
     * Can return null, and assigning the result to an int then throws NullPointerException during
     * unboxing.
     */
    public Integer getSex() {
        return sex;
    }

    public long getUserId() {
        return userId;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCharms(long charms) {
        this.charms = charms;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setCoins(long coins) {
        this.coins = coins;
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

    public void setRichs(long richs) {
        this.richs = richs;
    }

    /**
     * Accepts null, which getSex then returns.
     */
    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
