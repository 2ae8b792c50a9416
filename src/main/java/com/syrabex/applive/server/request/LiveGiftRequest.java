/*
 * Carries a gift id and a gift amount, both boxed Integers set by the constructor.
 */
package com.syrabex.applive.server.request;

public class LiveGiftRequest {

    private Integer giftId;
    private Integer giftAmount;

    /**
     * The argument order is giftId and then giftAmount. Both are Integer, so swapped arguments
     * still compile.
     */
    public LiveGiftRequest(Integer giftId, Integer giftAmount) {
        this.giftId = giftId;
        this.giftAmount = giftAmount;
    }

    public Integer getGiftAmount() {
        return this.giftAmount;
    }

    public Integer getGiftId() {
        return this.giftId;
    }


    public void setGiftAmount(Integer giftAmount) {
        this.giftAmount = giftAmount;
    }

    public void setGiftId(Integer giftId) {
        this.giftId = giftId;
    }
}
