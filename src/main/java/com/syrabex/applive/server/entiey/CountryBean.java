package com.syrabex.applive.server.entiey;

/**
 * One entry of the country/language filter. type is set by the popup: 0 a country (flag and
 * country code), 1 a language (languageName and languageCode), 2 "all". showType says which
 * screen the pick is for (1 live list, 2 party list, 3 live room list).
 */
public class CountryBean {
    private long code;
    private String country;
    private String name;
    private String enName;
    private String languageCode;
    private String languageName;
    private int type;
    private int showType;

    public long getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    public String getName() {
        return name;
    }

    public String getEnName() {
        return enName;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getLanguageName() {
        return languageName;
    }

    public int getType() {
        return type;
    }

    public int getShowType() {
        return showType;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
