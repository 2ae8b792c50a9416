/*
 * Provides a static collectGift entry point taking a callback, a gift, a count and a raw users
 * list.
 */
package com.syrabex.applive.component.live.party;

import com.syrabex.libservice.manager.database.entity.GiftBean;

import java.util.List;

public final class PartyGiftUtil {

    public static void collectGift(PartyGiftCollectCallback callback, GiftBean gift, int giftNum, List users) {
    }

}
