/*
 * Wraps a caller-built SFSObject into an extension request sent under the fixed command name
 * batchAckCommand.
 */
package com.syrabex.libservice.manager.message.core.entity.request;

import com.smartfoxserver.v2.entities.data.SFSObject;

import sfs2x.client.requests.ExtensionRequest;

public class BatchAckRequest extends ExtensionRequest {
    public BatchAckRequest(SFSObject ackMessage) {
        super("batchAckCommand", ackMessage);
    }
}
