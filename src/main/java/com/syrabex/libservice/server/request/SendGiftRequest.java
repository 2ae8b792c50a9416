/*
 * Carries the parameters for sending a gift: the source type, the sender id and optional receiver
 * id, the gift id and the count. One constructor takes a receiver id and the other leaves toId
 * null. Setters let every field change after construction.
 */
package com.syrabex.libservice.server.request;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SendGiftRequest {

    /**
     * Source retention drops this marker when compiling, so it labels the parameter but nothing
     * checks the value at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SpecialSource {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface NormalSource {
    }

    /**
     * These are source type codes. Video is 6 and audio is 7, so the values do not follow
     * declaration order.
     */
    public static final int GIFT_PRIVATE = 0;
    public static final int GIFT_ROOM = 1;
    public static final int GIFT_GROUP = 2;
    public static final int GIFT_DYNAMIC = 3;
    public static final int GIFT_CALL = 4;
    public static final int GIFT_HOME = 5;
    public static final int GIFT_AUDIO = 7;
    public static final int GIFT_VIDEO = 6;
    public static final int FRIEND_RECALL = 8;

    private Integer sourceType;
    //接收人id
    private Long toId;
    //自己id
    private Long userId;


    private Integer giftId;
    private Integer count;

    public SendGiftRequest(@SpecialSource Integer sourceType, Long toId, Long userId, Integer giftId, Integer count) {
        this.sourceType = sourceType;
        this.toId = toId;
        this.userId = userId;
        this.giftId = giftId;
        this.count = count;
    }

    /**
     * Without a receiver, toId stays null, so callers of getToId must handle null.
     */
    public SendGiftRequest(@NormalSource Integer sourceType, Long userId, Integer giftId, Integer count) {
        this.userId = userId;
        this.giftId = giftId;
        this.sourceType = sourceType;
        this.count = count;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getGiftId() {
        return giftId;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public Long getToId() {
        return toId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setGiftId(Integer giftId) {
        this.giftId = giftId;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setToId(Long toId) {
        this.toId = toId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
