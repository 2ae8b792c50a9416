/*
 * Carries extra display data for a message: a numeric type, a title and a description, a string of
 * mentioned user ids, and two flags about the last-message preview. Each value has a plain getter
 * and setter.
 */
package com.syrabex.libservice.manager.message.core.entity.message.impl;

public class ForExtInfo {
    private int extType;
    private String extTitle;
    private String extDesc;
    /**
     * All mentioned ids share one String, and this class neither splits nor checks it.
     */
    private String atUserIds;
    /**
     * showForLastMsg and hideForLastMsg are separate flags that both default to false, and nothing
     * here stops both from being true at once.
     */
    private boolean showForLastMsg;
    private boolean hideForLastMsg;

    public int getExtType() {
        return extType;
    }

    public void setExtType(int extType) {
        this.extType = extType;
    }

    public String getExtTitle() {
        return extTitle;
    }

    public void setExtTitle(String extTitle) {
        this.extTitle = extTitle;
    }

    public String getExtDesc() {
        return extDesc;
    }

    public void setExtDesc(String extDesc) {
        this.extDesc = extDesc;
    }

    public String getAtUserIds() {
        return atUserIds;
    }

    public void setAtUserIds(String atUserIds) {
        this.atUserIds = atUserIds;
    }

    public boolean isShowForLastMsg() {
        return showForLastMsg;
    }

    public void setShowForLastMsg(boolean showForLastMsg) {
        this.showForLastMsg = showForLastMsg;
    }

    public boolean isHideForLastMsg() {
        return hideForLastMsg;
    }

    public void setHideForLastMsg(boolean hideForLastMsg) {
        this.hideForLastMsg = hideForLastMsg;
    }
}
