/*
 * Deprecated record of a recommended user: profile fields such as audit state, birthday, charms,
 * country, avatar, nickname, rating, richs, sex and both ids, plus a call-show video URL and
 * price, a bonus and a state. Only bonus, callShowUrl, callVideoPrice and state have setters;
 * every other private field can be filled only by reflection, as a JSON mapper does.
 */
package com.syrabex.libservice.server.entity;

@Deprecated
public class RecommendBean {
    /**
     * 审核状态
     */
    private int audit;
    /**
     * 生日
     */
    private long birthday;
    /**
     * 奖励金币
     */
    private long bonus;
    /**
     * 视频地址
     */
    private String callShowUrl;
    /**
     * callShow价格
     */
    private int    callVideoPrice;
    /**
     * 魅力值
     */
    private int charms;
    /**
     * 国家
     */
    private String country;
    /**
     * 头像
     */
    private String headUrl;
    /**
     * 是否已经在通话
     */
    @Deprecated
    private int inCall;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 是否已经在在线
     */
    @Deprecated
    private int online;
    /**
     * 语音接听评分
     */
    private String rating;
    /**
     * 财富值
     */
    private int richs;
    /**
     * 性别
     */
    private int sex;
    /**
     * 状态
     */
    private int state;
    /**
     * 用户ID
     */
    private long userId;
    /**
     * 用户展示ID
     */
    private long userNumber;

    public int getAudit() {
        return audit;
    }

    public long getBirthday() {
        return birthday;
    }

    public long getBonus() {
        return bonus;
    }

    public String getCallShowUrl() {
        return callShowUrl;
    }

    public int getCallVideoPrice() {
        return callVideoPrice;
    }

    /**
     * Charms and richs are int here, while RelationBean and the party room beans hold them as
     * long.
     */
    public int getCharms() {
        return charms;
    }

    public String getCountry() {
        return country;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    /**
     * Returns the deprecated in-call marker as an int code, not a boolean.
     */
    public int getInCall() {
        return inCall;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOnline() {
        return online;
    }

    /**
     * Rating is held as text and returned without parsing.
     */
    public String getRating() {
        return rating;
    }

    public int getRichs() {
        return richs;
    }

    public int getSex() {
        return sex;
    }

    public int getState() {
        return state;
    }

    public long getUserId() {
        return userId;
    }

    public long getUserNumber() {
        return userNumber;
    }

    /**
     * These four setters are the only way to change a field after construction without reflection.
     */
    public void setBonus(long bonus) {
        this.bonus = bonus;
    }

    public void setCallShowUrl(String callShowUrl) {
        this.callShowUrl = callShowUrl;
    }

    public void setCallVideoPrice(int callVideoPrice) {
        this.callVideoPrice = callVideoPrice;
    }

    public void setState(int state) {
        this.state = state;
    }
}
