/*
 * Pairs a gift, held as a GiftBean, with an int count of it. Both fields have plain getters and
 * setters, and neither is checked.
 */
package com.syrabex.applive.server.entiey;

import com.syrabex.libservice.manager.database.entity.GiftBean;

public class PartyMyGiftBean {
    private int count;
    private GiftBean giftVo;

    public int getCount() {
        return count;
    }

    public GiftBean getGiftVo() {
        return giftVo;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGiftVo(GiftBean giftVo) {
        this.giftVo = giftVo;
    }
}
