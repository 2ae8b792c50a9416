/*
 * Carries a paged IReq query for an item type. pageNumber and propType are primitive ints that
 * default to 0 after the no-argument constructor.
 */
package com.syrabex.appuser.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class TreasureBoxRequest implements IReq {

    private int pageNumber;

    /**
     * Unlike pageNumber, pageSize is boxed and stays null until setPageSize is called.
     */
    private Integer pageSize;

    private int propType;

    public TreasureBoxRequest() {
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPropType() {
        return propType;
    }
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPropType(int propType) {
        this.propType = propType;
    }
}
