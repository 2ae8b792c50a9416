/*
 * Pairs the backpack gift state after sending, which reuses SendGiftResult, with the wish progress
 * as a UserWishBean. Each part is a reference that stays null until its setter runs, so callers
 * must handle either being absent.
 */
package com.syrabex.libservice.server.result;

public class SendMyGiftResult {
    private SendGiftResult backpackGiftRemain;
    private UserWishBean userWishInfo;

    public SendGiftResult getBackpackGiftRemain() {
        return backpackGiftRemain;
    }

    public UserWishBean getUserWishInfo() {
        return userWishInfo;
    }

    public void setBackpackGiftRemain(SendGiftResult backpackGiftRemain) {
        this.backpackGiftRemain = backpackGiftRemain;
    }

    public void setUserWishInfo(UserWishBean userWishInfo) {
        this.userWishInfo = userWishInfo;
    }
}
