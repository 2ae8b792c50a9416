/*
 * Turns any IMessage into an extension request under a caller-chosen command name, converting the
 * message with ImMessageConverter.messageToSFSObject.
 */
package com.syrabex.libservice.manager.message.core.entity.request;

import com.syrabex.libservice.manager.message.core.entity.message.IMessage;
import com.syrabex.libservice.manager.message.core.ImMessageConverter;

import sfs2x.client.entities.Room;
import sfs2x.client.requests.ExtensionRequest;

public class ExpandRequest extends ExtensionRequest {
    public ExpandRequest(String cmdName, IMessage message) {
        // Passing null as the room leaves the request without a target room.
        this(cmdName, message, null);
    }

    public ExpandRequest(String cmdName, IMessage message, Room targetRoom) {
        super(cmdName, ImMessageConverter.messageToSFSObject(message), targetRoom);
    }
}
