// Stand-in for the SmartFox 2X client room variable (sfs2x.client.entities.variables): not served.
package sfs2x.client.entities.variables;

public interface RoomVariable extends Variable {

    boolean isPersistent();

    void setPersistent(boolean persistent);
}
