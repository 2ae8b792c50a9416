/*
 * Carries one int badgeType, fixed at construction because the class has no setter.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class BadgeRemoveRequest implements IReq {
    private int badgeType;

    public BadgeRemoveRequest(int badgeType) {
        this.badgeType = badgeType;
    }
}
