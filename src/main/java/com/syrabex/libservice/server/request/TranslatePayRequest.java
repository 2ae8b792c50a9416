/*
 * Pairs another user's id with a type code.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class TranslatePayRequest implements IReq {
    /**
     * CHAT, LIVE and CALL give 4, 7 and 12 as ready values for type; the constructor and setter
     * accept any Integer without checking against them.
     */
    public static final int CHAT = 4;
    public static final int LIVE = 7;
    public static final int CALL = 12;

    private Long otherId;
    private Integer type;

    public TranslatePayRequest(Long otherId, Integer type) {
        this.otherId = otherId;
        this.type = type;
    }

    public Long getOtherId() {
        return otherId;
    }

    public Integer getType() {
        return type;
    }

    public void setOtherId(Long otherId) {
        this.otherId = otherId;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
