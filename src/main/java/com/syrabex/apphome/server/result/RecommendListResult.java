/*
 * A deprecated response bean for one recommend slot in a list, with plain getters and setters for
 * each field. Every numeric field is boxed (Integer or Long), so a field that is absent from the
 * data stays null. Callers must null-check before unboxing into int or long, or a
 * NullPointerException is thrown. The price is held as a String, not a number, so any arithmetic
 * on it needs a parse first.
 */
package com.syrabex.apphome.server.result;

/**
 * 推荐位bean
 */
@Deprecated
public class RecommendListResult {

    /**
     * 魅力值
     */
    private Integer charms;
    /**
     * 房间封面
     */
    private String coverUrl;
    /**
     * 头像
     */
    private String headUrl;
    /**
     * 地区
     */
    private String liveCountry;
    /**
     * 直播间ID
     */
    private Long liveId;
    /**
     * 直播类型
     */
    private Integer liveType;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 位置
     */
    private Integer position;
    /**
     * 价格
     */
    private String priceGold;
    /**
     * 充值
     */
    private Integer recharged;
    /**
     * 财富值
     */
    private Integer richs;
    /**
     * 等级
     */
    private Integer scoreLevel;
    /**
     * 性别
     */
    private Integer sex;
    /**
     * 推流ID
     */
    private String streamId;
    /**
     * 直播间标题
     */
    private String title;
    /**
     * 观众数量
     */
    private Long views;

    /**
     * Returns the boxed value as stored; null if it was never set.
     */
    public Integer getCharms() {
        return charms;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getLiveCountry() {
        return liveCountry;
    }

    /**
     * A Long, so assigning it straight to a long when it is null throws a NullPointerException.
     */
    public Long getLiveId() {
        return liveId;
    }

    public Integer getLiveType() {
        return liveType;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getPosition() {
        return position;
    }

    /**
     * Returned as text; converting it to a number is left to the caller, who must handle text that
     * does not parse.
     */
    public String getPriceGold() {
        return priceGold;
    }

    public Integer getRecharged() {
        return recharged;
    }

    public Integer getRichs() {
        return richs;
    }

    public Integer getScoreLevel() {
        return scoreLevel;
    }

    public Integer getSex() {
        return sex;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The viewer count is a Long rather than an Integer, so it can hold counts above
     * Integer.MAX_VALUE.
     */
    public Long getViews() {
        return views;
    }

    /**
     * Setters store the argument as given and accept null.
     */
    public void setCharms(Integer charms) {
        this.charms = charms;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setLiveCountry(String liveCountry) {
        this.liveCountry = liveCountry;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

    public void setLiveType(Integer liveType) {
        this.liveType = liveType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setPriceGold(String priceGold) {
        this.priceGold = priceGold;
    }

    public void setRecharged(Integer recharged) {
        this.recharged = recharged;
    }

    public void setRichs(Integer richs) {
        this.richs = richs;
    }

    public void setScoreLevel(Integer scoreLevel) {
        this.scoreLevel = scoreLevel;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViews(Long views) {
        this.views = views;
    }
}
