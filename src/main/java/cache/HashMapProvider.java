/*
 * Ignores the requested name and returns a fresh empty HashMap on every call, so nothing carries
 * over between loads.
 */
package cache;

import java.util.HashMap;
import java.util.Map;

public class HashMapProvider implements  MapProvider{
    @Override
    public Map<String, String> loadMap(String mapName) {
        return new HashMap<>();
    }
}
