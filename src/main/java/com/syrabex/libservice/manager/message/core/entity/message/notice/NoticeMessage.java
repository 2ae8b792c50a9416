/*
 * Plain data holder for the fields of a notice payload, exposing each through an unvalidated
 * getter and setter, together with a set of int type constants. The class has no parsing or
 * behaviour of its own, so every field keeps its Java default until a setter runs.
 */
package com.syrabex.libservice.manager.message.core.entity.message.notice;

public class NoticeMessage {

    /**
     * These are bare ints with no enum behind them, so any int is accepted where they are used;
     * TYPE_NORMAL and TYPE_FORCEONLINE share the value 1, cannot be told apart by value, and
     * cannot both be labels in one switch.
     */
    public static final int TYPE_NO_OPRATION = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_FORCEONLINE = 1;
    public static final int TYPE_IMPORTANT = 2;

    public static final int TYPE_UPDATE_GIFT = 3;

    public static final int TYPE_NORMAL_CALL_ORDER_END = 4;

    public static final int TYPE_NORMAL_CALL_END = 5;

    public static final int TYPE_NORMAL_OPEN_LIVE_PAGE = 7;

    public static final int TYPE_CALL_PRICE = 8;

    public static final int TYPE_APP_SCORING = 9;

    /**
     * Unlike the others, which lie between 0 and 9, this constant is 7020, so a check limited to
     * that small range would not match it.
     */
    public static final int TYPE_WEB_TASK_REMIND = 7020;

    /**
     * Strings start as null and ints as 0, so a 0 from an int getter can mean either an explicit 0
     * or a value that was never set.
     */
    private String actUrl;
    private String buttonNote;
    private String content;
    private String extLink;
    private int forceClick;
    private int giftId;
    private int linkageEvent;
    private int msgType;
    private String popUpImage;
    private int ratingInfo;
    private String suffix;
    private int todayRating;
    private String url;
    private int yesterdayRating;

    public String getActUrl() {
        return actUrl;
    }

    public String getButtonNote() {
        return buttonNote;
    }

    public String getContent() {
        return content;
    }

    public String getExtLink() {
        return extLink;
    }

    public int getForceClick() {
        return forceClick;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getLinkageEvent() {
        return linkageEvent;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getPopUpImage() {
        return popUpImage;
    }

    public int getRatingInfo() {
        return ratingInfo;
    }

    public String getSuffix() {
        return suffix;
    }

    public int getTodayRating() {
        return todayRating;
    }

    public String getUrl() {
        return url;
    }

    public int getYesterdayRating() {
        return yesterdayRating;
    }

    public void setActUrl(String actUrl) {
        this.actUrl = actUrl;
    }

    public void setButtonNote(String buttonNote) {
        this.buttonNote = buttonNote;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtLink(String extLink) {
        this.extLink = extLink;
    }

    public void setForceClick(int forceClick) {
        this.forceClick = forceClick;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setLinkageEvent(int linkageEvent) {
        this.linkageEvent = linkageEvent;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setPopUpImage(String popUpImage) {
        this.popUpImage = popUpImage;
    }

    public void setRatingInfo(int ratingInfo) {
        this.ratingInfo = ratingInfo;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setTodayRating(int todayRating) {
        this.todayRating = todayRating;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setYesterdayRating(int yesterdayRating) {
        this.yesterdayRating = yesterdayRating;
    }
}
