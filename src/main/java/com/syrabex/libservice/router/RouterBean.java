/*
 * Mutable holder describing a jump target: a type code, an address conversion type with a URL, tab
 * and business-level type strings, user, game, gift and other ids, a source type and a tracking
 * event name. Every field has a plain getter and setter with no checks, so ids that were never set
 * read as 0 and strings read as null.
 */
package com.syrabex.libservice.router;

public class RouterBean {

    /**
     * Has no documented meaning of its own and is stored apart from addressType; the two are set
     * and read separately.
     */
    private int type;
    /**
     * 跳转地址转换类型
     */
    private int addressType;
    /**
     * 跳转地址
     */
    private String androidUrl;

    /**
     * 最外层TabLayout页面类型
     */
    private String tabType;

    /**
     * 具体的业务类型
     */
    private String levelType;

    /**
     * 用户Id
     */
    private long userId;

    /**
     * 游戏Id
     */
    private long gameId;

    /**
     * 礼物Id
     */
    private int giftId;

    /**
     * 某些业务下的其他Id
     */
    private long otherId;

    /**
     * 来源类型
     */
    private int sourceType;

    /**
     * 跟踪事件名字
     */
    private String trackEventName;

    public int getAddressType() {
        return addressType;
    }

    /**
     * May be null if setAndroidUrl was never called, so callers must check it before using it as a
     * route or URL.
     */
    public String getAndroidUrl() {
        return androidUrl;
    }

    public long getGameId() {
        return gameId;
    }

    /**
     * giftId is an int while the other ids are long. A long id stored here must first fit into 32
     * bits.
     */
    public int getGiftId() {
        return giftId;
    }

    public String getLevelType() {
        return levelType;
    }

    public long getOtherId() {
        return otherId;
    }

    public int getSourceType() {
        return sourceType;
    }

    /**
     * Tab type is a plain string with no check that it matches any known tab key, so a typo is
     * stored as given.
     */
    public String getTabType() {
        return tabType;
    }

    public String getTrackEventName() {
        return trackEventName;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Setters accept any value, including negatives and null, and overwrite the previous value
     * with no merging.
     */
    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setLevelType(String levelType) {
        this.levelType = levelType;
    }

    public void setOtherId(long otherId) {
        this.otherId = otherId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public void setTrackEventName(String trackEventName) {
        this.trackEventName = trackEventName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
