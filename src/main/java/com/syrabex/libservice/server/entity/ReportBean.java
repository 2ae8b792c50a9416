/*
 * Pairs an integer report type with the string resource id of its label; both are set in the
 * constructor and can be changed later.
 */
package com.syrabex.libservice.server.entity;

import androidx.annotation.StringRes;

public class ReportBean {
    private int type;
    @StringRes
    private int stringResId;

    public ReportBean(int type, @StringRes int stringResId) {
        this.type = type;
        this.stringResId = stringResId;
    }

    public int getStringResId() {
        return stringResId;
    }

    public int getType() {
        return type;
    }

    public void setStringResId(int stringResId) {
        this.stringResId = stringResId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
