package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * A request for one page of a list: page number and size, optionally filtered by country or language.
 */
public class BasePagerRequest implements IReq {
    private Integer pageNumber;
    private Integer pageSize;
    private String country;
    private String languageCode;

    public BasePagerRequest() {
    }

    public BasePagerRequest(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public BasePagerRequest(Integer pageNumber, Integer pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }
}
