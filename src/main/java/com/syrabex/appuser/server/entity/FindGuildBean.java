/*
 * Carries a guild name for a lookup; its only constructor takes that name, and null is accepted.
 */
package com.syrabex.appuser.server.entity;

public class FindGuildBean {
    private String unionName;

    public FindGuildBean(String unionName) {
        this.unionName = unionName;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }
}
