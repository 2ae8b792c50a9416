/*
 * Data holder for one row of today's turntable ranking. It has no SerializedName annotations, so
 * each field name must equal its JSON key to be filled. No method here derives or checks any
 * value; the getters return exactly what was set.
 */
package com.syrabex.appgame.server.entity;

public class TodayRankingBean {

    /**
     * Held as a long, so the server sends it as a number, not as formatted text.
     */
    private long birthday;
    private long charms;
    private String headUrl;
    private String nickname;
    /**
     * charms, richs and token are long counters, so large values do not overflow an int.
     */
    private long richs;
    /**
     * An int code; this class attaches no meaning to its values.
     */
    private int sex;
    private long token;
    private long userId;
    private String userName;

    public long getBirthday() {
        return birthday;
    }

    public long getCharms() {
        return charms;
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

    public int getSex() {
        return sex;
    }

    public long getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCharms(long charms) {
        this.charms = charms;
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

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setToken(long token) {
        this.token = token;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
