/*
 * Extends the shared user record with a sent flag and an optional UserPropInfoBean, both set and
 * read through plain accessors.
 */
package com.syrabex.applive.server.entiey;

import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.server.entity.UserPropInfoBean;

public class SendGreetListBean extends UserCommonBean {
    private boolean isSend;
    private UserPropInfoBean userPropInfo;


    public UserPropInfoBean getUserPropInfo() {
        return userPropInfo;
    }

    public boolean isSend() {
        return isSend;
    }

    public void setSend(boolean send) {
        // Because the field is named isSend, its accessors are isSend and setSend.
        isSend = send;
    }

    public void setUserPropInfo(UserPropInfoBean userPropInfo) {
        this.userPropInfo = userPropInfo;
    }
}
