/*
 * Asks for one page of a home list, filtered by a live type that is given as a String.
 */
package com.syrabex.applive.server.request;

public class LiveHomeListRequest  {

    private String liveType;
    private Integer pageNumber;

    /**
     * Neither argument is checked; a null liveType or pageNumber is stored as is.
     */
    public LiveHomeListRequest(String liveType, Integer pageNumber) {
        this.liveType = liveType;
        this.pageNumber = pageNumber;
    }


    public String getLiveType() {
        return this.liveType;
    }

    public Integer getPageNumber() {
        return this.pageNumber;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }
}
