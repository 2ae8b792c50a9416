/*
 * Mutable record of a user inside a party room, extending PartyBasicUserBean with join details,
 * the Agora role and token, mic position, moderation, follow and reconnect flags, a daily rank
 * score and audio/video state. Many accessors override the parent's and read or write its fields
 * (audit, birthday, charms, country, headUrl, nickname, richs, sex, userId, userNumber) directly,
 * so those fields must stay visible to this class. reset chains to the parent and then returns
 * every field declared here to its default.
 */
package com.syrabex.libservice.server.entity;

public class PartyRoomUserBean extends PartyBasicUserBean {
    /**
     * 最后观看的直播间ID
     */
    private long    lastJoinLiveId;
    /**
     * 进入房间时间
     */
    private long    joinTime;
    /**
     * 声网角色类型
     */
    private int     roleType;
    /**
     * 麦位
     */
    private int     micSite;
    /**
     * 声网token
     */
    private String  agoraToken;
    /**
     * 是否被封
     */
    private boolean ban;
    /**
     * 是否断开重连
     */
    private boolean reconnect;
    /**
     * 是否关注
     */
    private boolean followAnchor;
    /**
     * 每日语聊派对排行榜分数
     */
    private long dailyRankScore;
    /**
     * 音频状态
     */
    private boolean isAudioEnabled = false;
    /**
     * 视频状态
     */
    private boolean isVideoEnabled = false;

    @Override
    public void reset() {
        // Calling the parent first keeps the cleanup order base-to-derived; PartyRoomSeatBean
        // relies on this chain when it calls super.reset().
        super.reset();
        lastJoinLiveId = 0;
        joinTime = 0;
        roleType = 0;
        micSite = 0;
        // After reset the token is an empty string, not null, whereas a new instance returns null
        // from getAgoraToken until a token is set.
        agoraToken = "";
        ban = false;
        reconnect = false;
        followAnchor = false;
        dailyRankScore = 0;
        // Audio and video flags start false at construction and are forced back to false here, so
        // a reused object never carries a previous user's media state.
        isAudioEnabled = false;
        isVideoEnabled = false;
    }

    public String getAgoraToken() {
        return agoraToken;
    }

    /**
     * The overriding getters from here on return the inherited fields as they are, with no
     * conversion or defaulting.
     */
    @Override
    public int getAudit() {
        return audit;
    }

    @Override
    public long getBirthday() {
        return birthday;
    }

    @Override
    public long getCharms() {
        return charms;
    }

    @Override
    public String getCountry() {
        return country;
    }

    public long getDailyRankScore() {
        return dailyRankScore;
    }

    @Override
    public String getHeadUrl() {
        return headUrl;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public long getLastJoinLiveId() {
        return lastJoinLiveId;
    }

    public int getMicSite() {
        return micSite;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public long getRichs() {
        return richs;
    }

    public int getRoleType() {
        return roleType;
    }

    @Override
    public int getSex() {
        return sex;
    }

    @Override
    public long getUserId() {
        return userId;
    }

    @Override
    public long getUserNumber() {
        return userNumber;
    }

    /**
     * The field keeps the "is" prefix while the getter and setter pair is isAudioEnabled and
     * setAudioEnabled.
     */
    public boolean isAudioEnabled() {
        return isAudioEnabled;
    }

    public boolean isBan() {
        return ban;
    }

    public boolean isFollowAnchor() {
        return followAnchor;
    }

    public boolean isReconnect() {
        return reconnect;
    }

    public boolean isVideoEnabled() {
        return isVideoEnabled;
    }

    public void setAgoraToken(String agoraToken) {
        this.agoraToken = agoraToken;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier.
     */
    public void setAudioEnabled(boolean audioEnabled) {
        isAudioEnabled = audioEnabled;
    }

    /**
     * The overriding setters store the value straight into the inherited field with no checks; a
     * null country, headUrl or nickname is kept as null.
     */
    @Override
    public void setAudit(int audit) {
        this.audit = audit;
    }

    public void setBan(boolean ban) {
        this.ban = ban;
    }

    @Override
    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    @Override
    public void setCharms(long charms) {
        this.charms = charms;
    }

    @Override
    public void setCountry(String country) {
        this.country = country;
    }

    public void setDailyRankScore(long dailyRankScore) {
        this.dailyRankScore = dailyRankScore;
    }

    public void setFollowAnchor(boolean followAnchor) {
        this.followAnchor = followAnchor;
    }

    @Override
    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public void setLastJoinLiveId(long lastJoinLiveId) {
        this.lastJoinLiveId = lastJoinLiveId;
    }

    public void setMicSite(int micSite) {
        this.micSite = micSite;
    }

    @Override
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReconnect(boolean reconnect) {
        this.reconnect = reconnect;
    }

    @Override
    public void setRichs(long richs) {
        this.richs = richs;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    @Override
    public void setSex(int sex) {
        this.sex = sex;
    }

    @Override
    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public void setUserNumber(long userNumber) {
        this.userNumber = userNumber;
    }

    public void setVideoEnabled(boolean videoEnabled) {
        isVideoEnabled = videoEnabled;
    }
}
