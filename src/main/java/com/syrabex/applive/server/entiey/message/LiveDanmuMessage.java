/*
 * Pairs a sending user with the text of one live-room message. Both fields are transient, so
 * serialization that honours transient keeps neither of them.
 */
package com.syrabex.applive.server.entiey.message;

import com.syrabex.applive.server.entiey.LiveUserBean;

public class LiveDanmuMessage {
    private transient LiveUserBean userBean;
    private transient String content;

    public LiveDanmuMessage(LiveUserBean userBean, String content) {
        this.userBean = userBean;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public LiveUserBean getUserBean() {
        return userBean;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserBean(LiveUserBean userBean) {
        this.userBean = userBean;
    }
}
