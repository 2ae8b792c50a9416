/*
 * Wraps a single third-party token string; the constructor and setter store it unchanged, and it
 * is the class's only field.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * 从对应第三方获取到的认证信息；
 * 客户端调用SMS短信接口；注册登陆；调用后台接口需携带此值
 */
public class SnsRegisterRequest implements IReq {

    public SnsRegisterRequest(String snsToken) {
        this.snsToken = snsToken;
    }

    private String snsToken;

    public String getSnsToken() {
        return snsToken;
    }

    public void setSnsToken(String snsToken) {
        this.snsToken = snsToken;
    }
}
