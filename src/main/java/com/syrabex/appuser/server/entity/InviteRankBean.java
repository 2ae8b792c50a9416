/*
 * Represents one row of an invitation ranking: a user id, nickname, avatar, a coin amount with its
 * type, a second amount and a time. The TYPE_ constants name the coinType codes, though coinType
 * is not checked against them.
 */
package com.syrabex.appuser.server.entity;

public class InviteRankBean {

    public static final int TYPE_DIAMOND = 0; //钻石
    public static final int TYPE_SEND_DIAMOND = 1; //送出钻石
    public static final int TYPE_GOLD = 2; //金币
    public static final int TYPE_SEND_GOLD = 3; //送出金币

    private int coin;
    private int coinType;
    private long createTime;
    private String headUrl;
    private String nickname;
    private int otherCoin;
    /**
     * A String here, unlike the numeric user ids in other beans of this package.
     */
    private String userId;

    public int getCoin() {
        return coin;
    }

    public int getCoinType() {
        return coinType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    /**
     * The accessor pair getNickName/setNickName uses a capital N while the field is nickname, so
     * tools matching by accessor and by field see different property names.
     */
    public String getNickName() {
        return nickname;
    }

    public int getOtherCoin() {
        return otherCoin;
    }

    public String getUserId() {
        return userId;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCoinType(int coinType) {
        this.coinType = coinType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setNickName(String name) {
        this.nickname = name;
    }

    public void setOtherCoin(int otherCoin) {
        this.otherCoin = otherCoin;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
