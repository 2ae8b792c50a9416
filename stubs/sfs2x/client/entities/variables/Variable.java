// Stand-in for the SmartFox 2X client variable (sfs2x.client.entities.variables): not served.
package sfs2x.client.entities.variables;

import com.smartfoxserver.v2.entities.data.ISFSObject;

/**
 * getType: 0 null, 1 bool, 2 int, 3 double, 4 string, 5 object.
 */
public interface Variable {

    String getName();

    int getType();

    Object getValue();

    Boolean getBoolValue();

    Integer getIntValue();

    Double getDoubleValue();

    String getStringValue();

    ISFSObject getSFSObjectValue();

    boolean isNull();
}
