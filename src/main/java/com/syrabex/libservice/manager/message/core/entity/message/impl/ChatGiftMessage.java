/*
 * Extends the chat user message with gift data: gift id, count, a giftGuide value, atUserIds, text
 * content, an extended description and image, and an optional wish entry. It is a plain holder of
 * fields with getters and setters and no logic.
 */
package com.syrabex.libservice.manager.message.core.entity.message.impl;

import com.syrabex.libservice.server.result.UserWishBean;

public class ChatGiftMessage extends ChatUserMessage {
    /**
     * 礼物ID
     */
    private long giftId;
    private int count;
    private int giftGuide;
    /**
     * atUserIds is one string rather than a list, and this class does no splitting of it.
     */
    private String atUserIds;
    /**
     * 消息内容
     */
    private String content;
    /**
     * 拓展描述
     */
    private String extDesc;
    /**
     * 拓展图片
     */
    private String extImage;

    /**
     * The accessors are named getUserWishBean and setUserWishBean, but field-based mappers such as
     * Gson use the field name userWishGift as the key.
     */
    private UserWishBean userWishGift;

    public String getAtUserIds() {
        return atUserIds;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public String getExtDesc() {
        return extDesc;
    }

    public String getExtImage() {
        return extImage;
    }

    public int getGiftGuide() {
        return giftGuide;
    }

    public long getGiftId() {
        return giftId;
    }

    public UserWishBean getUserWishBean() {
        return userWishGift;
    }

    public void setAtUserIds(String atUserIds) {
        this.atUserIds = atUserIds;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExtDesc(String extDesc) {
        this.extDesc = extDesc;
    }

    public void setExtImage(String extImage) {
        this.extImage = extImage;
    }

    public void setGiftGuide(int giftGuide) {
        this.giftGuide = giftGuide;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setUserWishBean(UserWishBean userWishGift) {
        this.userWishGift = userWishGift;
    }
}
