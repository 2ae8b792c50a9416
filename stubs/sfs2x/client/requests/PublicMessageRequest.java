// Stand-in for the SmartFox 2X public message request (sfs2x.client.requests): not served; sent to the last joined room.
package sfs2x.client.requests;

import com.smartfoxserver.v2.entities.data.ISFSObject;

public class PublicMessageRequest extends BaseRequest {

    private final String message;
    private final ISFSObject params;

    public PublicMessageRequest(String message, ISFSObject params) {
        this.message = message;
        this.params = params;
    }

    public String getMessage() {
        return message;
    }

    public ISFSObject getParams() {
        return params;
    }
}
