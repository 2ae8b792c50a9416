package com.syrabex.libservice.server.impl.bean;

import java.util.List;

/**
 * The languages a user can name, and the ones the user named.
 */
public class LanguageBeanList {
    private List<UserLanguageBean> languageList;
    private List<UserLanguageBean> userMultiLanguage;

    public List<UserLanguageBean> getLanguageList() {
        return languageList;
    }

    public List<UserLanguageBean> getUserMultiLanguage() {
        return userMultiLanguage;
    }
}
