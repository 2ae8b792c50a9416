/*
 * Names the person to be shown through otherId, optionally with the requester's userId, userType
 * and token. The three constructors fill different subsets: otherId alone, everything, or the
 * requester fields alone. Whatever a constructor skips stays null, except sourceType, which is a
 * primitive and starts at 0.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class UserHomeRequest implements IReq {
    public static final int TPYE_VISITOR = 0;
    public static final int TPYE_USER = 1;
    private Long userId;
    //被展示的人的id
    private Long otherId;

    private Integer userType;

    private String token;

    //通话中详情页使用，0-主播来源，1-录音详情
    private int sourceType;

    /**
     * Only otherId is set. sourceType stays 0 unless setSourceType is called, and the field
     * comment maps 0 to the anchor source.
     */
    public UserHomeRequest(Long otherId) {
        this.otherId = otherId;
    }

    public UserHomeRequest(Long userId, Long otherId, Integer userType, String token) {
        this.userId = userId;
        this.otherId = otherId;
        this.userType = userType;
        this.token = token;
    }

    /**
     * Omits otherId, which stays null until setOtherId is called.
     */
    public UserHomeRequest(Long userId, Integer userType, String token) {
        this.userId = userId;
        this.userType = userType;
        this.token = token;
    }

    public Long getOtherId() {
        return otherId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getToken() {
        return token;
    }

    public Long getUserId() {
        return userId;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setOtherId(Long otherId) {
        this.otherId = otherId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
