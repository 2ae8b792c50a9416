// Stand-in for the SmartFox 2X array interface (com.smartfoxserver.v2.entities.data): not served; the members the app calls.
package com.smartfoxserver.v2.entities.data;

public interface ISFSArray extends Iterable<SFSDataWrapper> {

    int size();

    ISFSObject getSFSObject(int index);

    void addSFSObject(ISFSObject value);
}
