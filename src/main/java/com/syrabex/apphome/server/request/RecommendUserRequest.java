/*
 * A two-field parameter holder for a recommend-user request, live type and page number. Both are
 * primitive ints, so they can never be null.
 */
package com.syrabex.apphome.server.request;

/**
 * 推荐用户请求参数
 */
public class RecommendUserRequest {

    /**
     * 直播类型
     */
    private int liveType;
    /**
     * 页码
     */
    private int pageNumber;

    /**
     * Both values are required up front; with no default constructor there is no unset state.
     */
    public RecommendUserRequest(int liveType, int pageNumber) {
        this.liveType = liveType;
        this.pageNumber = pageNumber;
    }

    public int getLiveType() {
        return liveType;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
