package com.syrabex.applive.server.entiey;

import java.util.ArrayList;
import java.util.List;

/**
 * The countries and languages the live list can be filtered by. Absent lists read as empty.
 */
public class CountryLanguageBean {
    private List<CountryBean> countryList;
    private List<CountryBean> languageList;

    public List<CountryBean> getCountryList() {
        if (countryList == null) {
            countryList = new ArrayList<>();
        }
        return countryList;
    }

    public List<CountryBean> getLanguageList() {
        if (languageList == null) {
            languageList = new ArrayList<>();
        }
        return languageList;
    }

    public void setCountryList(List<CountryBean> countryList) {
        this.countryList = countryList;
    }

    public void setLanguageList(List<CountryBean> languageList) {
        this.languageList = languageList;
    }
}
