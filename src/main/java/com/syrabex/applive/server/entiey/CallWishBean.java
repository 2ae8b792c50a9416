/*
 * Wraps a list of UserWishBean entries; getUserWishList returns the stored list itself, not a
 * copy, and that list is null until setUserWishList is called.
 */
package com.syrabex.applive.server.entiey;

import com.syrabex.libservice.server.result.UserWishBean;

import java.util.List;

public class CallWishBean {
    private List<UserWishBean> userWishList;

    public List<UserWishBean> getUserWishList() {
        return userWishList;
    }

    public void setUserWishList(List<UserWishBean> userWishList) {
        this.userWishList = userWishList;
    }
}
