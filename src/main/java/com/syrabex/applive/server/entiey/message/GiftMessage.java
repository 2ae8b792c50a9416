/*
 * Carries a single UserGiftBean as a message payload. The empty constructor leaves it null until
 * setGiftInfo is called.
 */
package com.syrabex.applive.server.entiey.message;

public class GiftMessage {
    private UserGiftBean giftInfo;

    public GiftMessage() {
    }

    public GiftMessage(UserGiftBean giftInfo) {
        this.giftInfo = giftInfo;
    }

    public UserGiftBean getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(UserGiftBean giftInfo) {
        this.giftInfo = giftInfo;
    }

}
