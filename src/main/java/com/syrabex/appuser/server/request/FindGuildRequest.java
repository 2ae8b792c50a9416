/*
 * Carries a union id and a token string for a lookup. Both are object types, so either may be
 * null.
 */
package com.syrabex.appuser.server.request;

public class FindGuildRequest {
    private Long unionId;
    private String token;

    public FindGuildRequest(Long unionId, String token) {
        this.unionId = unionId;
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public Long getUnionId() {
        return unionId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnionId(Long unionId) {
        this.unionId = unionId;
    }
}
