// Stand-in for the SmartFox 2X client user (sfs2x.client.entities): not served; kept by the in-process stand-in server.
package sfs2x.client.entities;

import java.util.List;

import sfs2x.client.entities.variables.UserVariable;

public interface User {

    int getId();

    String getName();

    List<UserVariable> getVariables();

    UserVariable getVariable(String name);
}
