// Stand-in for the SmartFox 2X extension request (sfs2x.client.requests): not served; answered by the handler set on sfs2x.client.StandInServer.
package sfs2x.client.requests;

import com.smartfoxserver.v2.entities.data.ISFSObject;

import sfs2x.client.entities.Room;

public class ExtensionRequest extends BaseRequest {

    private final String extCmd;
    private final ISFSObject params;
    private final Room room;

    public ExtensionRequest(String extCmd, ISFSObject params) {
        this(extCmd, params, null);
    }

    /**
     * @param room null sends the command at zone level
     */
    public ExtensionRequest(String extCmd, ISFSObject params, Room room) {
        this.extCmd = extCmd;
        this.params = params;
        this.room = room;
    }

    public String getExtCmd() {
        return extCmd;
    }

    public ISFSObject getParams() {
        return params;
    }

    public Room getRoom() {
        return room;
    }
}
