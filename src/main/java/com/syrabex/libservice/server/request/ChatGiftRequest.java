/*
 * Describes a gift sent in chat: which gift, how many, who receives it, who pays and where the
 * message came from. There is no constructor with arguments, so it is filled through the setters.
 * Every field is a nullable wrapper with no default, so any value not set stays null.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class ChatGiftRequest implements IReq {

    /**
     * count : 数量 ,
     * giftId : 礼物id ,
     * otherId : 对方账号id ,
     * payerId : 付费用户id ,
     * sourceType : 消息来源类型
     */
    private Integer count;
    private Integer giftId;
    private Long otherId;
    private Long payerId;
    private Integer sourceType;

    public Integer getCount() {
        return count;
    }

    public Integer getGiftId() {
        return giftId;
    }

    public Long getOtherId() {
        return otherId;
    }

    public Long getPayerId() {
        return payerId;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setGiftId(Integer giftId) {
        this.giftId = giftId;
    }

    public void setOtherId(Long otherId) {
        this.otherId = otherId;
    }

    public void setPayerId(Long payerId) {
        this.payerId = payerId;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }
}
