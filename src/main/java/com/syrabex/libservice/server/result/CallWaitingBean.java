/*
 * Holds the details of a waiting call: two channel and token pairs, coin amounts, a call type, a
 * detail id, a face-detection int and a push URL. It has only plain accessors and implements
 * neither Parcelable nor Serializable, so it stays an in-memory value.
 */
package com.syrabex.libservice.server.result;

public class CallWaitingBean {


    /**
     * The audio-room channel and token are kept apart from channelId and token, and nothing checks
     * that either pair is complete or matched.
     */
    private String audioRoomChannelId;
    private String audioRoomToken;
    /**
     * Coin amounts are ints, with no sign or range check.
     */
    private int callGiftCoins;
    private int callPayCoins;
    private int callType;
    private String channelId;
    private long detailId;
    /**
     * An int rather than a boolean, so the bean stores whatever value is set, not just two states.
     */
    private int detectFaces;
    private String pushUrl;
    private String token;

    public String getAudioRoomChannelId() {
        return audioRoomChannelId;
    }

    public String getAudioRoomToken() {
        return audioRoomToken;
    }

    public int getCallGiftCoins() {
        return callGiftCoins;
    }

    public int getCallPayCoins() {
        return callPayCoins;
    }

    public int getCallType() {
        return callType;
    }

    public String getChannelId() {
        return channelId;
    }

    public long getDetailId() {
        return detailId;
    }

    public int getDetectFaces() {
        return detectFaces;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getToken() {
        return token;
    }

    public void setAudioRoomChannelId(String audioRoomChannelId) {
        this.audioRoomChannelId = audioRoomChannelId;
    }

    public void setAudioRoomToken(String audioRoomToken) {
        this.audioRoomToken = audioRoomToken;
    }

    public void setCallGiftCoins(int callGiftCoins) {
        this.callGiftCoins = callGiftCoins;
    }

    public void setCallPayCoins(int callPayCoins) {
        this.callPayCoins = callPayCoins;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDetailId(long detailId) {
        this.detailId = detailId;
    }

    public void setDetectFaces(int detectFaces) {
        this.detectFaces = detectFaces;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
