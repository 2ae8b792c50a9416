/*
 * Bundles a GiftBean with a count, a hide flag and a picture URL, with plain accessors except for
 * the lazy gift getter.
 */
package com.syrabex.applive.server.entiey;

import com.syrabex.libservice.manager.database.entity.GiftBean;

public class BackpackGift {
    private GiftBean giftVo;
    private int count;
    private int isHide;
    private String giftPicUrl;

    /**
     * Creates and keeps an empty GiftBean on the first read when none is set, so it never returns
     * null and later reads return that same object.
     */
    public GiftBean getGiftVo() {
        if (giftVo == null) {
            giftVo = new GiftBean();
        }
        return giftVo;
    }

    public int getCount() {
        return count;
    }

    public String getGiftPicUrl() {
        return giftPicUrl;
    }

    public int getIsHide() {
        return isHide;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGiftPicUrl(String giftPicUrl) {
        this.giftPicUrl = giftPicUrl;
    }

    public void setGiftVo(GiftBean giftVo) {
        this.giftVo = giftVo;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }
}
