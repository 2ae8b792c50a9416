/*
 * Draw request whose number field GameApiRepo.requestLotteryResult encodes into the params string.
 */
package com.syrabex.appgame.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class LotteryRequest implements IReq {

    private static final int TYPE_1 = 1;
    private static final int TYPE_10 = 10;


    private Integer number;

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    /**
     * Private, so instances come from createOne (number 1) or createTen (number 10); setNumber can
     * still change the value afterwards.
     */
    private LotteryRequest(Integer number) {
        this.number = number;
    }

    /**
     * 抽一次
     */
    public static LotteryRequest createOne() {
        return new LotteryRequest(TYPE_1);
    }

    /**
     * 抽十次
     */
    public static LotteryRequest createTen() {
        return new LotteryRequest(TYPE_10);
    }
}
