/*
 * Single-method callback that receives a gift, its count and a list of Long values for users.
 */
package com.syrabex.applive.component.live.party;

import com.syrabex.libservice.manager.database.entity.GiftBean;

import java.util.List;

public interface PartyGiftCollectCallback {
    void onGiftCollect(GiftBean giftBean, int giftNum, List<Long> users);
}
