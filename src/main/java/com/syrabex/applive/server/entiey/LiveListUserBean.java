package com.syrabex.applive.server.entiey;

import com.syrabex.libservice.server.entity.UserBasicBean;

/**
 * User list entry that adds only the fans-join flag to UserBasicBean.
 */
public class LiveListUserBean extends UserBasicBean {
    private boolean isFansJoin;

    public boolean isFansJoin() {
        return isFansJoin;
    }

    public void setFansJoin(boolean fansJoin) {
        isFansJoin = fansJoin;
    }
}
