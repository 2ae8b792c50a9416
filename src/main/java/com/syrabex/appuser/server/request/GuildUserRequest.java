/*
 * Carries a paged IReq query filtered by a type code and a date.
 */
package com.syrabex.appuser.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class GuildUserRequest implements IReq {
    private Integer type;
    /**
     * A boxed Long whose unit and format are not fixed in this class.
     */
    private Long date;

    private Integer pageNumber;
    private Integer pageSize;

    public Long getDate() {
        return date;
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

    public void setDate(Long date) {
        this.date = date;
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

    /**
     * Sets type, date and pageNumber only. pageSize stays null until setPageSize is called.
     */
    public GuildUserRequest(Integer type, Long date, Integer pageNumber) {
        this.type = type;
        this.date = date;
        this.pageNumber = pageNumber;
    }
}
