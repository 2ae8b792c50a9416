/*
 * Holds a download channel and a promotion channel. Each one falls back to a fixed default when
 * the constructors get a null or empty value.
 */
package com.syrabex.libservice.server.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * @describe 渠道来源
 */
public class ChannelBean {

    /**
     * Both channel fields start with this value, and each constructor keeps it for any argument
     * that is null or empty.
     */
    private static final String CHANNEL_DEFAULT = "GooglePlay";
    /**
     * 下载渠道
     */
    private String downloadChannel = CHANNEL_DEFAULT;
    /**
     * 推广渠道
     */
    private String promotionChannel = CHANNEL_DEFAULT;

    public ChannelBean() {
    }

    public ChannelBean(String channel) {
        // TextUtils.isEmpty is true for null and for "", so either one leaves both fields at the
        // default.
        if (!TextUtils.isEmpty(channel)) {
            downloadChannel = channel;
            promotionChannel = channel;
        }
    }

    public ChannelBean(String downloadChannel, String promotionChannel) {
        // Each argument is checked on its own. For example, ("", "x") gives a download channel of
        // the default and a promotion channel of "x".
        if (!TextUtils.isEmpty(downloadChannel)) {
            this.downloadChannel = downloadChannel;
        }

        if (!TextUtils.isEmpty(promotionChannel)) {
            this.promotionChannel = promotionChannel;
        }
    }

    public String getDownloadChannel() {
        return downloadChannel;
    }

    /**
     * The setters do no fallback and store null or empty values as given.
     */
    public void setDownloadChannel(String downloadChannel) {
        this.downloadChannel = downloadChannel;
    }

    public String getPromotionChannel() {
        return promotionChannel;
    }

    public void setPromotionChannel(String promotionChannel) {
        this.promotionChannel = promotionChannel;
    }

    @NonNull
    @Override
    public String toString() {
        // Uses full-width colon and semicolon characters, matching the class's Chinese-language
        // text.
        return "downloadChannel：" + downloadChannel + "；promotionChannel：" + promotionChannel;
    }
}
