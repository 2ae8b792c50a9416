package com.syrabex.libbase.server.entity;

import androidx.annotation.StringRes;

/**
 * App 支持的一种语言：语言代码和显示名称的字符串资源
 */
public class AppSupportLanguageBean {

    private final String language;
    @StringRes
    private final int resDescriptionId;

    public AppSupportLanguageBean(String language, @StringRes int resDescriptionId) {
        this.language = language;
        this.resDescriptionId = resDescriptionId;
    }

    public String getLanguage() {
        return language;
    }

    @StringRes
    public int getResDescriptionId() {
        return resDescriptionId;
    }
}
