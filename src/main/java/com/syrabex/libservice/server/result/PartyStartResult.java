/*
 * Holds the data returned when a party starts: its id and type, a channel id with its token, push
 * and play URLs, a separate audio-room channel and token, a live mode, a car string, a free-video
 * flag and a call waiting id. Each field has one getter and setter with no checks. Strings default
 * to null, numbers to 0 and the flag to false.
 */
package com.syrabex.libservice.server.result;

public class PartyStartResult {
    private long partyId;
    private String channelId;
    /**
     * Stored as given; nothing here checks that this token matches channelId, and the audio room
     * keeps its own token pair.
     */
    private String agoraToken;
    private String pushUrl;
    private String playUrl;
    private int partyType;

    /**
     * Kept as a raw int, like partyType; this class defines no allowed values, so callers
     * interpret them.
     */
    private int liveMode;
    private String audioRoomChannelId;
    private String audioRoomToken;
    /**
     * 是否免费视频
     */
    private boolean callVideoFree;

    /**
     * Free-form string; no format is enforced here.
     */
    private String car;

    /**
     * 通话等待队列id
     */
    private long callWaitingId;
    public long getCallWaitingId() {
        return callWaitingId;
    }
    public void setCallWaitingId(long callWaitingId) {
        this.callWaitingId = callWaitingId;
    }

    public String getAudioRoomChannelId() {
        return audioRoomChannelId;
    }

    public void setAudioRoomChannelId(String audioRoomChannelId) {
        this.audioRoomChannelId = audioRoomChannelId;
    }

    public String getAudioRoomToken() {
        return audioRoomToken;
    }

    public void setAudioRoomToken(String audioRoomToken) {
        this.audioRoomToken = audioRoomToken;
    }

    public int getLiveMode() {
        return liveMode;
    }

    public void setLiveMode(int liveMode) {
        this.liveMode = liveMode;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }
    public String getAgoraToken() {
        return agoraToken;
    }

    public String getChannelId() {
        return channelId;
    }

    public long getPartyId() {
        return partyId;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public boolean isCallVideoFree() {
        return callVideoFree;
    }

    public void setCallVideoFree(boolean callVideoFree) {
        this.callVideoFree = callVideoFree;
    }

    public int getPartyType() {
        return partyType;
    }

    public void setAgoraToken(String agoraToken) {
        this.agoraToken = agoraToken;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setPartyId(long partyId) {
        this.partyId = partyId;
    }

    public void setPartyType(int partyType) {
        this.partyType = partyType;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }


}
