// Stand-in for the SmartFox 2X object interface (com.smartfoxserver.v2.entities.data): not served; the members the app calls.
package com.smartfoxserver.v2.entities.data;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public interface ISFSObject {

    SFSDataWrapper get(String key);

    void put(String key, SFSDataWrapper wrapper);

    Set<String> getKeys();

    Iterator<Map.Entry<String, SFSDataWrapper>> iterator();

    Boolean getBool(String key);

    Integer getInt(String key);

    Long getLong(String key);

    String getUtfString(String key);

    ISFSArray getSFSArray(String key);

    ISFSObject getSFSObject(String key);

    void putBool(String key, boolean value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putUtfString(String key, String value);

    void putLongArray(String key, Collection<Long> value);

    void putUtfStringArray(String key, Collection<String> value);

    void putSFSArray(String key, ISFSArray value);

    void putSFSObject(String key, ISFSObject value);
}
