/*
 * Pairs a long version with a list of LanguageBean entries. The list starts null, and the getter
 * returns the stored reference rather than a copy.
 */
package com.syrabex.libservice.server.result;

import com.syrabex.libservice.server.entity.LanguageBean;

import java.util.List;

public class LanguageBeanResult {


    private long version;
    private List<LanguageBean> data;

    public List<LanguageBean> getData() {
        return data;
    }

    public long getVersion() {
        return version;
    }

    public void setData(List<LanguageBean> data) {
        this.data = data;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
