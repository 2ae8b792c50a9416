/*
 * Models one line of a live room's chat: a type code, a message subtype, the sending user, text
 * content, an optional translation and gift fields (count, name, picture, combo and reward
 * amount). Each constructor fills a different subset, and the gift constructor fixes the type at
 * 10. Content, translated text and the user are transient, so Java serialization, and any
 * serializer that honours transient, leaves them out while keeping the int, text and flag fields.
 */
package com.syrabex.applive.server.entiey.message;

import com.syrabex.applive.server.entiey.LiveUserBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LiveChatMessage {


    /**
     * These are source-only marker annotations with no values. They are dropped after compilation,
     * so they label the int arguments but check nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContentSource {
    }

    private int type;

    private int msgType;
    private transient String content;

    private int count;
    private String giftName;
    private String giftPic;
    private int combo;

    /**
     * This is an int flag rather than a boolean, and nothing in this class limits it to 0 or 1.
     */
    private int isTranslate;
    /**
     * It is transient like content, so translated text set here is not kept by serialization.
     */
    private transient String translateContent;

    private int rewardAmount;

    /**
     * Because the boolean is named isAttention, its accessors are isAttention and setAttention.
     */
    private boolean isAttention;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public String getTranslateContent() {
        return translateContent;
    }

    public void setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
    }

    public int getIsTranslate() {
        return isTranslate;
    }

    public void setIsTranslate(int isTranslate) {
        this.isTranslate = isTranslate;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface NormalSource {
    }

    private transient LiveUserBean userBean;


    @Retention(RetentionPolicy.SOURCE)
    public @interface NotifySource {
    }


    /**
     * Builds a text-only line: msgType stays 0 and userBean stays null.
     */
    public LiveChatMessage(@ContentSource int type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * Builds a user-only line: content stays null and msgType stays 0.
     */
    public LiveChatMessage(@NormalSource int type, LiveUserBean bean) {
        this.type = type;
        this.userBean = bean;
    }

    /**
     * Sets the type, subtype, user and text together, and leaves every gift field at zero or null.
     */
    public LiveChatMessage(@ContentSource int type, @NormalSource int msgType, LiveUserBean userBean, String content) {
        this.type = type;
        this.msgType = msgType;
        this.userBean = userBean;
        this.content = content;
    }


    // 礼物消息
    public LiveChatMessage(LiveUserBean userBean, int msgType, int count, String giftName, String giftPic, int combo, int rewardAmount) {
        // Every line built by this constructor gets type 10, whatever the caller passes, so code
        // that branches on getType sees all of these gifts under that one code.
        this.type = 10;
        this.msgType = msgType;
        this.userBean = userBean;
        this.count = count;
        this.giftName = giftName;
        this.giftPic = giftPic;
        this.combo = combo;
        this.rewardAmount = rewardAmount;
    }

    public int getCombo() {
        return combo;
    }

    public void setCombo(int combo) {
        this.combo = combo;
    }



    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }



    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        // Can overwrite the 10 that the gift constructor stores.
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public LiveUserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(LiveUserBean userBean) {
        this.userBean = userBean;
    }


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }
}
