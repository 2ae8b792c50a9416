/*
 * Carries a paged IReq invite query plus an inviteDataType code. That code selects between
 * TYPE_STATISTICS (0) and TYPE_LIST (1).
 */
package com.syrabex.appuser.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class InviteRankRequest implements IReq {

    public static final int TYPE_STATISTICS = 0;
    public static final int TYPE_LIST = 1;


    private Integer pageNumber;
    private Integer pageSize;
    /**
     * Boxed, so it may be null as well as 0 or 1.
     */
    private Integer inviteDataType;

    public InviteRankRequest(Integer pageNumber, Integer pageSize, Integer inviteDataType) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.inviteDataType = inviteDataType;
    }

    /**
     * Leaves inviteDataType null, which matches neither TYPE_STATISTICS nor TYPE_LIST. Unboxing it
     * to int throws a NullPointerException.
     */
    public InviteRankRequest(Integer pageNumber, Integer pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public Integer getInviteDataType() {
        return inviteDataType;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setInviteDataType(Integer inviteDataType) {
        this.inviteDataType = inviteDataType;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
