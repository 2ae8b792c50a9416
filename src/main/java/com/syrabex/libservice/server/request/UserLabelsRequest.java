/*
 * Carries one userId, set at construction, with no getter or setter to change it.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

//用户标签
public class UserLabelsRequest implements IReq {

    private Long userId;

    public UserLabelsRequest(Long userId) {
        this.userId = userId;
    }
}
