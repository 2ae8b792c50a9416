// Stand-in for the SmartFox 2X object (com.smartfoxserver.v2.entities.data): not served; an ordered map of typed values.
package com.smartfoxserver.v2.entities.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class SFSObject implements ISFSObject {

    private final Map<String, SFSDataWrapper> data = new LinkedHashMap<>();

    @Override
    public SFSDataWrapper get(String key) {
        return data.get(key);
    }

    @Override
    public void put(String key, SFSDataWrapper wrapper) {
        data.put(key, wrapper);
    }

    @Override
    public Set<String> getKeys() {
        return data.keySet();
    }

    @Override
    public Iterator<Map.Entry<String, SFSDataWrapper>> iterator() {
        return data.entrySet().iterator();
    }

    private Object value(String key) {
        SFSDataWrapper wrapper = data.get(key);
        return wrapper == null ? null : wrapper.getObject();
    }

    @Override
    public Boolean getBool(String key) {
        return (Boolean) value(key);
    }

    @Override
    public Integer getInt(String key) {
        return (Integer) value(key);
    }

    @Override
    public Long getLong(String key) {
        return (Long) value(key);
    }

    @Override
    public String getUtfString(String key) {
        return (String) value(key);
    }

    @Override
    public ISFSArray getSFSArray(String key) {
        return (ISFSArray) value(key);
    }

    @Override
    public ISFSObject getSFSObject(String key) {
        return (ISFSObject) value(key);
    }

    @Override
    public void putBool(String key, boolean value) {
        data.put(key, new SFSDataWrapper(SFSDataType.BOOL, value));
    }

    @Override
    public void putInt(String key, int value) {
        data.put(key, new SFSDataWrapper(SFSDataType.INT, value));
    }

    @Override
    public void putLong(String key, long value) {
        data.put(key, new SFSDataWrapper(SFSDataType.LONG, value));
    }

    @Override
    public void putUtfString(String key, String value) {
        data.put(key, new SFSDataWrapper(SFSDataType.UTF_STRING, value));
    }

    @Override
    public void putLongArray(String key, Collection<Long> value) {
        data.put(key, new SFSDataWrapper(SFSDataType.LONG_ARRAY, new ArrayList<>(value)));
    }

    @Override
    public void putUtfStringArray(String key, Collection<String> value) {
        data.put(key, new SFSDataWrapper(SFSDataType.UTF_STRING_ARRAY, new ArrayList<>(value)));
    }

    @Override
    public void putSFSArray(String key, ISFSArray value) {
        data.put(key, new SFSDataWrapper(SFSDataType.SFS_ARRAY, value));
    }

    @Override
    public void putSFSObject(String key, ISFSObject value) {
        data.put(key, new SFSDataWrapper(SFSDataType.SFS_OBJECT, value));
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
