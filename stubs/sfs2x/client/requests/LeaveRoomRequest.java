// Stand-in for the SmartFox 2X leave-room request (sfs2x.client.requests): not served.
package sfs2x.client.requests;

import sfs2x.client.entities.Room;

public class LeaveRoomRequest extends BaseRequest {

    private final Room room;

    public LeaveRoomRequest(Room room) {
        this.room = room;
    }

    public Room getRoom() {
        return room;
    }
}
