// Stand-in for the SmartFox 2X client room (sfs2x.client.entities): not served; kept by the in-process stand-in server.
package sfs2x.client.entities;

import java.util.List;

import sfs2x.client.entities.variables.RoomVariable;

public interface Room {

    int getId();

    String getName();

    String getGroupId();

    int getCapacity();

    List<User> getUserList();

    User getUserByName(String name);

    List<RoomVariable> getVariables();

    RoomVariable getVariable(String name);
}
