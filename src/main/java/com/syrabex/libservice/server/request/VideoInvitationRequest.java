package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Invites a user to a video call from the chat.
 */
public class VideoInvitationRequest implements IReq {
    private long userId;

    public VideoInvitationRequest(long userId) {
        this.userId = userId;
    }
}
