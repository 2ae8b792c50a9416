/*
 * Carries a relation change between userId and otherId, with relationOption naming the operation
 * and fromType a further code. There is no constructor with arguments, so every field starts null
 * and is filled only through setters.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class UpdateRelationRequest implements IReq {
    /**
     * The TYPE_* codes run from 0 to 3; nothing in this class ties them to a field, and
     * setRelationOption accepts any Integer.
     */
    public static final int TYPE_DISFOLLOW = 0;
    public static final int TYPE_ATTENTION = 1;
    public static final int TYPE_REMOVE_BLACK = 2;
    public static final int TYPE_BLACK = 3;

    private Long otherId;

    private Long userId;

    // 操作类型: 0-取消关注 1-关注
    private Integer relationOption;

    private Integer fromType;


    public Integer getFromType() {
        return fromType;
    }

    public Long getOtherId() {
        return otherId;
    }

    public Integer getRelationOption() {
        return relationOption;
    }

    public Long getUserId() {
        return userId;
    }

    public void setFromType(Integer fromType) {
        this.fromType = fromType;
    }

    public void setOtherId(Long otherId) {
        this.otherId = otherId;
    }

    public void setRelationOption(Integer relationOption) {
        this.relationOption = relationOption;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
