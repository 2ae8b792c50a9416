/*
 * Request body carrying only the badge type to remove, fixed at construction with no getter.
 */
package com.syrabex.applive.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class BadgeRemoveRequest implements IReq {
    /**
     * badgeType
     *     1-幸运球
     *     2-抽奖刮刮乐
     */
    private int badgeType;

    public BadgeRemoveRequest(int badgeType) {
        this.badgeType = badgeType;
    }
}
