// Stand-in for the SmartFox 2X serializer (com.smartfoxserver.v2.protocol.serialization): not served; only flattening to plain Java values.
package com.smartfoxserver.v2.protocol.serialization;

import com.smartfoxserver.v2.entities.data.ISFSArray;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSDataWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DefaultSFSDataSerializer {

    private static final DefaultSFSDataSerializer INSTANCE = new DefaultSFSDataSerializer();

    public static DefaultSFSDataSerializer getInstance() {
        return INSTANCE;
    }

    /**
     * Nested objects become maps and nested arrays become lists.
     */
    public void flattenObject(Map<String, Object> map, ISFSObject sfsObject) {
        Iterator<Map.Entry<String, SFSDataWrapper>> iterator = sfsObject.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, SFSDataWrapper> entry = iterator.next();
            map.put(entry.getKey(), flatten(entry.getValue().getObject()));
        }
    }

    public void flattenArray(List<Object> list, ISFSArray sfsArray) {
        for (SFSDataWrapper wrapper : sfsArray) {
            list.add(flatten(wrapper.getObject()));
        }
    }

    private Object flatten(Object value) {
        if (value instanceof ISFSObject) {
            Map<String, Object> map = new HashMap<>();
            flattenObject(map, (ISFSObject) value);
            return map;
        }
        if (value instanceof ISFSArray) {
            List<Object> list = new ArrayList<>();
            flattenArray(list, (ISFSArray) value);
            return list;
        }
        return value;
    }
}
