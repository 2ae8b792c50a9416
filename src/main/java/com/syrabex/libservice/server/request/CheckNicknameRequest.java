package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * A nickname to check before the profile is completed.
 */
public class CheckNicknameRequest implements IReq {
    private String nickname;

    public CheckNicknameRequest(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }
}
