/*
 * Carries a paged coin-detail query: the coin type and model to list, plus page number and size.
 * All four are set together in one constructor.
 */
package com.syrabex.appuser.server.request;

public class CoinDetailRequest  {

    public static final int TYPE_DIAMOND = 0;

    public static final int TYPE_COIN = 1;

    /**
     * These are the codes for coinModel, where 0 is normal and 1 is send. Nothing in this class
     * ties coinModel to them.
     */
    public static final int MODEL_NORMAL = 0;

    public static final int MODEL_SEND = 1;

    //0-钻石,1-金币
    private Integer coinType;
    /**
     * Every field is a boxed Integer, so any of them may be null. The constructor stores what it
     * is given without range checks.
     */
    private Integer coinModel;
    private Integer pageNumber;
    private Integer pageSize;


    public CoinDetailRequest(Integer coinType, Integer coinModel, Integer pageNumber, Integer pageSize) {
        this.coinType = coinType;
        this.coinModel = coinModel;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public Integer getCoinModel() {
        return coinModel;
    }

    public Integer getCoinType() {
        return coinType;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setCoinModel(Integer coinModel) {
        this.coinModel = coinModel;
    }

    public void setCoinType(Integer coinType) {
        this.coinType = coinType;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

}
