/*
 * Holds one item of a scrolling invitation feed: a name, an avatar, a count, and a coin amount
 * with its type plus a second amount. It mirrors part of InviteRankBean, but uses name rather than
 * nickname and has no user id or time.
 */
package com.syrabex.appuser.server.entity;

public class InviteScrollBean {

    private int coin;
    private int coinType;
    private String headUrl;
    private String name;
    /**
     * A count kept apart from the coin amounts; nothing here ties it to them.
     */
    private int num;
    private int otherCoin;

    public int getCoin() {
        return coin;
    }

    public int getCoinType() {
        return coinType;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getOtherCoin() {
        return otherCoin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCoinType(int coinType) {
        this.coinType = coinType;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOtherCoin(int otherCoin) {
        this.otherCoin = otherCoin;
    }
}
