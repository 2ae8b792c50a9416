// Stand-in for the SmartFox 2X join-room request (sfs2x.client.requests): not served.
package sfs2x.client.requests;

public class JoinRoomRequest extends BaseRequest {

    private final Object id;

    /**
     * @param id the room name (String) or the room id (Integer)
     */
    public JoinRoomRequest(Object id) {
        this.id = id;
    }

    public Object getId() {
        return id;
    }
}
