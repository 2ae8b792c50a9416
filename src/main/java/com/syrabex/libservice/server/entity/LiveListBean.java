/*
 * Holds one entry of a live-room list as plain mutable fields with getters and setters. Nothing is
 * validated or derived except the viewer count, which is stored twice. setViewCount writes both
 * viewCount and views, so the two read back equal, while setViews updates only views, so after
 * setViews the two getters can disagree. Numeric fields left unset stay at 0 and string fields
 * stay null.
 */
package com.syrabex.libservice.server.entity;

public class LiveListBean {

    /**
     * liveId : 4
     * liveType : 3
     * sex : 1
     * views : 698
     * charms : 9
     * coverUrl
     * title
     * online
     * headUrl
     * nickname
     * recharged : 3
     * position
     * streamId:11111
     * liveCountry
     * viewCount     //围观人数
     */

    private long liveId;
    /**
     * liveType and sex are raw int codes with no range check, so any value a caller sets is
     * returned unchanged.
     */
    private int liveType;
    private int sex;
    /**
     * views mirrors viewCount when set through setViewCount; for example, setViewCount(698) makes
     * both getViews() and getViewCount() return 698.
     */
    private long views;
    private long viewCount;
    private int charms;
    private String coverUrl;
    private String title;
    private boolean online;
    private String streamId;
    private String headUrl;
    private String nickname;
    private int recharged;
    private int richs;
    private int scoreLevel;//积分等级
    private int position;
    /**
     * priceGold is kept as a String rather than a number, so callers that need arithmetic must
     * parse it and handle null or non-numeric text themselves.
     */
    private String priceGold;
    private String liveCountry;

    /**
     * Assigns the same count to both fields; keep this pairing if either field is renamed, since
     * getViews still reads views.
     */
    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
        this.views = viewCount;
    }

    public int getCharms() {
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

    public long getLiveId() {
        return liveId;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPosition() {
        return position;
    }

    public String getPriceGold() {
        return priceGold;
    }

    public int getRecharged() {
        return recharged;
    }

    public int getRichs() {
        return richs;
    }

    public int getScoreLevel() {
        return scoreLevel;
    }

    public int getSex() {
        return sex;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getTitle() {
        return title;
    }

    public long getViewCount() {
        return viewCount;
    }

    /**
     * Returns views, which can differ from getViewCount if setViews was called after setViewCount.
     */
    @Deprecated
    public long getViews() {
        return views;
    }

    public boolean isOnline() {
        return online;
    }

    public void setCharms(int charms) {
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

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPriceGold(String priceGold) {
        this.priceGold = priceGold;
    }

    public void setRecharged(int recharged) {
        this.recharged = recharged;
    }

    public void setRichs(int richs) {
        this.richs = richs;
    }

    public void setScoreLevel(int scoreLevel) {
        this.scoreLevel = scoreLevel;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Only views changes here; viewCount keeps its old value.
     */
    public void setViews(long views) {
        this.views = views;
    }
}
