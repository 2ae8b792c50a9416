package com.syrabex.applive.component.live.party;

import com.syrabex.libservice.manager.database.entity.GiftBean;

import java.util.List;

/**
 * Listener of the gift combo button for the live room: each combo tap sends the gift again to
 * the same users.
 */
public abstract class GiftBatterCallback implements PartyGiftCollectCallback {

    public abstract void onSendGiftClick(GiftBean bean, int count, List<Long> ids);

    @Override
    public void onGiftCollect(GiftBean giftBean, int giftNum, List<Long> users) {
        onSendGiftClick(giftBean, giftNum, users);
    }
}
