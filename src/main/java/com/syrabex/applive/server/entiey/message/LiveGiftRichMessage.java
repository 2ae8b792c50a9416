/*
 * Describes a gift event tied to a live room: the room id and an int live type, the sender's id,
 * nickname and avatar, the recipient's nickname, a cover image and the gift's picture and name.
 * Every field has a plain getter and setter, and none is transient or checked.
 */
package com.syrabex.applive.server.entiey.message;

public class LiveGiftRichMessage {
    private long liveId;
    /**
     * This is an int code with no range check here.
     */
    private int liveType;
    private long userId;
    private String nickname;
    private String headUrl;
    /**
     * The recipient is known only by nickname, unlike the sender, who also has an id and an
     * avatar.
     */
    private String toNickname;
    private String coverUrl;
    private String giftPic;
    private String giftName;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public String getHeadUrl() {
        return headUrl;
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

    public String getToNickname() {
        return toNickname;
    }

    public long getUserId() {
        return userId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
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

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
