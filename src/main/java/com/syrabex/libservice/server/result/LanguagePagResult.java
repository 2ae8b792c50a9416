/*
 * Same shape as LanguageBeanResult: a long version and a LanguageBean list. The list stays null
 * until it is set and is returned without copying.
 */
package com.syrabex.libservice.server.result;

import com.syrabex.libservice.server.entity.LanguageBean;

import java.util.List;

public class LanguagePagResult {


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
