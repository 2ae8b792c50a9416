/*
 * Holds one backpack gift entry with plain getters and setters: how many are held, its picture
 * URL, the full gift details and a hide flag.
 */
package com.syrabex.applive.server.entiey;

import com.syrabex.libservice.manager.database.entity.GiftBean;

/**
 * 背包礼物使用
 */
public class CallBackpackGift {

    /**
     * 背包里礼物数量
     */
    private int count;
    /**
     * 礼物图片地址
     */
    private String giftPicUrl;
    /**
     * 礼物信息
     */
    private GiftBean giftVo;

    /**
     * 背包礼物是否隐藏
     */
    private int isHide;

    public int getCount() {
        return count;
    }

    public String getGiftPicUrl() {
        return giftPicUrl;
    }

    /**
     * Creates and keeps an empty GiftBean when none was set, so this never returns null and later
     * calls share that same instance.
     */
    public GiftBean getGiftVo() {
        if(giftVo==null){
            giftVo=new GiftBean();
        }
        return giftVo;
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
