// Stand-in for the SmartFox 2X client room variable (sfs2x.client.entities.variables): not served; a named typed value.
package sfs2x.client.entities.variables;

public class SFSRoomVariable extends SFSUserVariable implements RoomVariable {

    private boolean persistent;

    public SFSRoomVariable(String name, Object value) {
        super(name, value);
    }

    @Override
    public boolean isPersistent() {
        return persistent;
    }

    @Override
    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }
}
