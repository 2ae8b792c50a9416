/*
 * Describes one match result: call and match ids, a channel, a play window, a price, a user token
 * and a nested user record. It implements Serializable, so a whole instance, userBasic included,
 * can be written by Java serialization. The one derived value, isRecommendUserMatchType, sorts
 * matchType against a fixed set of codes.
 */
package com.syrabex.libservice.server.result;

import com.syrabex.libservice.server.entity.UserCommonBean;

import java.io.Serializable;

public class CallMatchBean implements Serializable {
    private long callId;
    private String channelId;
    private String inviteVideo;
    /**
     * Protected rather than private, so subclasses and classes in this package can read and write
     * it directly without going through setFollow.
     */
    protected boolean isFollow;
    private boolean isSuccess;
    private long matchId;
    private int matchType;
    /**
     * playStartTime and playEndTime are stored independently; nothing checks that the end is not
     * before the start.
     */
    private long playEndTime;
    private long playStartTime;
    private String playUrl;
    private int price;
    private String userToken;
    /**
     * Java serialization of this bean throws NotSerializableException if userBasic is non-null and
     * its class does not implement Serializable.
     */
    private UserCommonBean userBasic;

    public UserCommonBean getUserBasic() {
        return userBasic;
    }

    public void setUserBasic(UserCommonBean userBasic) {
        this.userBasic = userBasic;
    }

    public int getPrice() {
        return price;
    }

    public long getCallId() {
        return callId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getInviteVideo() {
        return inviteVideo;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public long getMatchId() {
        return matchId;
    }

    public int getMatchType() {
        return matchType;
    }

    public long getPlayEndTime() {
        return playEndTime;
    }

    public long getPlayStartTime() {
        return playStartTime;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setCallId(long callId) {
        this.callId = callId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setInviteVideo(String inviteVideo) {
        this.inviteVideo = inviteVideo;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public void setPlayEndTime(long playEndTime) {
        this.playEndTime = playEndTime;
    }

    public void setPlayStartTime(long playStartTime) {
        this.playStartTime = playStartTime;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    /**
     * True only for matchType 11 through 15 inclusive. For example, 13 gives true, while 10 and 16
     * give false, as does the default 0 of a fresh instance.
     */
    public boolean isRecommendUserMatchType() {
        return matchType == 11 || matchType == 12 || matchType == 13 || matchType == 14 || matchType == 15;
    }
}
