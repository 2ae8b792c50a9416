/*
 * Builds a logout payload that takes the current user id and token from UserUtil when constructed;
 * either value can be replaced through its setter.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;
import com.syrabex.libservice.utils.UserUtil;

/**
 * 注销请求对象
 */
public class LogoutRequest implements IReq{
    /**
     * Both field initializers run once per instance at construction, so later changes inside
     * UserUtil are not seen by an existing request.
     */
    private Long user_id = UserUtil.getUserId2();

    private String token = UserUtil.getToken2();

    public String getToken() {
        return token;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }
}
