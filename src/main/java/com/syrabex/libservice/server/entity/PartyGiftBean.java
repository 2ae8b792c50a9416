/*
 * Gift chat message: the sender, otherUser and showType come from the parent chat bean, and this
 * class adds gift details, reward values, receiver users and a message id. giftMsgStyle is matched
 * against the four style constants. A GiftBean can be attached locally, but it is not kept through
 * serialization.
 */
package com.syrabex.libservice.server.entity;

import androidx.annotation.Nullable;

import com.syrabex.libservice.manager.database.entity.GiftBean;

import java.util.List;

public class PartyGiftBean extends PartyBasicChatBean {
    /**
     * Values for giftMsgStyle. The field defaults to 0, which matches none of these until it is
     * set.
     */
    public static final int GIFT_MSG_STYLE_COMMON = 1;
    public static final int GIFT_MSG_STYLE_BIG_WIN = 2;
    public static final int GIFT_MSG_STYLE_SUPER_LUCKY = 3;
    public static final int GIFT_MSG_STYLE_JACK_POT = 4;

    private int amount;
    /**
     * Stored by reference as given, so changes the caller makes to the list show through
     * getCollectsUsers.
     */
    private List<PartyBasicUserBean> collectsUsers;
    private String floatGiftSvgaUrl;
    private String floatGiftUrl;
    private long giftId;
    private int giftMsgStyle;
    private String giftName;
    private String giftPic;
    private String micFloatUrl;
    private long oneGiftMaxMultiple;
    private int partyType;
    private UserPropInfoBean userPropInfo;
    private long rewardAmount;
    private long rewardCoins;
    private String msgId;

    /**
     * Transient, so Java serialization drops it. getGiftBean returns null after deserialization or
     * before setGiftBean is called.
     */
    private transient GiftBean mGiftBean;

    /**
     * The only constructor, so every gift message gets an explicit showType. sourceType is still
     * read from KVUtil by the parent.
     */
    public PartyGiftBean(int showType) {
        super(showType);
    }

    public int getAmount() {
        return amount;
    }

    public List<PartyBasicUserBean> getCollectsUsers() {
        return collectsUsers;
    }

    public String getFloatGiftSvgaUrl() {
        return floatGiftSvgaUrl;
    }

    public String getFloatGiftUrl() {
        return floatGiftUrl;
    }

    @Nullable
    public GiftBean getGiftBean() {
        return mGiftBean;
    }

    public long getGiftId() {
        return giftId;
    }

    public int getGiftMsgStyle() {
        return giftMsgStyle;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public String getMicFloatUrl() {
        return micFloatUrl;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getOneGiftMaxMultiple() {
        return oneGiftMaxMultiple;
    }

    public int getPartyType() {
        return partyType;
    }

    public long getRewardAmount() {
        return rewardAmount;
    }

    public long getRewardCoins() {
        return rewardCoins;
    }

    public UserPropInfoBean getUserPropInfo() {
        return userPropInfo;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCollectsUsers(List<PartyBasicUserBean> collectsUsers) {
        this.collectsUsers = collectsUsers;
    }

    public void setFloatGiftSvgaUrl(String floatGiftSvgaUrl) {
        this.floatGiftSvgaUrl = floatGiftSvgaUrl;
    }

    public void setFloatGiftUrl(String floatGiftUrl) {
        this.floatGiftUrl = floatGiftUrl;
    }

    public void setGiftBean(GiftBean giftBean) {
        mGiftBean = giftBean;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftMsgStyle(int giftMsgStyle) {
        this.giftMsgStyle = giftMsgStyle;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }

    public void setMicFloatUrl(String micFloatUrl) {
        this.micFloatUrl = micFloatUrl;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setOneGiftMaxMultiple(long oneGiftMaxMultiple) {
        this.oneGiftMaxMultiple = oneGiftMaxMultiple;
    }

    public void setPartyType(int partyType) {
        this.partyType = partyType;
    }

    public void setRewardAmount(long rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardCoins(long rewardCoins) {
        this.rewardCoins = rewardCoins;
    }

    public void setUserPropInfo(UserPropInfoBean userPropInfo) {
        this.userPropInfo = userPropInfo;
    }
}
