// Stand-in for the SmartFox 2X array (com.smartfoxserver.v2.entities.data): not served; a list of typed values.
package com.smartfoxserver.v2.entities.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SFSArray implements ISFSArray {

    private final List<SFSDataWrapper> data = new ArrayList<>();

    @Override
    public int size() {
        return data.size();
    }

    @Override
    public ISFSObject getSFSObject(int index) {
        return (ISFSObject) data.get(index).getObject();
    }

    @Override
    public void addSFSObject(ISFSObject value) {
        data.add(new SFSDataWrapper(SFSDataType.SFS_OBJECT, value));
    }

    public void add(SFSDataWrapper wrappedObject) {
        data.add(wrappedObject);
    }

    @Override
    public Iterator<SFSDataWrapper> iterator() {
        return data.iterator();
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
