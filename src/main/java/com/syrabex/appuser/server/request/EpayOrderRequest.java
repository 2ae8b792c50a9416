package com.syrabex.appuser.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Asks for one page of my e-pay recharge orders; pages start at 1.
 */
public class EpayOrderRequest implements IReq {

    private int pageNumber;
    private int pageSize;

    public EpayOrderRequest(int pageNumber, int pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
