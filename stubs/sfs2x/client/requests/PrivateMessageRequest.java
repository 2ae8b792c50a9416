// Stand-in for the SmartFox 2X private message request (sfs2x.client.requests): not served.
package sfs2x.client.requests;

import com.smartfoxserver.v2.entities.data.ISFSObject;

public class PrivateMessageRequest extends BaseRequest {

    private final String message;
    private final int recipientId;
    private final ISFSObject params;

    public PrivateMessageRequest(String message, int recipientId, ISFSObject params) {
        this.message = message;
        this.recipientId = recipientId;
        this.params = params;
    }

    public String getMessage() {
        return message;
    }

    public int getRecipientId() {
        return recipientId;
    }

    public ISFSObject getParams() {
        return params;
    }
}
