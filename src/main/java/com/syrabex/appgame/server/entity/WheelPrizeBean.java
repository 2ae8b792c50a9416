/*
 * Wheel slot that pairs the server's level and token with drawing data: a Bitmap, an image
 * resource id and a text color.
 */
package com.syrabex.appgame.server.entity;

import android.graphics.Bitmap;

public class WheelPrizeBean {

    /**
     * Keeps a live reference to the Bitmap, so its pixel memory stays in use while the bean is
     * held.
     */
    private Bitmap bitmap;
    private int imgRes;
    private int level;
    /**
     * A packed color int, the form Android color APIs take.
     */
    private int textColor;
    private long token;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getImgRes() {
        return imgRes;
    }

    public int getLevel() {
        return level;
    }

    public int getTextColor() {
        return textColor;
    }

    public long getToken() {
        return token;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setToken(long token) {
        this.token = token;
    }
}
