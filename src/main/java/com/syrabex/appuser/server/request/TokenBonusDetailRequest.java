/*
 * Carries a paged IReq detail query, filtered by a type code and a month string.
 */
package com.syrabex.appuser.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class TokenBonusDetailRequest implements IReq {

    //1充值，2提现3.后台充值4.礼物
    public final static int TYPE_RECHARGE = 1;

    public final static int TYPE_WITHDRAW = 2;

    public final static int TYPE_ADMIN = 3;

    public final static int TYPE_GIFT = 4;

    /**
     * Code 11 sits outside the 1 to 4 run that the comment above lists.
     */
    public final static int TYPE_VIDEO = 11;

    private Integer type;
    /**
     * A free string, with no format fixed or checked here.
     */
    private String month;

    private Integer pageNumber;
    private Integer pageSize;

    /**
     * All four values are boxed or reference types and are stored as given, so any of them may be
     * null.
     */
    public TokenBonusDetailRequest(Integer type, String month, Integer pageNumber, Integer pageSize) {
        this.type = type;
        this.month = month;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public String getMonth() {
        return month;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getType() {
        return type;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
