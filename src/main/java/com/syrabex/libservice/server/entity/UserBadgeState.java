/*
 * Describes one badge state: a badgeType matching one of the TYPE_ constants from 1 to 5, a code
 * and a receiveToken count.
 */
package com.syrabex.libservice.server.entity;

/**
 * <pre>
 *     desc   : 勋章状态
 * </pre>
 */
public class UserBadgeState {

    /**
     * 签到
     */
    public static final int TYPE_SIGN = 1;
    /**
     * 开盲盒
     */
    public static final int TYPE_BOX = 2;
    /**
     * 赠送礼物
     */
    public static final int TYPE_MY_GIFT = 3;

    /**
     * 上行回呼获取得到礼品
     */
    public static final int TYPE_CALL_BACKPACK_GIFT = 4;
    /**
     * 获得代币
     */
    public static final int TYPE_RECEIVE_TOKEN = 5;

    /**
     * 徽章种类（1，每日签到2，开盲盒；3，赠送礼品；4，上行回呼获取得到礼品；5，获取得到代币）
     */
    private int badgeType;
    /**
     * code and receiveToken are plain ints that default to zero; this class gives them no meaning
     * beyond storage.
     */
    private int code;
    private int receiveToken;

    /**
     * badgeType is not checked against the constants, so any int can be stored and returned.
     */
    public int getBadgeType() {
        return badgeType;
    }

    public int getCode() {
        return code;
    }

    public int getReceiveToken() {
        return receiveToken;
    }

    public void setBadgeType(int badgeType) {
        this.badgeType = badgeType;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setReceiveToken(int receiveToken) {
        this.receiveToken = receiveToken;
    }
}
