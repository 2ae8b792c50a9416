package com.syrabex.applive.server.request;

/**
 * Request for one page of the anchor ranking list.
 */
public class AnchorRankingRequest {

    private int page;

    public AnchorRankingRequest(int page) {
        this.page = page;
    }

    public int getPage() {
        return this.page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
