/*
 * Contract for obtaining a string-to-string map selected by a name.
 */
package cache;

import java.util.Map;

public interface MapProvider {
    Map<String,String> loadMap(String mapName);
}
