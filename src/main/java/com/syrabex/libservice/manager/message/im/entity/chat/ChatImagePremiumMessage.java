/*
 * Describes a premium photo in a chat by its id, URL and pay flag, plus earnings that are filled
 * in afterwards. Unlike the other constructors in these files, its constructor does not call
 * createSendMessage.
 */
package com.syrabex.libservice.manager.message.im.entity.chat;

import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;

public class ChatImagePremiumMessage extends ChatUserMessage {

    private long photoId;

    private String photoUrl;

    private boolean isPay;

    /**
     * Starts at -1, so a caller can tell "earnings not set yet" apart from a real value of 0.
     */
    private long earnings = -1;

    public ChatImagePremiumMessage(long photoId, String photoUrl, boolean isPay) {
        this.photoId = photoId;
        this.photoUrl = photoUrl;
        this.isPay = isPay;
    }

    public long getEarnings() {
        return earnings;
    }

    public long getPhotoId() {
        return photoId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setEarnings(long earnings) {
        this.earnings = earnings;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public void setPhotoId(long photoId) {
        this.photoId = photoId;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
