/*
 * Identifies one chat message and its other party, and is built through its two-argument
 * constructor.
 */
package com.syrabex.libservice.server.request;

public class ChatPayMsgRequest {

    /**
     * msgId : 消息id
     * otherId : 对方账号id
     * type : 查看私信消息类型，默认为 2
     */
    private String msgId;
    private Long otherId;
    private Long type;

    public ChatPayMsgRequest(String msgId, Long otherId) {
        this.msgId = msgId;
        this.otherId = otherId;
        // Assigned in the constructor rather than at the field; setType can still replace it
        // afterward.
        type = 2L;
    }

    public String getMsgId() {
        return msgId;
    }

    public Long getOtherId() {
        return otherId;
    }

    public Long getType() {
        return type;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setOtherId(Long otherId) {
        this.otherId = otherId;
    }

    public void setType(Long type) {
        this.type = type;
    }
}
