// Stand-in for the SmartFox 2X set-room-variables request (sfs2x.client.requests): not served; acts on the last joined room.
package sfs2x.client.requests;

import java.util.List;

import sfs2x.client.entities.variables.RoomVariable;

public class SetRoomVariablesRequest extends BaseRequest {

    private final List<RoomVariable> variables;

    public SetRoomVariablesRequest(List<RoomVariable> variables) {
        this.variables = variables;
    }

    public List<RoomVariable> getVariables() {
        return variables;
    }
}
