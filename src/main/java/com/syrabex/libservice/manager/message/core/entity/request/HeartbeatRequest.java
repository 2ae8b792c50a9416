/*
 * Creates heartbeat requests with empty payloads; the public constructor uses keepconnection,
 * while createPartyHeartbeat uses keepConnection with a capital C, a distinct command name.
 */
package com.syrabex.libservice.manager.message.core.entity.request;

import com.smartfoxserver.v2.entities.data.SFSObject;

import sfs2x.client.requests.ExtensionRequest;

/**
 * <p>
 * 心跳包
 */
public class HeartbeatRequest extends ExtensionRequest {

    public HeartbeatRequest() {
        super("keepconnection", new SFSObject());
    }

    private HeartbeatRequest(String commandName) {
        super(commandName, new SFSObject());
    }

    public static HeartbeatRequest createPartyHeartbeat() {
        return new HeartbeatRequest("keepConnection");
    }
}
