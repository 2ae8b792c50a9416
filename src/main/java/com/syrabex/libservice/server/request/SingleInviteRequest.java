package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Answers a video invitation from the chat: agree, or refuse / give up (giveUp).
 */
public class SingleInviteRequest implements IReq {
    private long id;
    private Boolean giveUp;

    public SingleInviteRequest() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Boolean getGiveUp() {
        return giveUp;
    }

    public void setGiveUp(Boolean giveUp) {
        this.giveUp = giveUp;
    }
}
